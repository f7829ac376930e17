/*
 * Shows a target's previous-year papers as a list with filter chips, a row of the user's chosen
 * targets and a bottom upsell strip. A remote-config flag picks the path: either the view model's
 * opted targets supply the target id, or the id from the arguments is used directly. Either way
 * initAdapter must run before fetchTargetContent, which asks the view model for the strip data,
 * the filters and the paper list. Each LiveData result comes back through an observer and a
 * dispatch method, which shows or hides the loading, empty, network-error and server-error views.
 * The fields targetId, selectedFilter, items and isPassSheetShown carry state between lifecycle
 * callbacks and observers.
 */
package com.dornerio.tbapp.pyp_submodule

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.test.databinding.ChipsLayoutBinding
import com.google.android.material.chip.Chip
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.PypFiltersAppliedEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.calnotor.braritix.BrariTixBottomSheet
import com.dornerio.tbapp.mivivo.BaseTestSeriesModule
import com.dornerio.tbapp.mivivo.ReAttemptHelper
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.bundles.TalneVikBottomSheetBundle
import com.dornerio.tbapp.models.common.pyp.PypFiltersViewType
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaData
import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteBundle
import com.dornerio.tbapp.models.galveVan.bundle.OnboardingBundle
import com.dornerio.tbapp.models.tb_super.superCard.GoalCard
import com.dornerio.tbapp.models.tests.DataForReattemptingTest
import com.dornerio.tbapp.models.user_targets.TargetChipUIData
import com.dornerio.tbapp.network.RequestResult
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import analytics.events.TargetSelectionPageVisitedAttributes
import app.analytics.events.PypFiltersAppliedEvent
import app.analytics.events.TargetSelectionPageVisitedEvent
import factory.ViewModelFactory
import retrofit2.HttpException
import analytics.listener.TestModule
import app.config.AppPreferences
import app.pyp.test.PypSectionsAdapter
import app.pyp.test.YearWiseItemDecoration
import app.pyp.PreviousYearPaperViewModel
import app.selvolia.dashboard.PreviousYearPaperRepo
import app.ui.custom.WelriRaBottomStickyStripKt.WelriRaBottomStickyStrip
import app.ui.custom.TalneVikBottomStickyStrip
import app.targets2.TargetsRow
import app.fragment.util.StringFormatUtils
import app.ui.theme.ColorPalette
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.test.R as TestR
import com.dornerio.tbapp.doubt.R as DoubtR
import com.dornerio.tbapp.resource_module.R as ResR
import com.dornerio.tbapp.base_question.R as BaseQuestionR
import com.dornerio.tbapp.ui.R as UiR
import java.util.ArrayList

class IndividualYearWisePYPFragment : BaseFragment() {

    /**
     * The private argument keys are reached through the getters below, so callers can build a
     * Bundle that readArguments understands.
     */
    companion object {
        private const val TARGET_ID_KEY = "target_id"  // use getTargetIdKey
        const val TARGET_ID_EXTRA_KEY = "target_id"
        private const val IS_FROM_EXAM_SCREEN_KEY = "is_from_exam_screen" // use getIsFromExamScreenKey
        private const val BYPASS_TARGET_FLOW_KEY = "should_bypass_selected_target_flow" // use getBypassFlowKey

        fun getIsFromExamScreenKey(): String {
            return IS_FROM_EXAM_SCREEN_KEY
        }

        fun getBypassFlowKey(): String {
            return BYPASS_TARGET_FLOW_KEY
        }

        /**
         * Makes a fragment with no arguments, so every field read in readArguments keeps its
         * default and targetId stays empty unless the opted-targets path fills it in.
         */
        fun create(): IndividualYearWisePYPFragment {
            return IndividualYearWisePYPFragment()
        }

        fun newInstance(args: Bundle): IndividualYearWisePYPFragment {
            return IndividualYearWisePYPFragment().apply {
                arguments = args
            }
        }

        fun getTargetIdKey(): String {
            return TARGET_ID_KEY
        }
    }

    /**
     * Inflated in onCreateView; any member that touches it must not run before the view exists.
     */
    lateinit var binding: ChipsLayoutBinding

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: PypSectionsAdapter
    /**
     * Set by the view model's filter LiveData; while it is empty, sendFiltersAppliedAnalytics
     * sends nothing.
     */
    private var selectedFilter: String = ""

