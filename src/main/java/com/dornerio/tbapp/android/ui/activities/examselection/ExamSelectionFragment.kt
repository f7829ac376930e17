/*
 * Shows a list of exam targets, lets the user enroll or unenroll them, and sends the final choice
 * through the view model. onViewCreated reads the arguments, observes two view-model results, sets
 * up the RecyclerView and requests the exam data. The load result fills examSelectionResponse, the
 * displayed items and the baseline of enrolled ids. EventBus events, received only between onStart
 * and onStop, switch the list to a group view, search results or the full list, and adjust
 * enrollCount and the Continue button when targets are toggled. A Continue click posts selected
 * and dropped ids, and the post result either opens the dashboard or closes the activity,
 * depending on the button text.
 */
package com.dornerio.tbapp.android.ui.activities.examselection

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.android.DashboardActivity
import com.dornerio.tbapp.android.util.exams.selection.AnalyticsHelper
import com.dornerio.tbapp.android.ui.activities.examselection.events.BackClickedEvent
import com.dornerio.tbapp.android.ui.activities.examselection.events.SuperGroupClickedEvent
import com.dornerio.tbapp.android.ui.activities.examselection.events.TargetEnrolledEvent
import com.dornerio.tbapp.android.ui.activities.examselection.events.TargetUnEnrolledEvent
import com.dornerio.tbapp.android.ui.activities.examselection.items.HeaderItem
import com.dornerio.tbapp.android.ui.activities.examselection.items.FooterItem
import com.dornerio.tbapp.android.ui.activities.examselection.items.SelectionHeader
import com.dornerio.tbapp.android.ui.activities.examselection.items.SuperGroupItem
import com.dornerio.tbapp.android.ui.activities.examselection.repo.ExamSelectionRepo
import com.dornerio.tbapp.android.ui.activities.examselection.repo.ExamSelectionResponse
import com.dornerio.tbapp.android.ui.activities.examselection.search.ExamClearedEvent
import com.dornerio.tbapp.android.ui.activities.examselection.search.ExamSearchEvent
import com.dornerio.tbapp.model.analytics_events.SelectedTargetAddedEvent
import com.dornerio.tbapp.model.analytics_events.attributes.SelectedTargetAddedEventAttributes
import com.dornerio.tbapp.model.common.SuperGroup
import com.dornerio.tbapp.model.common.Target
import com.dornerio.tbapp.model.targetFamilyResponse.ExamTitleViewType
import app.errors.NetworkUtils
import com.dornerio.tbapp.network.Resource
import de.greenrobot.event.EventBus
import java.util.Locale

class ExamSelectionFragment : Fragment() {
    // variables
    private lateinit var items: List<Any>
    /**
     * Ids of top-level targets that were enrolled when the data loaded. onContinueClicked compares
     * the current selection against this baseline.
     */
    private val enrolledIds = ArrayList<String>()
    /**
     * The full loaded data. Search, reset, group view and the enrollCount updates all read it, so
     * those handlers need a successful load first.
     */
    private lateinit var examSelectionResponse: ExamSelectionResponse
    /**
     * Ids split from the argument string, for example "a,b" gives [a, b].
     */
    private var initialTargetIds: ArrayList<String> = ArrayList()
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * The whole unsplit ids string. In single-category search a super group matches only when its
     * _id equals this entire string, so "a" can match but "a,b" cannot.
     */
    private lateinit var categoryId: String
    /**
     * Sent as the screen attribute of the selected-target analytics event. It stays empty when the
     * arguments carry no params.
     */
    private var screenName: String = ""
    private lateinit var examSelectionParams: ExamSelectionArgs

    /**
     * Created lazily on first access, which is in initViewModelObservers, through the factory
     * below.
     */
    private val viewModel: ExamSelectionViewModel by viewModels { createViewModel() }
    private lateinit var adapter: ExamSelectionAdapter

