/*
 * Shows a paged list of doubts for the screen described by an AllDoubtsBundle, with subject chips
 * or status chips above it and network, error and empty states around it. On view creation, init
 * registers with the EventBus, builds three view models, reads the arguments, wires the list and
 * its listeners, requests the first page and starts a seconds timer. Results arrive through
 * LiveData in handleResult and handleFilterResult, which switch which views are visible. Bus
 * events for votes, posts, deletions and filters either go to the view model or re-request the
 * list using the current subjectFilterId, selectedSubjectIds and selected chip label.
 * onDestroyView undoes the per-view registrations.
 */
package com.dornerio.tbapp.doubt.allDoubts

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.doubt.adapter2.AppViewModelFactory
import app.doubt.adapter2.DoubtsAdapter
import app.doubt.adapter2.DoubtsViewModel
import app.analytics.events.DoubtsFilterAnalyticsEvent
import retrofit2.HttpException
import app.doubt.databinding.AllDoubtsBinding
import app.doubts.DeleteDoubtRequest
import app.doubt.DoubtItemState
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import doubt.globalFilters.CybeNixAppliedEvent
import doubt.globalFilters.GlobalFilterViewModel
import app.config.AppPreferences
import app.doubt.subjectfilter.ApplyFilterEvent
import app.ui.dimens.AppViewUtils
import viewmodelfactory.GenericViewModelFactory
import app.ui.viewutils.disableItemChangeAnimations
import app.ui.viewutils.isNearEnd

import com.google.android.material.chip.Chip
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtsFilterEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base_doubt.allDoubt.AllDoubtsBundle
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.doubt.common.Common
import com.dornerio.tbapp.doubt.doubt.AppreciationScreenDialogFragment
import com.dornerio.tbapp.doubt.globalFilters.GlobalDoubtsFilterActivity
import com.dornerio.tbapp.doubt.misc.DoubtsItemDecorator
import com.dornerio.tbapp.doubt.misc.DoubtsViewModelFactory
import com.dornerio.tbapp.doubt.subjectFilter.SubjectFilterBundle
import com.dornerio.tbapp.doubt.subjectFilter.SubjectFilterFragment
import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem
import com.dornerio.tbapp.models.doubts.DoubtsOnAnalysisResultInformation
import com.dornerio.tbapp.models.exam.examScreen.StringUtil
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.student.AlleRexRepository
import com.dornerio.tbapp.resource_module.R as RM
import com.dornerio.tbapp.base_question.R as BaseQuestionR
import com.dornerio.tbapp.ui.R.id as UiIds

import de.greenrobot.event.EventBus

import io.intercom.android.sdk.Intercom
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import allerex.AlleRexViewModel

class AllDoubtsFragment : BaseFragment() {
    private lateinit var binding: AllDoubtsBinding
    /**
     * Read from the arguments. When true, the filter text is inert, loadDoubts sends
     * selectedSubjectFilter as the subject id, and reloadDoubts sends the comma-joined
     * selectedSubjectIds instead of subjectFilterId.
     */
    private var forMentorshipPlatform: Boolean = false
    /**
     * Subject id from the arguments. displaySubjectChips uses it to preselect the matching chip
     * once, and on the mentorship platform loadDoubts sends it as the subject.
     */
    private var selectedSubjectFilter: String? = null
    private var doubtsBundle: AllDoubtsBundle? = null
    /**
     * Stops loadMoreDoubts from starting a second page request while one is pending. It is set
     * true when a page is requested and set back to false only in handleSuccess when data is
     * non-null.
     */
    private var loadingInProgress: Boolean = false
    private var appreciationDialog: AppreciationScreenDialogFragment? = null
    /**
     * Holds the timer subscription from startTimer. It is cleared before each new timer and in
     * onDestroyView.
     */
    private val disposables = CompositeDisposable()
    /**
     * Last value emitted by the one-second interval. Emissions start at 0 after the first second,
     * so after three ticks it holds 2.
     */
    var elapsedSeconds: Long = 0L
    /**
     * Largest last-visible adapter position seen since handleRVScroll seeded it. The onScrolled
     * listener only ever raises it.
     */
    var scrollPosition: Int = 0
    /**
     * Makes the argument subject preselect a chip only on the first chip build, so later rebuilds
     * keep what the user chose.
     */
    private var subjectPreselected: Boolean = false
    /**
     * Ids of the subject chips selected at the last chip build. An item with a null id is stored
     * as an empty string.
     */
    private val selectedSubjectIds: MutableList<String> = mutableListOf()
    /**
     * Text of the checked status chip on the my doubts page, or empty when none is checked. It is
     * the key into filterLabels.
     */
    private var selectedChipText: String = ""
    /**
     * Maps status chip text to the label sent to the view model. It is filled only by
     * showMyDoubtsChips.
     */
    private val filterLabels = HashMap<String,String>()
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: DoubtsAdapter
    /**
     * Kept so onDestroyView can unregister the exact observer that setupListeners added to the
     * adapter, which outlives the view.
     */
    private var dataObserver: RecyclerView.AdapterDataObserver? = null
    private lateinit var viewModel: DoubtsViewModel
    private lateinit var sharedViewModel: AlleRexViewModel
    private lateinit var filterViewModel: GlobalFilterViewModel
    /**
     * Mirrors viewModel.doubtSheetVisible. showAppreciationDialog resets it to false when it acts,
     * so one visibility signal leads to at most one dialog attempt.
     */
    var appreciationShown = false
    /**
     * Last doubt pushed by viewModel.selectedDoubt. The appreciation dialog takes its user name,
     * tag id and subject id from it.
     */
    var doubtItemViewType: DoubtItemViewType = DoubtItemViewType()
    /**
     * Id of the last SubjectFilter applied through the bus, or empty until one is applied.
     * Refreshes send it as the subject id.
     */
    private var subjectFilterId = ""
    private var subjectFilterFragment: SubjectFilterFragment? = null
    /**
     * ApplyFilterEvent is handled only while this is true.
     */
    var subjectFilterEnabled: Boolean = false
    companion object{
        /**
         * Static, so it outlives the fragment instances. newInstance overwrites it only with a
         * non-null value, and displaySubjectChips clears it after applying it once. A later
         * newInstance call with null therefore leaves an earlier value in place until chips are
         * shown.
         */
        private var sharedAnalysisResult:DoubtsOnAnalysisResultInformation? = null
        /**
         * Puts the bundle, the platform flag and the subject filter in the arguments under the
         * keys readArguments reads back. The analysis result goes to the companion field instead.
         */
        fun newInstance(
            doubtsBundle: AllDoubtsBundle,
            analysisResultInformation: DoubtsOnAnalysisResultInformation?,
            forMentorshipPlatform: Boolean = false,
            selectedSubjectFilter: String? = null
        ): AllDoubtsFragment {
            val bundle = Bundle().apply {
                putParcelable("doubts_bundle", doubtsBundle)
                putBoolean("for_mentorship_platform", forMentorshipPlatform)
                putString("selected_subject_filter", selectedSubjectFilter)
            }
            val fragment = AllDoubtsFragment().apply {
                arguments = bundle
            }
            if (analysisResultInformation != null) {
                sharedAnalysisResult = analysisResultInformation
            }
            return fragment
        }

    }