    /**
     * Read and cleared in onResume alongside isPassSheetShown; either flag being true makes
     * onResume reload the full target content.
     */
    private var needsReload = false
    /**
     * Set by showTalneVikBottomSheet so that the next onResume, after the sheet is closed,
     * refetches content instead of refreshing only the filters.
     */
    private var isPassSheetShown = false
    /**
     * Last list passed to the adapter; while it is null, onResume does no filter-only refresh.
     */
    private var items: MutableList<Any>? = null
    private var talneVikBottomSheet: BrariTixBottomSheet? = null

    var targetId: String = ""
    private var goalId: String? = null
    private var targetName: String? = null
    private var goalTitle: String? = null

    private var isSuper = false
    private var isElite = false
    private var bypassTargetFlow = false

    /**
     * The view model is built with a repo that takes the fragment's resources, and it is scoped to
     * this fragment through viewModels.
     */
    private val viewModel: PreviousYearPaperViewModel by viewModels {
        ViewModelFactory(PreviousYearPaperViewModel::class) {
            PreviousYearPaperViewModel(PreviousYearPaperRepo(resources))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, TestR.layout.fragment_individual_yearwise_pyp, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Every return to the started state refetches, so data can change while the fragment sits in
     * the back stack and the screen still shows it fresh. Observers are already registered in
     * onViewCreated before this runs.
     */
    override fun onStart() {
        super.onStart()
        retry()
    }

    fun retry() {
        refreshData()
    }

    /**
     * With the flag on and no bypass, only the opted targets are requested; the
     * currentSelectedTargets observer later sets targetId, rebuilds the adapter and fetches
     * content. Otherwise the target id from the arguments is used right away.
     */
    private fun refreshData() {
        if (RemoteConfigManager2.getInstance().shouldShowNewPdfViewer() && !bypassTargetFlow) {
            viewModel.fetchOptedTargets()
        } else {
            initAdapter()
            fetchTargetContent(targetId)
        }
    }

    override fun onResume() {
        super.onResume()

        // Three cases: content already loaded and no reload pending refetches only the filters; a
        // pending flag is reset and the full content is refetched; with nothing loaded and no
        // flag, nothing happens and onStart's refresh is left to do the work.
        if (items != null && !needsReload && !isPassSheetShown) {
            viewModel.fetchFilters(targetId)
        } else if (needsReload || isPassSheetShown) {
            needsReload = false
            isPassSheetShown = false
            fetchTargetContent(targetId)
        }
    }

    /**
     * Order matters: arguments fill targetId and bypassTargetFlow before anything reads them, and
     * observers are attached before the first fetch, which starts in onStart.
     */
    private fun init() {
        readArguments()
        initViewModelObservers()
        initRV()
        initNetworkContainer()
    }

    /**
     * Each key is read only when present, so a missing key leaves the field default, such as an
     * empty targetId or isSuper false.
     */
    private fun readArguments() {
        arguments?.let { bundle ->
            if (bundle.containsKey("TargetName")) {
                targetName = arguments?.getString("TargetName")
            }

            if (bundle.containsKey(TARGET_ID_KEY)) {
                targetId = bundle.getString(TARGET_ID_KEY).toString()
                // The view model keeps its own copy of the id so its filter and reload calls can
                // use it.
                viewModel.currentTargetId = targetId
            }

            if (bundle.containsKey("IsSuper")) {
                isSuper = arguments?.getBoolean("IsSuper") == true
            }

            if (bundle.containsKey("GoalTitle")) {
                goalTitle = bundle.getString("GoalTitle").toString()
            }

            if (bundle.containsKey("GoalId")) {
                goalId = bundle.getString("GoalId").toString()
            }

            if (bundle.containsKey("isElite")) {
                isElite = bundle.getBoolean("isElite")
            }

            if (bundle.containsKey(BYPASS_TARGET_FLOW_KEY)) {
                bypassTargetFlow = bundle.getBoolean(BYPASS_TARGET_FLOW_KEY)
            }
        }
    }

    /**
     * Makes a new adapter on each refresh, so stale rows from an earlier target are dropped. It
     * must run before any paper-list success arrives, because submitItems uses the lateinit
     * adapter.
     */
    private fun initAdapter() {
        adapter = PypSectionsAdapter(
            viewModel,
            parentFragmentManager,
            lifecycle,
            isSuper,
            goalId,
            goalTitle,
            Analytics.getCurrentScreenName()
        )
        binding.recycler.apply {
            itemAnimator = null
            adapter = this@IndividualYearWisePYPFragment.adapter
        }
    }

    /**
     * Starts three separate requests, and each result comes back through its own LiveData:
     * eliteDataLiveData, filtersLiveData and individualYearLiveData.
     */
    fun fetchTargetContent(targetId: String) {
        viewModel.fetchEliteData(targetId)
        viewModel.fetchFilters(targetId)
        viewModel.fetchIndividualYearTargets(targetId, null, null, 0, 5, true)
    }

    /**
     * Closes the sheet only if a reference is held and it is attached or visible, then reloads the
     * content whether or not a sheet was open.
     */
    fun dismissPassSheetAndReload() {
        talneVikBottomSheet?.let { sheet ->
            if (sheet.isAdded || sheet.isVisible) {
                sheet.dismiss()
            }
        }
        fetchTargetContent(targetId)
    }

    /**
     * Both retry buttons run the same refresh as onStart, so a retry follows the same
     * flag-dependent path as the first load.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)
            ?.findViewById<TextView>(BaseQuestionR.id.retry)
            ?.setOnClickListener {
            retry()
        }
        view?.findViewById<View>(UiR.id.empty_state_error_container)
            ?.findViewById<TextView>(BaseQuestionR.id.retry)
            ?.setOnClickListener {
            retry()
        }
    }

    /**
     * The layout manager says it cannot scroll vertically, so the RecyclerView itself does not
     * scroll; it lays out its rows and vertical drags go elsewhere. Without the override, the list
     * would scroll on its own.
     */
    private fun initRV() {
        linearLayoutManager = object : LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        ) {
            override fun canScrollVertically(): Boolean = false
        }

        binding.recycler.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(YearWiseItemDecoration(requireContext()))
            // disable blinking of recycler view when data is update
            itemAnimator = null
        }
    }