    private fun createViewModel(): ExamSelectionViewModelFactory {
        val repo = ExamSelectionRepo()
        // The factory gets a fresh repo and this fragment as its owner.
        return ExamSelectionViewModelFactory(repo, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.exam_selection_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so the onEventMainThread handlers below receive events
        // only between onStart and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    /**
     * The order matters: fetchExams reads examSelectionParams set by readArguments, and the load
     * result calls submitItems, which needs the adapter created in initRV.
     */
    private fun init() {
        readArguments()

        initViewModelObservers()

        initRV()

        fetchExams()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initViewModelObservers() = with(viewModel) {
        // Observed with viewLifecycleOwner, so these observers are removed when the fragment's
        // view is destroyed.
        getExamSelectionResult().observe(viewLifecycleOwner,Observer{
            // The exam-list load result is handled here, and the postTargets result below.
            dispatchEnrollState(it)
        })
        getPostTargetsResult().observe(viewLifecycleOwner,Observer{
            dispatchUnenrollState(it)
        })
    }

    private fun initRV() {
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = ExamSelectionAdapter(requireContext())
        val itemDecoration = ExamSelectionItemDecoration(requireContext())

        requireView().findViewById<RecyclerView>(ViewIds.exams_selection_rv)!!.run {
            layoutManager = linearLayoutManager
            addItemDecoration(itemDecoration)
            // The this@ qualifier is needed because inside run, adapter refers to the
            // RecyclerView's own property.
            adapter = this@ExamSelectionFragment.adapter
        }
    }

    private fun readArguments() {
        // Precondition: the bundle must carry "exam_selection_params", because fetchExams reads
        // examSelectionParams right after this without a check.
        arguments?.getParcelable<ExamSelectionArgs>("exam_selection_params")?.let {
            examSelectionParams = it

            categoryId = examSelectionParams.ids
            val ids: List<String> = categoryId.split(",")
            initialTargetIds.addAll(ids)
            screenName = examSelectionParams.screen


        }
    }

    /**
     * Turns the comma-separated ids into a list. For example "a,b" gives [a, b], while an empty
     * string skips the split and sends an empty list.
     */
    private fun fetchExams() {
        val ids = examSelectionParams.ids
        val catalogIds = ArrayList<String>()
        if (!TextUtils.isEmpty(ids)) {
            val vals = ids.split(",")
            if (vals.isNotEmpty()) {
                catalogIds.addAll(vals)
            }
        }
        viewModel.getExamSelectionResponse(catalogIds, isSingleCategory())
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatchEnrollState(state: Resource<*>) {
        when (state) {
            is Resource.Loading -> handleEnrollLoading()
            is Resource.Success -> handleEnrollSuccess(state)
            is Resource.Error -> handleEnrollError(state)
        }
    }

    private fun handleEnrollLoading() {
        showLoading()
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleEnrollSuccess(success: Resource.Success<*>) {
        // Success data of any other type is ignored, so the loading state stays on screen.
        when (val response = success.data) {
            is ExamSelectionResponse -> {
                examSelectionResponse = response

                hideLoading()

                // Items must be submitted first, because collectEnrolledFromItems reads the items
                // field. updateContinueButton relies on the enrollCount from the fresh response.
                submitItems(examSelectionResponse.items as ArrayList<Any>)

                collectEnrolledFromItems()
                updateCtaText()
                updateContinueButton()

                showContinue()
            }
        }
    }

    private fun handleEnrollError(error: Resource.Error<*>) {
        val t = error.exception
        // The connectivity state at the time of failure decides which error path runs.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(t)
        } else {
            onNetworkError(t)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatchUnenrollState(state: Resource<*>) {
        when (state) {
            is Resource.Loading -> handleUnenrollLoading()
            is Resource.Success -> handleUnenrollSuccess(state)
            is Resource.Error -> handleUnenrollError(state)
        }
    }

    private fun handleUnenrollLoading() {
    }

    private fun handleUnenrollSuccess(success: Resource.Success<*>) {
        // The post result can arrive after the fragment is detached; requireView and getString
        // need it to be attached.
        if (isAdded) {
            val cta_tv = requireView().findViewById<TextView>(ViewIds.cta_tv)!!

            // The CTA text set by updateCtaText decides the exit. continue1, used for
            // multi-category, opens the dashboard; finish_adding, used for single-category, closes
            // the current activity.
            if (cta_tv.text == getString(R.string.continue1)) {

                DashboardActivity.start(activity)
            } else if (cta_tv.text == getString(R.string.finish_adding)) {

                activity?.finish()
            }

            // Runs after navigation is started, still using the loaded examSelectionResponse.
            trackSelectedTarget()
        }

    }

    private fun handleUnenrollError(error: Resource.Error<*>) {
    }

    /**
     * Each rebuilt list starts with these three entries in this order: the selection header, the
     * title, then the footer item.
     */
    private fun addDefaultHeaders(items: ArrayList<Any>) {
        items.add(SelectionHeader())
        items.add(ExamTitleViewType(R.string.select_exam_target))
        items.add(FooterItem())
    }

    private fun addGroupHeader(items: ArrayList<Any>, examSelectionResponse: ExamSelectionResponse, superGroup: SuperGroup) {
        // Adds the response's superGroupItem when present and nothing when it is null. The
        // superGroup argument is not read.
        examSelectionResponse.superGroupItem?.let {
            items.add(it)
        }
    }

    @Suppress("unused")
    fun onEventMainThread(superGroupClickedEvent: SuperGroupClickedEvent) {
        val items = ArrayList<Any>()
        addDefaultHeaders(items)

        AnalyticsHelper.addSelectionItems(items, examSelectionResponse)

        val groupInfo = superGroupClickedEvent.superGroup
        addGroupHeader(items, examSelectionResponse, groupInfo)

        AnalyticsHelper.addGroupItems(items, groupInfo, "ExamCategory")


        submitItems(items)
    }

    @Suppress("unused")
    fun onEventMainThread(examSearchEvent: ExamSearchEvent) {
        val searchResult = buildSearchResults(examSearchEvent.query)

        val newItems = ArrayList<Any>()
        newItems.addAll(searchResult)
        submitItems(searchResult)
    }

    private fun buildSearchResults(results: String): ArrayList<Any> {
        val newItems: ArrayList<Any> = ArrayList()

        val searchItems = buildSearchItems(results)
        newItems.addAll(searchItems)

        return newItems
    }

    /**
     * Always starts with the default headers, then adds either a results header followed by the
     * matches, or a single no-results header.
     */
    private fun buildSearchItems(results: String): ArrayList<Any> {
        val newItems = ArrayList<Any>()
        val methodResults = searchTargets(results)
        addDefaultHeaders(newItems)

        if (methodResults.size > 0) {
            newItems.add(
                HeaderItem(
                    title = null,
                    titleId = R.string.search_results,
                    styleId = R.style.CaptionSecondaryLeft,
                    zone = "source_app_strings"
                )
            )
            newItems.addAll(methodResults)
        } else {
            newItems.add(
                HeaderItem(
                    title = null,
                    titleId = R.string.no_search_results,
                    styleId = R.style.CaptionSecondaryLeft,
                    zone = "source_app_strings"
                )
            )
        }

        return newItems
    }

    /**
     * Case-insensitive match on target titles, with prefix matches ranked before substring
     * matches. For example, the term "ma" with titles Math, Pharmacy and Biology gives [Math,
     * Pharmacy], and Biology is left out.
     */
    private fun searchTargets(searchTerm: String): ArrayList<Target> {
        val searchResultsItems = ArrayList<Target>()
        val startsWith = ArrayList<Target>()
        val contains = ArrayList<Target>()

        examSelectionResponse.targetFamilyDetails.superGroupsData.superGroup.forEach { superGroup ->
            superGroup.targets.forEach { target ->
                val properties = target.properties
                val title = properties.title
                // Single-category mode searches only the super group whose _id equals categoryId.
                // Otherwise only enrolled super groups are searched.
                if (isSingleCategory()) {
                    if (superGroup._id == categoryId) {

                        if (title.lowercase(Locale.getDefault()).startsWith(searchTerm.lowercase(Locale.getDefault()))) {
                            startsWith.add(target)
                        } else if (title.lowercase(Locale.getDefault()).contains(searchTerm.lowercase(Locale.getDefault()))) {
                            contains.add(target)
                        }
                    }
                } else {
                    if (superGroup.isEnrolled) {
                        if (title.lowercase(Locale.getDefault()).startsWith(searchTerm.lowercase(Locale.getDefault()))) {
                            startsWith.add(target)
                        } else if (title.lowercase(Locale.getDefault()).contains(searchTerm.lowercase(Locale.getDefault()))) {
                            contains.add(target)
                        }
                    }
                }
            }
        }

        // Appending startsWith before contains keeps prefix matches on top. Each list keeps the
        // traversal order of the groups and targets.
        searchResultsItems.addAll(startsWith)
        searchResultsItems.addAll(contains)
        AnalyticsHelper.trackSearchResults(searchResultsItems)

        return searchResultsItems
    }

    @Suppress("unused", "UNCHECKED_CAST")
    fun onEventMainThread(clearedEvent: ExamClearedEvent) {
        resetItems()
    }

    @Suppress("unused", "UNCHECKED_CAST")
    fun onEventMainThread(backClickedEvent: BackClickedEvent) {
        activity?.finish()
    }

    @Suppress("unused", "UNCHECKED_CAST")
    fun onEventMainThread(targetEnrolledEvent: TargetEnrolledEvent) {
        // The count is changed on the loaded response, so updateContinueButton sees the new value.
        examSelectionResponse.targetFamilyDetails.run {
              enrollCount += 1
        }

        updateEnrolledTarget(targetEnrolledEvent.target)

        // Targets are changed in place rather than replaced, so a full redraw is requested instead
        // of a new submitList.
        notifyAdapterChanged()
        updateContinueButton()
    }

    @Suppress("UNCHECKED_CAST")
    fun onEventMainThread(targetUnEnrolledEvent: TargetUnEnrolledEvent) {
        examSelectionResponse.targetFamilyDetails.run {
              enrollCount -= 1
        }

        updateEnrolledTarget(targetUnEnrolledEvent.target)

        notifyAdapterChanged()
        updateContinueButton()
    }

    private fun submitItems(newItems: ArrayList<Any>) {
        items = newItems
        adapter.submitList(newItems)
    }

    private fun notifyAdapterChanged() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Copies the toggled target's isEnrolled to every other shown entry with the same _id. This
     * covers top-level Target objects other than the event's own instance, and the targets nested
     * in SuperGroupItems, so duplicates of one target stay in sync.
     */
    private fun updateEnrolledTarget(target: Target) {
        items.forEach { item ->
            when (item) {
                is Target -> { if (item !== target && item._id == target._id) item.isEnrolled = target.isEnrolled }
                is SuperGroupItem -> item.superGroups.forEach { group ->
                    group.targets.forEach { t ->
                        if (target._id == t._id) { t.isEnrolled = target.isEnrolled }
                    }
                }
            }
        }
    }

    /**
     * Enabled only while enrollCount is above zero. A count of zero or below greys the button out
     * and removes its click listener.
     */
    private fun updateContinueButton() {
        val enrollCount = examSelectionResponse.targetFamilyDetails.enrollCount

        if (enrollCount > 0) {
            setContinueEnabled()
        } else {
            setContinueDisabled()
        }
    }

    private fun isSingleCategory(): Boolean {
        return examSelectionParams.singleCategory
    }

    /**
     * Builds the current selection from the full loaded list, not the displayed one, so targets
     * hidden by a search or group view still count. Enrolled targets both at top level and nested
     * in SuperGroupItems are gathered.
     */
    private fun collectEnrolledIds(): ArrayList<String> {
        val enrolledIds = arrayListOf<String>()
        examSelectionResponse.items.forEach { item ->
            when (item) {
                is Target -> {
                    if (item.isEnrolled) {
                        enrolledIds.add(item._id)
                        item.properties.groupInfo
                    }
                }
                is SuperGroupItem -> item.superGroups.forEach { superGroup ->
                    superGroup.targets.forEach { target ->
                        if (target.isEnrolled) {
                            enrolledIds.add(target._id)
                        }
                    }
                }
            }
        }

        return enrolledIds
    }

    /**
     * Gathers only top-level Target entries from the displayed items; targets nested in
     * SuperGroupItems are not added to the baseline.
     */
    private fun collectEnrolledFromItems() {
        items.forEach { item ->
            when (item) {
                is Target -> {
                    if (item.isEnrolled) {
                        enrolledIds.add(item._id)
                    }
                }
            }
        }
    }


    /**
     * Enabled and disabled states pair a background with attaching or clearing the click listener,
     * so a grey button never responds to taps.
     */
    private fun setContinueEnabled() {
        requireView().findViewById<ConstraintLayout>(ViewIds.continue_cl)!!.run {
            setBackgroundResource(R.drawable.bg_blue_4788f4_rounded_4dp)
        }
        enableContinueClick()
    }

    private fun setContinueDisabled() {
        requireView().findViewById<ConstraintLayout>(ViewIds.continue_cl)!!.run {
            setBackgroundResource(R.drawable.bg_grey_d6dde3_rounded_4dp)
        }
        disableContinueClick()
    }

    private fun disableContinueClick() {
        requireView().findViewById<ConstraintLayout>(ViewIds.continue_cl)!!.run {
            setOnClickListener(null)
        }
    }

    private fun enableContinueClick() {
        requireView().findViewById<ConstraintLayout>(ViewIds.continue_cl)!!.run {
            setOnClickListener { onContinueClicked() }
        }
    }

    // Targets enrolled initially but no longer selected are sent as unselected
    private fun onContinueClicked() {
        val selectedIds = collectEnrolledIds()
        // Leaves in enrolledIds only targets that were enrolled when the list loaded and are no
        // longer selected. Example: loaded with [a, b], now selected [b, c], so unselected becomes
        // [a]. A copy is trimmed, so a second click in the same session compares against the same
        // baseline.
        val unselectedIds = ArrayList(enrolledIds)
        unselectedIds.removeAll(selectedIds)

        updateEnrollments(selectedIds, unselectedIds)
    }

    private fun updateEnrollments(selectedIds: ArrayList<String>, unselectedIds: ArrayList<String>) {
        // The outcome arrives through getPostTargetsResult and is handled by
        // dispatchUnenrollState.
        viewModel.postTargets(selectedIds, unselectedIds)
    }

    /**
     * Hides the list and both empty-state containers while the progress container is shown.
     */
    private fun showLoading() {
        requireView().findViewById<RecyclerView>(ViewIds.exams_selection_rv)!!.run {
            visibility = View.GONE
        }

        val container = view
        if (container != null) {
            container.findViewById<View>(R.id.progress_bar_container)!!.run {
                visibility = View.VISIBLE
            }

            container.findViewById<View>(R.id.empty_state_no_network_container)!!.run {
                visibility = View.GONE
            }
            container.findViewById<View>(R.id.empty_state_error_container)!!.run {
                visibility = View.GONE
            }
        }
    }

    /**
     * Shows the list and hides the progress and both empty-state containers. This is the opposite
     * of showLoading except for the empty states, which stay hidden in both.
     */
    private fun hideLoading() {
        requireView().findViewById<RecyclerView>(ViewIds.exams_selection_rv)!!.run {
            visibility = View.VISIBLE
        }

        val container = view
        if (container != null) {
            container.findViewById<View>(R.id.progress_bar_container)!!.run {
                visibility = View.GONE
            }

            container.findViewById<View>(R.id.empty_state_no_network_container)!!.run {
                visibility = View.GONE
            }
            container.findViewById<View>(R.id.empty_state_error_container)!!.run {
                visibility = View.GONE
            }
        }
    }

    private fun showContinue() {
        requireView().findViewById<ConstraintLayout>(ViewIds.continue_cl)!!.run {
            visibility = View.VISIBLE
        }
    }

    private fun onServerError(t: Throwable?) {
    }

    private fun onNetworkError(t: Throwable?) {
    }

    /**
     * Restores the full loaded list as a new ArrayList instance and records the target-family and
     * suggested-target analytics first.
     */
    private fun resetItems() {
        val newItems = ArrayList<Any>()
        trackExamSelection()
        newItems.addAll(examSelectionResponse.items)
        submitItems(newItems)
    }

    private fun trackExamSelection() {
        val targetFamilyDetails = examSelectionResponse.targetFamilyDetails
        val suggestedTargets = examSelectionResponse.suggestedTargets
        AnalyticsHelper.trackTargetFamily(targetFamilyDetails)
        AnalyticsHelper.trackSuggestedTargets(suggestedTargets)
    }

    private fun trackSelectedTarget() {
        // The view model derives exam, examCategory and module attributes from the loaded
        // response.
        val newAttributes: Map<String, String?> = viewModel.getNewSelectedTargetsCommaSeparatedMapAttributes(examSelectionResponse)

        val exam = newAttributes["exam"]
        val examCategory = newAttributes["examCategory"]

        // The event is sent only when both exam and examCategory are present. module may still be
        // null.
        if (exam != null && examCategory != null) {
            val attributes = SelectedTargetAddedEventAttributes()
            attributes.examName = newAttributes["exam"]
            attributes.examCategory = newAttributes["examCategory"]
            attributes.module = newAttributes["module"]
            attributes.screen = screenName

            Analytics.trackEvent(SelectedTargetAddedEvent(attributes), context)
        }
    }

    private fun updateCtaText() {
        // This text is later compared in handleUnenrollSuccess to choose between opening the
        // dashboard and finishing the activity.
        val text: String = if (isSingleCategory()) {
            this.getString(R.string.finish_adding)
        } else {
            this.getString(R.string.continue1)
        }

        requireView().findViewById<TextView>(ViewIds.cta_tv)!!.let {
            it.text = text
        }
    }

    companion object {
        /**
         * The bundle should hold an ExamSelectionArgs under "exam_selection_params", which
         * readArguments expects.
         */
        fun newInstance(bundle: Bundle) =
            ExamSelectionFragment().apply {
                arguments = bundle
            }
    }
}