    /**
     * Turns the checked chip text into its API label. For example, "Similar Doubts" becomes
     * "similarDoubts", while empty or unknown text gives "". Because filterLabels is filled only
     * on the my doubts page, other pages always get "".
     */
    private fun getSelectedFilterLabel(): String {
        if (filterLabels.containsKey(selectedChipText)){
            return filterLabels.get(selectedChipText)?:""
        }
        return ""
    }

    private fun hideNetworkStates() {
        view?.findViewById<View>(R.id.include_network_states)?.visibility = View.GONE
        binding.scrollView.visibility = View.GONE
    }

    private fun hideFilterViews() {
        binding.filterChipScroll.visibility = View.GONE
        binding.filterText.visibility = View.GONE
    }

    private fun setupRecyclerView() {

        // Each view gets its own layout manager and is attached to the adapter, which is created
        // once so list state held in it survives. The decoration check keeps a second divider from
        // being added on top of an existing one.
        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.allDoubtsList.layoutManager = layoutManager

        if (!this::adapter.isInitialized){
            // Missing bundle values fall back to false or empty strings. The item callback routes
            // a one-on-one doubt click to the credit confirmation dialog.
            adapter = DoubtsAdapter(childFragmentManager,doubtsBundle?.type,
                doubtsBundle?.isFromMainsAnswerWriting ?: false,
                doubtsBundle?.isFromSuperPostPurchase ?: false,
                forMentorshipPlatform,
                doubtsBundle?.goalId ?: "",
                doubtsBundle?.goalName ?: "",
                doubtsBundle?.screen ?: "",
                doubtsBundle?.answerWritingCategory ?: ""
            ) { type ->
                oneOnOneDoubtClicked(type)
            }
        }
        binding.allDoubtsList.adapter = adapter
        binding.allDoubtsList.disableItemChangeAnimations()

        if (binding.allDoubtsList.itemDecorationCount == 0) {
            binding.allDoubtsList.addItemDecoration(DoubtsItemDecorator())
        }
    }
    /**
     * Must run after initViewModel because it writes viewModel.type. From API 33 it uses the typed
     * getParcelable, and below that it uses the deprecated untyped one.
     */
    private fun readArguments() {
        doubtsBundle = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    /* key = */ "doubts_bundle",
                    /* clazz = */ AllDoubtsBundle::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("doubts_bundle")
            }
        }
        forMentorshipPlatform = arguments?.getBoolean("for_mentorship_platform")?:false
        selectedSubjectFilter = arguments?.getString("selected_subject_filter")
        viewModel.type = doubtsBundle?.type ?: ""
    }
    private fun setupListeners() {
        // The first callback asks for the next page and the second one sets creditsAdded through
        // notifyDoubtsRefresh.
        AppViewUtils.run { binding.allDoubtsList.onVerticalScroll({
            loadMoreDoubts()
        },{
            notifyDoubtsRefresh()
        }) }
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Only inserts at the top, such as a fresh first page or a new doubt placed first,
                // scroll the list back to position 0. Appended pages leave the position alone.
                if (positionStart == 0) {
                    if (binding.allDoubtsList != null) {
                        layoutManager.smoothScrollToPosition(binding.allDoubtsList, null, 0)
                    }
                }
            }
        }.also { dataObserver = it })
        // On the mentorship platform the filter text is made inert. The click listener also checks
        // the flag, so the global filter never opens there.
        if (forMentorshipPlatform) {
            binding.filterText.setClickable(false)
            binding.filterText.isFocusable = false
        }
        binding.filterText.setOnClickListener {
            if (!forMentorshipPlatform) openGlobalFilter()
        }
    }
    /**
     * Routes each doubts-list result to the loading, success or error handler.
     */
    private fun handleResult(result: RequestResult<*>) {
        when(result) {
            is RequestResult.Loading -> onLoading()
            is RequestResult.Success<*> -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    /**
     * Chooses the layout by connectivity at the time of the error. Online means a server error
     * layout with details and analytics, and offline means the no-network layout.
     */
    private fun handleError(error: RequestResult.Error<*>) {
        val throwable = error.error
        if(NetworkUtils.isOnline(requireContext())){
            onServerError(throwable)
        }else{
            onNetworkError(throwable)
        }
    }

    /**
     * Null data leaves the views and loadingInProgress as they were. Non-null data must be an
     * ArrayList, because it is cast before being submitted.
     */
    private fun handleSuccess(result: RequestResult.Success<*>) {
        val data = result.data
        if(data!=null){
            hideNetworkStates()
            showRecyclerView()
            val arrayList = data as ArrayList<*>
            submitDoubts(arrayList)
            loadingInProgress = false
        }
    }

    /**
     * Routes subject-list results. A failure hides the filter row rather than showing an error.
     */
    private fun handleFilterResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> onFilterLoading()
            is RequestResult.Success<*> -> handleFilterSuccess(result)
            is RequestResult.Error -> onFilterError()
        }
    }

    /**
     * Data that is not a list is ignored, and an empty list hides the filter row. Otherwise at
     * most the first 10 items become chips, so 14 subjects give 10 chips, and each item must be a
     * DoubtSubjectItem.
     */
    private fun handleFilterSuccess(result: RequestResult.Success<*>) {
        result.data?.let { data ->
            if (data is ArrayList<*>) {
                if (data.size == 0){
                    hideFilterViews()
                }else {
                    displaySubjectChips(data.take(10).map { it as DoubtSubjectItem }.toCollection(ArrayList()))
                }
            }
        }
    }
    /**
     * Marks shared loading on every call, but requests a page only when the layout manager is near
     * the end and no page request is pending. The type is copied again before the request.
     */
    private fun loadMoreDoubts() {
        sharedViewModel.loading.value = true
        if (layoutManager.isNearEnd() && !loadingInProgress) {
            loadingInProgress = true
            viewModel.type = doubtsBundle?.type ?: ""
            viewModel.loadMoreDoubts( doubtsBundle?.goalId ?: "",forMentorshipPlatform)

        }
    }



    /**
     * Acts only while the fragment is attached, the doubt sheet has been flagged visible, and no
     * dialog with this tag is already in the child fragment manager.
     */
    fun showAppreciationDialog(fromScreen: Boolean, pageType: String) {
        if (isAdded) {
            // Check if the dialog is already showing using the fragment manager
            val existingDialog = childFragmentManager.findFragmentByTag("AppreciationScreenDialogFragment")
            if (appreciationShown && existingDialog == null) {
                appreciationShown = false
                // The dialog is built only when both the user name and the doubt tag id are known.
                // If either is missing, no dialog is shown.
                appreciationDialog = null
                doubtItemViewType.user?.name?.let { name ->
                    appreciationDialog = doubtItemViewType.doubtTag?.id?.let { tagId ->
                        AppreciationScreenDialogFragment.newInstance(
                            userName = name,
                            filterId = tagId,
                            fromGlobal = fromScreen,
                            selectedFilter = subjectFilterId,
                            productId =  doubtsBundle?.productId,
                            subjectId = doubtItemViewType.subjectId,
                            pageType = pageType
                        )
                    }
                }
                appreciationDialog?.show(childFragmentManager, "AppreciationScreenDialogFragment")
            }
        }
    }

    /**
     * Needs a product id. The current subjectFilterId is passed so the sheet can show what is
     * already selected.
     */
    private fun showSubjectFilter() {
        doubtsBundle?.productId?.let { productId ->
            subjectFilterFragment = SubjectFilterFragment.newInstance(SubjectFilterBundle(productId,subjectFilterId))
            subjectFilterFragment?.show(childFragmentManager, "tag")
        }
    }
    /**
     * Posts credits only if the activity-scoped view model exists. It then logs an event and opens
     * the message composer with the "{Doubt Link}" placeholder replaced by a link built from the
     * doubt id.
     */
    private fun sendOneOnOneExpertMessage(doubtItemViewType: DoubtItemViewType) {
        if (this::sharedViewModel.isInitialized) {
            sharedViewModel.postCredits()
        }
        Intercom.client().apply {
            logEvent("oneOnOneExpertDoubt")
            val message = getString(RM.string.student_doubt_link_message)
                .replace("{Doubt Link}", "https://app.example/doubts/${doubtItemViewType.id}")
            displayMessageComposer(message)
         }
     }
    /**
     * sortOrder carries the user id. Only the filterSubject assignment depends on pageType being
     * non-null; filterType is always the stored subject count plus one, so 7 subjects give "8".
     */
    private fun logFilterApplied() {
        var payloadAllDoubts = DoubtsFilterEventAttributes()
        payloadAllDoubts.sortOrder = AppPreferences.getUserId()
        if (doubtsBundle != null && doubtsBundle!!.pageType != null)
            payloadAllDoubts.filterSubject = "${doubtsBundle?.type}"

            payloadAllDoubts.filterType = (AppDatabase.getInstance().doubtSubjectDao.allSubjects.size + 1).toString()


        val allDoubtsFilterEvent = DoubtsFilterAnalyticsEvent(
            payloadAllDoubts
        )

        Analytics.trackEvent(allDoubtsFilterEvent, context)
    }

    /**
     * Like logFilterApplied, but filterType is the plain subject count, so 7 subjects give "7". It
     * is left unset when the DAO or its list is null.
     */
    private fun logFilterAppliedWithCount(value: String) {
        val payloadAllDoubts = DoubtsFilterEventAttributes()
        payloadAllDoubts.sortOrder = AppPreferences.getUserId()
        if (doubtsBundle != null && doubtsBundle!!.pageType != null)
            payloadAllDoubts.filterSubject = "${doubtsBundle?.type}"
        val subjects = AppDatabase.getInstance().doubtSubjectDao?.allSubjects
        subjects?.let {
            payloadAllDoubts.filterType = it.size.toString()
        }
        val allDoubtsFilterEvent = DoubtsFilterAnalyticsEvent(
            payloadAllDoubts
        )
        Analytics.trackEvent(allDoubtsFilterEvent, context)
    }
    /**
     * Re-requests the list with the current subject filter and chip label. Mains answer writing
     * forces the entity type "mainsAnswer". Without a bundle it does nothing.
     */
    private fun refreshDoubts() {
        doubtsBundle?.let {
            val entityType = if (it.isFromMainsAnswerWriting) "mainsAnswer" else it.entityType
            viewModel.refreshDoubts(
                entityType,
                it.productId,
                it.pageType,
                subjectFilterId,
                it.type,
                getSelectedFilterLabel(),
                it.goalId,
                forMentorshipPlatform
            )
        }
    }
    /**
     * Seeds scrollPosition from the current layout, then keeps the maximum as the list scrolls.
     * Each call adds two more scroll listeners; init calls it once per view.
     */
    fun handleRVScroll() {
        if (this::layoutManager.isInitialized) {
            scrollPosition = layoutManager.findLastVisibleItemPosition()
            binding.allDoubtsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (scrollPosition < layoutManager.findLastVisibleItemPosition()) scrollPosition =
                        layoutManager.findLastVisibleItemPosition()
                }
            })
            binding.allDoubtsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // State 1 is RecyclerView's dragging state, so postLoading is true only while
                    // the user drags the list.
                    sharedViewModel.postLoading.value = recyclerView.scrollState == 1
                }
            })
        }
    }
    /**
     * Rebuilds the chips and the selected-id list from scratch. A chip starts selected if it
     * matches the argument subject on the first build, matches the shared analysis tag, or was
     * already marked selected. Checking a chip loads its topics and logs the event, and unchecking
     * loads its chapters. Either change refreshes the filter results and reloads the list.
     */
    private fun displaySubjectChips(subjectItems: ArrayList<DoubtSubjectItem>) {
        binding.filterChipGroup.removeAllViews()
        selectedSubjectIds.clear()
        subjectItems.forEach { subject ->
            if (!subjectPreselected && selectedSubjectFilter == subject.Id) {
                subject.isSelected = true
                subjectPreselected = true
            }
            if (sharedAnalysisResult?.doubtTag?.id == subject.Id) {
                subject.isSelected = true
            }
            if (subject.isSelected) {
                selectedSubjectIds.add(subject.Id ?: "")
            }
            val chip = createSubjectChip(subject)
            chip.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    filterViewModel.loadSubjectTopics(chip.tag as DoubtSubjectItem)
                    logFilterApplied()
                } else {
                    filterViewModel.loadSubjectChapters(chip.tag as DoubtSubjectItem)
                }
                filterViewModel.refreshFilterResults()
                reloadDoubts()
            }
            binding.filterChipGroup.addView(chip)
        }
        // Applies the shared analysis subject once: it toggles that subject in the filter view
        // model, refreshes, fetches subjects again and reloads. Clearing the field afterwards
        // makes later chip rebuilds skip this block.
        if(sharedAnalysisResult?.doubtTag?.id != null && sharedAnalysisResult != null) {
            sharedAnalysisResult?.let {
                val subject = filterViewModel.toSubjectItem(it)
                filterViewModel.toggleSubject(subject)
            }
            filterViewModel.refreshFilterResults()
            filterViewModel.fetchSubjects("subject",forMentorshipPlatform,doubtsBundle?.goalId)
            reloadDoubts()
            sharedAnalysisResult = null
        }
    }
    /**
     * The doubts and filter view models are scoped to this fragment. AlleRexViewModel is scoped to
     * the activity, so its loading, credit and dismissed values are shared with anything else in
     * that activity that uses it.
     */
    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, DoubtsViewModelFactory())
            .get(DoubtsViewModel::class.java)
           filterViewModel = ViewModelProvider(this,AppViewModelFactory.getFactory())[GlobalFilterViewModel::class.java]
        sharedViewModel =  ViewModelProvider(requireActivity(),
            GenericViewModelFactory(AlleRexViewModel::class) {
                AlleRexViewModel(AlleRexRepository())
            })[AlleRexViewModel::class.java]
    }
  /**
   * Observers are tied to viewLifecycleOwner, so they stop with the view and are added again on
   * the next onViewCreated.
   */
  private fun initViewModelObservers() {
      viewModel.doubtsResult.observe(viewLifecycleOwner,::handleResult)
      filterViewModel.filterResults.observe(viewLifecycleOwner,::handleFilterResult)
      // The dismissed value picks the selected or unselected filter icon.
      sharedViewModel.dismissed.observe(viewLifecycleOwner){ updateFilterIcon(it)}
      viewModel.doubtSheetVisible.observe(viewLifecycleOwner){
          appreciationShown = it
      }
      viewModel.selectedDoubt.observe(viewLifecycleOwner){
          doubtItemViewType = it
      }
     }
    private fun initViews() {
        initNetworkContainer()
        setupRecyclerView()
    }


    /**
     * Builds the three fixed status chips. A tap first clears the group's check, then either
     * selects the tapped chip or, if it was already selected, leaves none selected, and then
     * refreshes the list. Tapping "Solved" sends "solved", and tapping it again sends "".
     */
    private fun showMyDoubtsChips() {
        binding.filterChipGroup.removeAllViews()
        val chipLabels = getDefaultChipLabels()
        populateFilterLabels()
        chipLabels.forEach { label ->
            val chip = createFilterChip(label)
            chip.setOnClickListener {
                binding.filterChipGroup.clearCheck()
                if (chip.text.toString()!=selectedChipText){
                    selectedChipText = ""
                    selectedChipText = chip.text.toString()
                    chip.isChecked = true
                }else {
                    selectedChipText = ""
                    chip.isChecked = false
                }
                refreshDoubts()
            }
            binding.filterChipGroup.addView(chip)
        }
    }
    /**
     * Stores the applied subject id and scrolls to the top before asking for the filtered list, so
     * the old position does not carry over.
     */
    private fun onSubjectFilterApplied(subjectFilter: SubjectFilter) {
        subjectFilterId = subjectFilter.id
        layoutManager.scrollToPosition(0)
        doubtsBundle?.let {
            val entityType = if (it.isFromMainsAnswerWriting) "mainsAnswer" else it.entityType
            viewModel.refreshDoubts(
                entityType,
                it.productId,
                it.pageType,
                subjectFilterId,
                it.type,
                getSelectedFilterLabel(),
                it.goalId,forMentorshipPlatform
            )
        }
    }

    /**
     * Does nothing when the fragment is detached or has no context. Continue sends the expert
     * message, and cancel only closes the dialog.
     */
    private fun showCreditConfirmation(doubtItemViewType: DoubtItemViewType) {
        if (!isAdded || context == null) return
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setMessage(getString(RM.string.credit_usage_confirmation))
        alertDialogBuilder.setPositiveButton(getString(RM.string.continue_text)) { dialog, _
            ->
            sendOneOnOneExpertMessage(doubtItemViewType)
        }
            alertDialogBuilder.setNegativeButton(getString(RM.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
        alertDialogBuilder.create().show()
    }

    /**
     * Swaps the left drawable of the filter text. Without a context nothing changes.
     */
    private fun updateFilterIcon(isDismissed: Boolean) {
        context?.let { ctx ->
            val icon = if (isDismissed) {
                ContextCompat.getDrawable(ctx, RM.drawable.ic_filter_selected_blue)
            } else {
                ContextCompat.getDrawable(ctx, RM.drawable.ic_filter_unselected_blue)
            }
            binding.filterText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        }
    }
    /**
     * Clears any earlier subscription and resets the count, so calling it again restarts from
     * zero. Ticks are delivered on the main thread.
     */
    fun startTimer() {
        disposables.clear()
        elapsedSeconds = 0L
        val timerObservable =
            Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
        disposables.addAll(timerObservable.subscribe {
            if (it != null) {
                elapsedSeconds = it
            }
        })
    }
    /**
     * Inflates the data-binding layout. The binding is used by every later view change.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.all_doubts_fragment, container, false
            )
        return binding.root
    }

    /**
     * Drops the dialog reference when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        appreciationDialog = null
    }

    /**
     * Unregisters from the bus so events stop reaching a destroyed view, clears the timer, and
     * detaches the observer from the adapter, which survives into the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        de.greenrobot.event.EventBus.getDefault().unregister(this)
        disposables.clear()
        dataObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        dataObserver = null
    }

    /**
     * EventBus delivers this on the main thread, matched by the parameter type. The page-specific
     * block runs only for items of type "doubt" with a bundle and page type. The key checks after
     * it run for every item, so a vote on a doubt reaches onDoubtSelected from both blocks.
     */
    fun onEventMainThread(doubtsEventBus: DoubtItemState) {
        if (doubtsEventBus.doubtItem?.type == "doubt") {
            doubtsBundle?.let { bundle ->
                bundle.pageType?.let { pageType ->
                    val isFromExamScreen = doubtsEventBus.doubtItem?.isFromExamScreen == true
                    when (pageType) {
                        "my_doubts_page" -> {
                            when (doubtsEventBus.key) {
                                "add_to_my_doubts" -> {
                                    // The toast shows only when pinned is explicitly false; a null
                                    // pinned shows nothing.
                                    if (doubtsEventBus.pinned == false) {
                                        ToastUtil.showToast(
                                            requireContext(),
                                            requireContext().getString(
                                                StringUtil.stringSwitcher(
                                                    RM.string.added_to_my_doubt,
                                                    isFromExamScreen
                                                )
                                            )
                                        )
                                    }
                                    // On the my doubts page an added doubt goes to onDoubtChanged
                                    // and a removed one to onDoubtDetail. The all doubts page
                                    // sends every key to onDoubtSelected.
                                    viewModel.onDoubtChanged(doubtsEventBus.doubtItem)
                                }

                                "upvote_doubt" -> viewModel.onDoubtSelected(doubtsEventBus.doubtItem)
                                "downVote_doubt" -> viewModel.onDoubtSelected(doubtsEventBus.doubtItem)
                                "remove_from_my_doubts" -> viewModel.onDoubtDetail(
                                    doubtsEventBus.doubtItem
                                )
                            }
                        }
                        "all_doubts_page" -> {
                            when (doubtsEventBus.key) {
                                "add_to_my_doubts" -> {
                                    if (doubtsEventBus.pinned == false) {
                                        ToastUtil.showToast(
                                            requireContext(),
                                            requireContext().getString(
                                                StringUtil.stringSwitcher(
                                                    RM.string.added_to_my_doubt,
                                                    isFromExamScreen
                                                )
                                            )
                                        )
                                    }
                                    viewModel.onDoubtSelected(doubtsEventBus.doubtItem)
                                }

                                "upvote_doubt" -> viewModel.onDoubtSelected(doubtsEventBus.doubtItem)
                                "downVote_doubt" -> viewModel.onDoubtSelected(doubtsEventBus.doubtItem)
                                "remove_from_my_doubts" -> viewModel.onDoubtSelected(doubtsEventBus.doubtItem)
                            }
                        }
                    }
                }
            }
        }

        // Votes select the doubt. Posting an answer, comment or doubt refreshes the list, and an
        // answer is also forwarded to the view model. Leaving doubt posting refreshes only on the
        // my doubts page.
        if (doubtsEventBus.key == "upvote_doubt" || doubtsEventBus.key == "downVote_doubt") {
            viewModel.onDoubtSelected(doubtsEventBus.doubtItem)
        } else if (doubtsEventBus.key == "post_answer" ||
            doubtsEventBus.key == "post_comment" ||
            doubtsEventBus.key == "post_doubt") {
            refreshDoubts()
            if (doubtsEventBus.key == "post_answer")
                viewModel.onDoubtsEvent(doubtsEventBus)

        } else if (doubtsEventBus.key == "exit_doubt_posting") {
            if (doubtsBundle?.pageType =="my_doubts_page")
                refreshDoubts()

        }

    }

    /**
     * Shows only the no-network container inside the states view, animates it and reports the
     * message. It then hides the list, the filter row and the empty state so that only the error
     * shows.
     */
    private fun onNetworkError(error: Throwable) {
        binding.networkStatesView.visibility = View.VISIBLE
        binding.scrollView.visibility = View.VISIBLE
        view?.run {
            findViewById<View>(UiIds.empty_state_no_network_container)?.isVisible = true
            findViewById<View>(UiIds.empty_state_error_container)?.isVisible = false
            findViewById<View>(UiIds.progress_bar_container)?.isVisible = false
        }
        AnimUtils.animateView(
            view?.findViewById<View>(UiIds.empty_state_no_network_container)
        )
        Common.companion.reportError(
            requireContext(),
            getString(RM.string.network_not_found)
        )
        hideRecyclerView()
        hideFilterViews()
        hideEmptyState()
    }

    /**
     * Same layout switch as onNetworkError, but with the error container and a message built from
     * the throwable. It also sends an error-state analytics event.
     */
    private fun onServerError(error: Throwable) {
        binding.networkStatesView.visibility = View.VISIBLE
        binding.scrollView.visibility = View.VISIBLE
        view?.run {
            findViewById<View>(UiIds.empty_state_error_container)?.isVisible = true
            findViewById<View>(UiIds.empty_state_no_network_container)?.isVisible = false
            findViewById<View>(UiIds.progress_bar_container)?.isVisible = false
        }
        AnimUtils.animateView(
            view?.findViewById<View>(UiIds.empty_state_error_container)
        )
        val message = NetworkUtils.getErrorDetails(requireContext(), error)
        Common.companion.reportError(requireContext(), message)
        hideRecyclerView()
        hideEmptyState()
        hideFilterViews()
        postServerError(error)
    }

    /**
     * Dismisses an open subject filter sheet when the fragment stops and drops the reference.
     */
    override fun onStop() {
        subjectFilterFragment?.dismiss()
        subjectFilterFragment = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Order matters: view models must exist before observers and readArguments, arguments before
     * the list and adapter are built, and listeners before the first load so the first page's
     * insert is seen.
     */
    private fun init() {
        EventBus.getDefault().register(this)
        initViewModel()
        initViewModelObservers()
        readArguments()
        initViews()
        setupListeners()
        loadDoubts()
        startTimer()
        handleRVScroll()
    }
    /**
     * On the global all doubts page, the filters show unless the type is "Exam Screen". On the my
     * doubts page, the text is hidden and the chips are shown. Other pages keep their current
     * visibility.
     */
    private fun updateFilterVisibility() {
        doubtsBundle?.let {
            val isAllDoubtsPage = it.pageType == "all_doubts_page"

            if (isAllDoubtsPage && it.entityType == "global") {
                val shouldShowFilter = it.type != "Exam Screen"
                binding.filterChipScroll.visibility =
                   if (shouldShowFilter) View.VISIBLE else View.GONE
                binding.filterText.visibility =
                    if (shouldShowFilter) View.VISIBLE else View.GONE
            }
            if (it.pageType == "my_doubts_page") {
                binding.filterText.visibility = View.GONE
                binding.filterChipScroll.visibility = View.VISIBLE

            }
        }
    }
    private fun onLoading() {

    }
    private fun onFilterLoading(){

    }
    private fun onFilterError() {
        hideFilterViews()
    }
    /**
     * Picks the base message by whether the type is "Exam Screen", ignoring case. Mains answer
     * writing overrides it with the expert evaluation text after a super purchase, and otherwise
     * with remote config text that falls back to a resource when empty.
     */
    @SuppressLint("SetTextI18n")
    private fun showEmptyState() {
        val type = doubtsBundle?.type
        val isExamScreen = "Exam Screen".equals(type, ignoreCase = true)
        binding.emptyStateInclude.messageText.text = getString(StringUtil.stringSwitcher(RM.string.no_doubts_added,isExamScreen))
        binding.emptyStateInclude.root.visibility = View.VISIBLE
        // mains answer writing page
        if (doubtsBundle?.isFromMainsAnswerWriting == true){
            if (doubtsBundle?.isFromSuperPostPurchase == true) {
                binding.emptyStateInclude.messageText.text =
                    getString(RM.string.submit_and_get_expert_evaluation)
            } else {
                binding.emptyStateInclude.messageText.text =
                    RemoteConfigManager2.getInstance()
                        .mainsAnswerEmptyStateText.ifEmpty { getString(RM.string.be_among_first_three) }
            }
        }
    }

    private fun hideEmptyState() {
        binding.emptyStateInclude.root.visibility = View.GONE
    }
    /**
     * The subject sent is the argument subject on the mentorship platform and subjectFilterId
     * otherwise. Listing pages fetch subjects unless the entity is "product" or the type is "Exam
     * Screen". The my doubts page shows status chips, and other pages hide the filter row. The
     * dismissed value is updated even when there is no bundle.
     */
    private fun loadDoubts() {
        doubtsBundle?.let {
            val entityType = if (it.isFromMainsAnswerWriting) "mainsAnswer" else  it.entityType
            val productId =  it.productId
            val pageType =  it.pageType
            val subjectId =  if (forMentorshipPlatform) (selectedSubjectFilter ?: "") else subjectFilterId
            val type =  it.type
            val cybeNix =  getSelectedFilterLabel()
            val goalId = it.goalId ?:""
            viewModel.getAllDoubts(entityType,productId,pageType,subjectId,type,cybeNix,goalId,forMentorshipPlatform)

            if (it.pageType =="all_doubts_page" || it.pageType =="open_queries_page" || it.pageType =="solved_queries_page") {
                if(it.entityType !="product" && it.type != "Exam Screen"){
                    filterViewModel.fetchSubjects("subject",forMentorshipPlatform,it.goalId)
                }else {
                    hideFilterViews()
                }
            }else if (it.pageType =="my_doubts_page") {
                binding.filterText.visibility = View.GONE
                binding.filterChipScroll.visibility = View.VISIBLE
                showMyDoubtsChips()
            }
            else {
                hideFilterViews()
            }
        }
        sharedViewModel.dismissed.value = viewModel.canLoadMore()
    }

    /**
     * The text has its spaces collapsed and the tag holds the item, so the checked listener can
     * read it back. A close-icon tap performs a click, which toggles the check like a tap on the
     * chip.
     */
    private fun createSubjectChip(subject: DoubtSubjectItem): Chip {
        return (layoutInflater.inflate(R.layout.doubt_filter_chip, null) as Chip).apply {
            text = subject.title?.let { Common.companion.collapseSpaces(it) }
            tag = subject
            closeIcon = if (subject.isSelected) {
                ContextCompat.getDrawable(requireContext(), RM.drawable.ic_close_svg)
            } else {
                ContextCompat.getDrawable(requireContext(), RM.drawable.ic_add)
            }
            setOnCloseIconClickListener { performClick() }
            isChecked = subject.isSelected
            if (isChecked) {
                isEnabled
            }
        }
    }
    /**
     * Order here is the display order. The texts must match the keys in populateFilterLabels, or
     * getSelectedFilterLabel returns "".
     */
    private fun getDefaultChipLabels(): MutableList<String>{
        return ArrayList<String>().apply {
            add("Solved")
            add("Unsolved")
            add("Similar Doubts")
        }
    }
    private fun populateFilterLabels(){
        filterLabels["Solved"] = "solved"
        filterLabels["Unsolved"] = "unsolved"
        filterLabels["Similar Doubts"] = "similarDoubts"

    }
    /**
     * Status chips start unchecked with no close icon. Their selection is driven by the click
     * listener in showMyDoubtsChips.
     */
    private fun createFilterChip(text: String): Chip {
        return (layoutInflater.inflate(R.layout.doubt_filter_chip, null) as Chip).apply {
            this.text = text
            isCloseIconVisible = false
            setOnCloseIconClickListener { performClick() }
            isChecked = false
            if (isChecked) {
                isEnabled
            }
        }
    }

    /**
     * The credit count is set to the list size. An empty list shows the empty state and clears the
     * adapter. The filter row is hidden only when no status chip is selected, so a user who picked
     * one can still change it.
     */
    private fun submitDoubts(arrayList: ArrayList<*>) {
        sharedViewModel.setCredits(arrayList.size)
        if (arrayList.size == 0) {
            showEmptyState()
            hideNetworkStates()
            hideRecyclerView()
            if (selectedChipText.isEmpty()) {
                hideFilterViews()
            }
            adapter.submitList(ArrayList())
        } else {
            hideEmptyState()
            showRecyclerView()
            updateFilterVisibility()
            hideNetworkStates()
            adapter.submitList(arrayList)
        }
    }
    /**
     * Acts only while subjectFilterEnabled is true. Open requests show the sheet only when the
     * entity type is not "global", and apply requests expect a SubjectFilter payload.
     */
    fun onEventMainThread(subjectFilterEventBus: ApplyFilterEvent) {
        if (subjectFilterEnabled) {
            if (subjectFilterEventBus.action == "open_filter") {
                if (doubtsBundle?.entityType != "global")
                    showSubjectFilter()
            } else if (subjectFilterEventBus.action == "apply_filter") {
                onSubjectFilterApplied(subjectFilterEventBus.payload as SubjectFilter)
            }
        }
    }
    /**
     * Scrolls to the top and re-requests the list. On the mentorship platform the subject is the
     * comma-joined chip ids, so ["a","b"] becomes "a,b".
     */
    private fun reloadDoubts() {
        layoutManager.scrollToPosition(0)
        val selectedIds = selectedSubjectIds.joinToString(",")
        doubtsBundle?.let {
            val entityType = if (it.isFromMainsAnswerWriting) "mainsAnswer" else  it.entityType
            val productId =  it.productId
            val pageType =  it.pageType
            val subjectId =  if (!forMentorshipPlatform) subjectFilterId else  selectedIds
            val type =  it.type
            val cybeNix =  getSelectedFilterLabel()
            val goalId = it.goalId
            viewModel.refreshDoubts(entityType,productId,pageType,subjectId,type,cybeNix,goalId,forMentorshipPlatform)
            sharedViewModel.dismissed.value = viewModel.canLoadMore()

        }
    }
    /**
     * Deleted and reported doubts reload the doubt's detail for the current page type. A blocked
     * user on a doubt does the same and also refreshes the whole list.
     */
    fun onEventMainThread(deleteDoubtRequest: DeleteDoubtRequest) {
        if (deleteDoubtRequest.key == "delete_doubt") {
            deleteDoubtRequest.bundle?.let { bundle ->
                bundle.doubtId?.let { doubtId ->
                    doubtsBundle?.let { viewModel.loadDoubtDetail(doubtId, it.pageType) }
                }
            }
        } else if (deleteDoubtRequest.key == "doubt_reported") {
            deleteDoubtRequest.bundle?.let { bundle ->
                bundle.doubtId?.let { doubtId ->
                    doubtsBundle?.let { viewModel.loadDoubtDetail(doubtId, it.pageType) }
                }
            }
        } else if (deleteDoubtRequest.key == "doubt_user_blocked") {
            deleteDoubtRequest.bundle?.let { bundle ->
                if (bundle.type == "doubt") {
                    // The doubt id is asserted non-null here, so a blocked-user event without a
                    // doubt id throws.
                    doubtsBundle?.let { viewModel.loadDoubtDetail(bundle.doubtId!!, it.pageType) }
                    refreshDoubts()
                }
            }
        }
    }
    /**
     * Handled only on the all doubts page. An applied filter refetches subjects, reloads and logs.
     * A cleared filter reloads the subject and search data in the filter view model.
     */
    @Throws(CloneNotSupportedException::class)
    fun onEventMainThread(cybeNixEventBus: CybeNixAppliedEvent) {
        if (doubtsBundle?.pageType == "all_doubts_page") {
            if (cybeNixEventBus.action == "on_filter_applied") {
                filterViewModel.fetchSubjects("subject",forMentorshipPlatform,doubtsBundle?.goalId)
                reloadDoubts()
                logFilterAppliedWithCount(cybeNixEventBus.value)
            } else if (cybeNixEventBus.action == "on_clear_filter_clicked") {
                filterViewModel.loadSubjects()
                filterViewModel.loadAllSearchResults()
            }
        }
    }
    private fun openGlobalFilter() {
        GlobalDoubtsFilterActivity.start(requireContext())
    }

    /**
     * Retry repeats the refresh with the current filters.
     */
    fun onRetryRequested() {
        refreshDoubts()
    }

    /**
     * Sets the shared creditsAdded flag through the activity-scoped view model.
     */
    private fun notifyDoubtsRefresh() {
        sharedViewModel.creditsAdded.value = true
    }

    private fun oneOnOneDoubtClicked(doubtItemViewType: DoubtItemViewType) {
        showCreditConfirmation(doubtItemViewType)
    }
    /**
     * INVISIBLE keeps the list's layout space while error or empty states are shown.
     */
    private fun hideRecyclerView() {
        binding.allDoubtsList.visibility = View.INVISIBLE
    }

    private fun showRecyclerView() {
        binding.allDoubtsList.visibility = View.VISIBLE
    }

    /**
     * Starts with the states view hidden. It runs from onViewCreated, so view is set and the retry
     * view gets a click handler that requests the list again.
     */
    private fun initNetworkContainer() {
        binding.networkStatesView.visibility = View.GONE
        binding.scrollView.visibility = View.GONE
        view?.run {
            findViewById<TextView>(BaseQuestionR.id.retry)?.setOnClickListener {
                loadDoubts()
            }
        }
        view?.run {
            findViewById<Button>(BaseQuestionR.id.retry)
                ?.setOnClickListener { onRetryRequested() }
        }
    }
    /**
     * Builds an error-state event with screen, message and call site. An HttpException also adds
     * its code and API name.
     */
    private fun postServerError(e: Throwable) {
        val serverErrorStateEvent = ErrorStateEventAttributes().apply {
            screen = Analytics.getCurrentScreenName()
            errorMsg = NetworkUtils.getErrorDetails(context, e)
            fileLineNo = getFileLineNo()
            setConstantAttributes(requireContext())

            if (e is HttpException) {
                // An HttpException without an error code is reported as -1, and one without an API
                // name is reported as an empty string.
                errorCode = (ApiErrorUtils.getErrorCode(e) ?: -1).toString()
                api = ApiErrorUtils.getApi(e) ?: ""
            }
        }

        postErrorEvent(serverErrorStateEvent, e)
    }

    /**
     * Index 2 of the stack is the caller of this method, after getStackTrace and this frame. The
     * result is the simple class name, the method and its line number, in the form
     * "Class.method():N".
     */
    fun getFileLineNo(): String {
        return Thread.currentThread().stackTrace[2].className.substring(
            Thread.currentThread().stackTrace[2].className.lastIndexOf(".") + 1
        ) + "." +
                Thread.currentThread().stackTrace[2].methodName + "():" +
                Thread.currentThread().stackTrace[2].lineNumber
    }

}