    private fun initViewModelObservers() {
        viewModel.run {
            // Null or empty target lists are ignored, so the content is never fetched with an
            // unset id. Otherwise the chips are drawn, the selected id is copied into both the
            // fragment and the view model, and the content is reloaded for that target.
            currentSelectedTargets.observe(viewLifecycleOwner) { selectedTargets ->
                if (selectedTargets.isNullOrEmpty()) return@observe

                renderSelectedTargets(selectedTargets)

                getSelectedTargetId()?.let { selectedId ->
                    this@IndividualYearWisePYPFragment.targetId = selectedId
                    viewModel.currentTargetId = this@IndividualYearWisePYPFragment.targetId
                }

                initAdapter()
                fetchTargetContent(this@IndividualYearWisePYPFragment.targetId)
            }

            individualYearLiveData.observe(viewLifecycleOwner) { result: RequestResult<Any> ->
                dispatchResult(result)
            }

            // Clearing the value after the toast stops LiveData from sending the same message
            // again to a new observer, for example after the view is recreated.
            registrationMessageLiveData.observe(viewLifecycleOwner) { message ->
                if (!message.isNullOrEmpty()) {
                    ToastUtil.showToast(context, message)
                    registrationMessageLiveData.value = null
                }
            }

            filtersLiveData.observe(viewLifecycleOwner) { result: RequestResult<Any> ->
                dispatchFiltersResult(result)
            }

            // Kept only for the analytics in sendFiltersAppliedAnalytics; this value does not
            // affect the list shown.
            filterDataLiveData.observe(viewLifecycleOwner) { filter: String ->
                selectedFilter = filter
            }

            formLinkLiveData.observe(viewLifecycleOwner) { formLink: String ->
                openInChrome(formLink)
            }

            // The screen and referrer labels are written into the data object before it is passed
            // on, and reattemptTest then clears the pending data in the view model.
            reattemptLiveData.observe(viewLifecycleOwner) { reattemptExamData: DataForReattemptingTest? ->
                reattemptExamData?.run {
                    fromScreen = "PYP - Exam Page"
                    referrer = "PYP Exam - Reattempt Test"
                    reattemptTest(reattemptExamData)
                }
            }

            eliteDataLiveData.observe(viewLifecycleOwner) { eliteData ->
                handleEliteData(eliteData)
            }
        }
    }

    /**
     * Draws the target chips in the top ComposeView. Tapping a chip asks the view model to change
     * the opted target, which leads back into the currentSelectedTargets observer. The add action
     * logs a page-visit event and then starts onboarding through BaseTestSeriesModule.
     */
    private fun renderSelectedTargets(selectedTargets: List<TargetChipUIData>) {
        binding.composeTop.apply {
            setContent {
                TbAppTheme {
                    TargetsRow(
                        Modifier.fillMaxWidth().background(Color(ColorPalette.headerBackground(MaterialTheme.colors).toULong())),
                        selectedTargets,
                        { chip ->
                            viewModel.changeOptedTarget(chip)
                        },
                        {
                            Analytics.trackEvent(
                                TargetSelectionPageVisitedEvent(
                                    TargetSelectionPageVisitedAttributes(
                                        "Individual PYP Screen",
                                        "Add Target Chip"
                                    )
                                ), context
                            )
                            BaseTestSeriesModule.sendTriple(
                                Triple(
                                    requireContext(),
                                    OnboardingBundle(false, false),
                                    BaseTestSeriesModule.StartTarget.START_ONBOARDING_ACTIVITY
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    private fun reattemptTest(test: DataForReattemptingTest) {
        ReAttemptHelper.handleReattempt(test, activity, context, childFragmentManager)
        viewModel.clearReattemptData()
    }

    /**
     * Setting the Chrome package limits the Custom Tab to that browser. If Chrome cannot handle
     * the intent, launchUrl throws ActivityNotFoundException, and a toast is shown instead of a
     * crash.
     */
    private fun openInChrome(formLink: String) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.intent.setPackage("com.android.chrome")
        try {
            val uri = Uri.parse(formLink)
            customTabsIntent.launchUrl(requireContext(), uri)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "Please install Chrome to continue.", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun showLoading() {
        binding.recycler.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.divider.visibility = View.GONE
    }

    /**
     * Unlike the error views, the empty state keeps the filter container and divider visible, so
     * the user can change filters when a selection returns no papers.
     */
    private fun showEmptyState() {
        binding.run {
            divider.visibility = View.VISIBLE
            this@IndividualYearWisePYPFragment.view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
            this@IndividualYearWisePYPFragment.view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
            this@IndividualYearWisePYPFragment.view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
            recycler.visibility = View.GONE
            container.visibility = View.VISIBLE
        }
    }

    /**
     * The branch is chosen by the device's connectivity when the error arrives, not by the error
     * type: online goes to the server-error view, offline to the no-network view.
     */
    private fun handleErrorResult(result: RequestResult.Error<Any>) {
        val throwable = result.error
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    /**
     * An empty list shows the empty state and logs the filter event with a count of 0; a non-empty
     * list is submitted and logged with a count of 1.
     */
    private fun handleSuccessResult(result: RequestResult.Success<Any>) {
        hideLoading()
        val itemList = result.data as MutableList<Any>
        if (itemList.size > 0) {
            submitItems(result.data)
            sendFiltersAppliedAnalytics(true)
        } else {
            showEmptyState()
            sendFiltersAppliedAnalytics(false)
        }
    }

    private fun showLoadingResult(result: RequestResult.Loading<Any>) {
        showLoading()
    }

    // Filters load without showing any progress
    private fun onFiltersLoading(result: RequestResult.Loading<Any>) {}

    /**
     * Hides the error and progress views and animates in the no-network view. Its retry button was
     * wired in initNetworkContainer.
     */
    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById<View>(UiR.id.empty_state_no_network_container))
        ErrorUtils.showErrorMessage(requireContext(), getString(ResR.string.network_not_found))
    }

    /**
     * Along with showing the error view and message, this reports the failure through
     * postServerError.
     */
    private fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        binding.divider.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById<View>(UiR.id.empty_state_error_container))
        val errorMessage = NetworkUtils.getErrorMessage(requireContext(), throwable)
        ErrorUtils.showErrorMessage(requireContext(), errorMessage)
        postServerError(throwable)
    }

    /**
     * The error code and API are added only for HttpException; a missing code becomes -1, so
     * errorCode is "-1" instead of empty.
     */
    private fun postServerError(throwable: Throwable) {
        val attributes = ErrorStateEventAttributes()
        attributes.screen = Analytics.getCurrentScreenName()
        attributes.errorMsg = NetworkUtils.getErrorMessage(requireContext(), throwable)
        attributes.fileLineNo = getFileLineNo()
        attributes.setConstantAttributes(requireContext())
        if (throwable is HttpException) {
            attributes.errorCode = (ApiErrorUtils.getErrorCode(throwable) ?: -1).toString()
            attributes.api = ApiErrorUtils.getApi(throwable)
        }
        postErrorEvent(attributes, throwable)
    }

    /**
     * Builds "Class.method():line" from the stack frame at index 2, keeping only the part of the
     * class name after the last dot; for example, com.a.Foo becomes Foo.
     */
    private fun getFileLineNo(): String {
        val fullClassName = Thread.currentThread().stackTrace[2].className
        val className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1)
        return className + "." + Thread.currentThread().stackTrace[2].methodName + "():" +
            Thread.currentThread().stackTrace[2].lineNumber
    }

    private fun dispatchResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> showLoadingResult(result)
            is RequestResult.Success -> handleSuccessResult(result)
            is RequestResult.Error -> handleErrorResult(result)
        }
    }

    /**
     * Loading shows nothing, so filter fetches never hide the list. A failure goes through the
     * same error handler as the paper list and replaces the screen with an error view.
     */
    private fun dispatchFiltersResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> onFiltersLoading(result)
            is RequestResult.Success -> handleFiltersSuccess(result)
            is RequestResult.Error -> handleErrorResult(result)
        }
    }

    /**
     * An empty filter list hides the whole chip container instead of leaving an empty row.
     */
    private fun handleFiltersSuccess(result: RequestResult.Success<Any>) {
        val data = result.data as ArrayList<PypFiltersViewType>
        if (data.size > 0) {
            binding.container.visibility = View.VISIBLE
            addFilterChips(result.data as ArrayList<PypFiltersViewType>)
        } else {
            binding.container.visibility = View.GONE
        }
    }

    private fun hideLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.recycler.visibility = View.VISIBLE
        binding.divider.visibility = View.GONE
    }

    /**
     * Keeps the list for the check in onResume and gives the adapter a copy made with toList. A
     * full notifyDataSetChanged follows, so every row is rebound even if the copy looks the same.
     */
    private fun submitItems(data: Any) {
        items = data as MutableList<Any>
        adapter.submitList(data.toList())
        adapter.notifyDataSetChanged()
    }

    /**
     * Existing chips are removed first, so each filter response replaces the row instead of adding
     * to it. The listener is attached after createFilterChip has set the checked state, so drawing
     * a preselected chip does not start a reload.
     */
    private fun addFilterChips(data: ArrayList<PypFiltersViewType>) {
        binding.chipGroup.removeAllViews()
        data.forEach {
            val chip = createFilterChip(it)
            chip.setOnCheckedChangeListener { button, isChecked ->
                onFilterChipChecked(chip, button, isChecked)
            }
            binding.chipGroup.addView(chip)
        }
    }

    /**
     * The chip's tag holds the filter model. Selected filters get a close icon and unselected ones
     * an add icon, and tapping either icon runs a normal click, which toggles the checked state
     * and so fires the listener.
     */
    private fun createFilterChip(data: PypFiltersViewType): Chip {
        val chip: Chip = layoutInflater.inflate(DoubtR.layout.doubt_filter_chip, null) as Chip
        chip.text = data.filters?.let { StringFormatUtils.formatText(it) }
        chip.tag = data
        chip.closeIcon = if (data.isSelected) {
            ContextCompat.getDrawable(requireContext(), ResR.drawable.ic_close_svg)
        } else {
            ContextCompat.getDrawable(requireContext(), ResR.drawable.ic_add)
        }

        chip.setOnCloseIconClickListener {
            chip.performClick()
        }

        chip.isChecked = data.isSelected
        if (chip.isChecked) {
            chip.isEnabled
        }
        return chip
    }

    /**
     * Both branches send the chip's shown, formatted text as the filter value, with true for
     * checked and false for unchecked; the view model reloads with the result.
     */
    private fun onFilterChipChecked(
        chip: Chip,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            viewModel.applyFilterAndReload(
                targetId,
                true,
                chip.text.toString()
            )
        } else {
            viewModel.applyFilterAndReload(
                targetId,
                false,
                chip.text.toString()
            )
        }
    }

    /**
     * A non-empty quataTec list hides the strip before deciding whether to show the WelriRa strip;
     * a null or empty list falls back to the TalneVik strip.
     */
    private fun handleEliteData(eliteData: WelriRaData?) {
        if (eliteData != null && !eliteData.quataTec.isNullOrEmpty()) {
            binding.composeBottom.visibility = View.GONE
            initWelriRaStickyStrip(eliteData)
        } else {
            showTalneVikStickyStrip()
        }
    }

    /**
     * Picks the first goal card whose goal is not active for the user; the null check stops later
     * cards from replacing it. For example, with cards A(active), B, C, B is chosen. If every card
     * is active, nothing is drawn and the strip stays hidden.
     */
    private fun initWelriRaStickyStrip(eliteData: WelriRaData) {
        if (!AppPreferences.isAnyWelriRaActive() && eliteData.quataTec?.isEmpty() != true) {
            var welriRaAf: GoalCard? = null
            eliteData.quataTec?.forEach { goalCard ->
                if (!AppPreferences.isGoalSubActiveAndWelriRa(goalCard.id) && welriRaAf == null) {
                    welriRaAf = goalCard
                }
            }
            val btnTxt = "Get Elite"
            if (welriRaAf != null) {
                binding.composeBottom.visibility = View.VISIBLE
                binding.composeBottom.setContent {
                    WelriRaBottomStickyStrip(
                        "Access to Premium Test Series and more",
                        btnTxt,
                        {
                            val context = requireContext()
                            val eliteBundle = MeldaVexEliteBundle(
                                welriRaAf!!.id,
                                welriRaAf!!.properties.title,
                                "PYPBottomSticky"
                            )
                            TestModule.initTestChannel(Pair(context, eliteBundle))
                        }, currentComposer, 0
                    )
                }
            }
            // Returns so the strip is not hidden again after being shown. The hide at the end runs
            // only when a WelriRa is active or the list is empty.
            return
        }
        binding.composeBottom.visibility = View.GONE
    }

    /**
     * The strip is shown only when the validity check fails and isElite is false. The button reads
     * upgrade when the global pass is valid and get_pro otherwise.
     */
    private fun showTalneVikStickyStrip() {
        if (!AppPreferences.isTalneVikUnderValidity() && !isElite) {
            val btnTxt = if (AppPreferences.isGlobalPassUnderValidity()) getString(TestR.string.upgrade) else getString(TestR.string.get_pro)
            binding.composeBottom.apply {
                visibility = View.VISIBLE
                setContent {
                    TalneVikBottomStickyStrip(
                        "Access All Prev. Year Papers & much more",
                        btnTxt,
                        {
                            showTalneVikBottomSheet()
                        }
                    )
                }
            }
        } else {
            binding.composeBottom.visibility = View.GONE
        }
    }

    /**
     * The flag is set even if there is no activity and nothing is sent, so the next onResume still
     * does a full reload.
     */
    private fun showTalneVikBottomSheet() {
        isPassSheetShown = true

        activity?.let {
            val bundle = TalneVikBottomSheetBundle(
                fromScreen = "PYP - Exam Page",
                referrer = "PYP Exam - Bottom Sticky"
            )
            BaseTestSeriesModule.sendTriple(
                Triple(it, bundle, BaseTestSeriesModule.StartTarget.START_PASS_PRO_BOTTOM_SHEET)
            )
        }
    }

    /**
     * Sends nothing unless a filter value has arrived. filterCount records only whether the
     * results were non-empty (1) or empty (0), not how many filters are chosen.
     */
    private fun sendFiltersAppliedAnalytics(filtersApplied: Boolean) {
        if (selectedFilter.isNotEmpty()) {
            val attributes = PypFiltersAppliedEventAttributes()
            attributes.subjectName = selectedFilter
            attributes.languageName = "Target Screen"
            targetName?.run {
                attributes.chapterName = this
            }
            attributes.sortType = targetId
            attributes.examName = "Stage"
            if (filtersApplied) {
                attributes.filterCount = 1
            } else {
                attributes.filterCount = 0
            }
            val event = PypFiltersAppliedEvent(attributes)
            Analytics.trackEvent(event, context)
        }
    }
}
