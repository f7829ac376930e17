/*
 * Shows one test series as tabs over a ViewPager2 of SectionFragment pages, with enroll, unlock
 * and upgrade buttons chosen from the user's pass and subscription state. Once the activity
 * exists, the fragment reads its arguments and observes two LiveData results on an activity-scoped
 * view model. The first is the sections load: its first success builds the pager, and later
 * successes only recompute the buttons. The second is the enroll request, whose success triggers a
 * fresh load. Every sections result is also copied into a shared view model, and onResume starts a
 * load or replays the stored result. EventBus registration runs from onStart to onStop and
 * forwards payment success to every page.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections

import com.dornerio.tbapp.model.analytics_events.TestSeriesEnrolledEvent
import app.analytics.events.TestSeriesExploreActivityEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import appmodule.AppCallback
import appmodule.AppModule
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.IntercomUtil
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.model.analytics_events.attributes.TestSeriesEnrolledEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestSeriesExploreActivityEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.calnotor.talnevik.TalneVikBottomSheet
import com.dornerio.tbapp.mivivo.BaseTestSeriesModule
import com.dornerio.tbapp.mivivo.testSeriesSections.TestSeriesSectionsBundle
import com.dornerio.tbapp.mivivo.testSeriesSections.TestSeriesSectionsSharedViewModel
import com.dornerio.tbapp.mivivo.testSeriesSections.sections.SectionFragment
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.bundles.RecommendedBrariTixBottomSheetBundle
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment
import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteBundle
import com.dornerio.tbapp.models.testSeriesSections.TestSeriesSectionsResponses
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeriesEnrollResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentEvent
import de.greenrobot.event.EventBus
import fragmentbinding.TestSeriesLayoutBase
import intercomconfig.IntercomConfig
import io.intercom.android.sdk.UserAttributes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import networkutils.HttpErrorUtils
import app.errors.NetworkUtils
import app.adapter.FragmentManagerAdapter
import app.config.AppPreferences
import app.recyclerview.util.SuperSectionViewModelFactory
import app.recyclerview.util.TestSeriesSectionsViewModel
import testseries.databinding.OptionalSectionBaseBinding
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.R as AppR
import com.dornerio.tbapp.resource_module.R as ResR
import com.dornerio.tbapp.test.R as TestR
import com.dornerio.tbapp.ui.R as UiR

/**
 * Setup order matters: the binding comes from onCreateView, init runs in onActivityCreated, and
 * the first successful load runs the button, header and pager setup.
 */
class TestSeriesSectionTestsListsFragment  : BaseFragment() {

    /**
     * Inflated in onCreateView, and nearly every method reads it, so none of them may run before
     * the view exists.
     */
    private lateinit var binding: TestSeriesLayoutBase
    /**
     * Assigned only when the arguments carry TEST_SERIES_BUNDLE_KEY. Loading, header, pager and
     * enroll code read it.
     */
    private lateinit var testSeriesSectionsBundle: TestSeriesSectionsBundle
    /**
     * Stays 0 unless the arguments hold an Int under the tab index key. The pager selects this tab
     * 300 ms after it is built.
     */
    private var initialTabIndex = 0
    private var testSeriesViewModel: TestSeriesSectionsViewModel? = null
    /**
     * Null until the first successful load. Null or not decides first load versus refresh, full
     * error state versus keeping content, and what onResume does.
     */
    private var testSeriesResponses: TestSeriesSectionsResponses? = null
    private var sharedViewModel: TestSeriesSectionsSharedViewModel? = null
    /**
     * Set by the enroll button. handleEnrollSuccess acts only while this is true and then clears
     * it, so an enroll success delivered without a click here is ignored.
     */
    private var isEnrollPending = false
    /**
     * Set by detectWelriRa and never cleared here. While true, updateButtonsForSection takes its
     * alternate branch and skips the pass checks.
     */
    private var isWelriRaConsumed = false
    /**
     * The section list from the pager build, indexed by tab position when buttons are recomputed.
     */
    private var sections: List<Section>? = null
    lateinit var pagerAdapter: FragmentManagerAdapter
    /**
     * Initialised only when setupViewPager finds at least one test, which is why the payment
     * handlers check isInitialized first.
     */
    private lateinit var fragments: ArrayList<Fragment>
    /**
     * Holds at most one shown sheet: showTalneVikSheet dismisses the old one before creating
     * another, and onStop clears it.
     */
    private var talneVikSheet: TalneVikBottomSheet? = null
    /**
     * Null when the application object does not implement AppCallback, because of the safe cast.
     */
    private val appCallback: AppCallback? = AppModule.getApplication() as? AppCallback
    /**
     * Read once when the fragment is constructed; setIntercomAttributes does nothing while this is
     * false.
     */
    private val isIntercomEnabled = IntercomConfig.isEnabled()
    /**
     * Remains empty until detectWelriRa finds a matching purchase entry. The alternate button
     * branch needs it non-empty before it shows the unlock button.
     */
    private var welriRaTestSeriesId: String = ""
    /**
     * Rebuilt on every pager build and read by position when each tab view is configured.
     */
    private var sectionTitles = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, since the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            AppR.layout.test_series_section_tests_lists_fragment, container, false
        )
        return binding.root
    }

    /**
     * init runs here rather than in onCreateView, so the view, viewLifecycleOwner and host
     * activity all exist when the view models and observers are set up.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    /**
     * The order is required: arguments before anything that reads the bundle, view models before
     * observers, and observers before any result can arrive.
     */
    private fun init() {
        readArguments()
        initViewModel()
        initViewModelObservers()
        initClickListeners()
        initNetworkContainer()
    }

    /**
     * Both retry buttons pass cacheEnabled = true, so they start a new fetch instead of replaying
     * the stored error.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)
            ?.findViewById<TextView>(AppR.id.retry)?.setOnClickListener {
                refreshEnrollment(cacheEnabled = true)
            }

        view?.findViewById<View>(UiR.id.empty_state_error_container)
            ?.findViewById<TextView>(AppR.id.retry)?.setOnClickListener {
                refreshEnrollment(cacheEnabled = true)
            }
    }

    /**
     * Missing arguments or a missing bundle key both show the error toast and finish the host
     * activity.
     */
    private fun readArguments() {
        arguments?.let { args ->
            if (args.containsKey(TEST_SERIES_BUNDLE_KEY)) {
                testSeriesSectionsBundle = args.get(TEST_SERIES_BUNDLE_KEY) as TestSeriesSectionsBundle
            } else {
                showInvalidIdError()
            }
            // The key comes from TestSeriesSectionsFragment, so the writer and this reader agree
            // on its name.
            val indexKey = TestSeriesSectionsFragment.getTabIndexKey()
            if (args.containsKey(indexKey) && args[indexKey] is Int) {
                initialTabIndex = args.getInt(indexKey)
            }
        } ?: run {
            showInvalidIdError()
        }
    }

    /**
     * Both view models are scoped to the activity, so other fragments of that activity get the
     * same instances and results outlive this fragment's view. Each stays null when no activity is
     * attached.
     */
    private fun initViewModel() {
        testSeriesViewModel = activity?.let {
            // ViewModelProvider returns the instance already stored for this activity if one
            // exists, so the factory only matters on first creation.
            ViewModelProvider(
                it,
                    SuperSectionViewModelFactory(requireActivity())
            ).get(TestSeriesSectionsViewModel::class.java)
        }
        sharedViewModel = activity?.let {
            ViewModelProviders.of(it).get(TestSeriesSectionsSharedViewModel::class.java)
        }
    }

    /**
     * The observers are bound to viewLifecycleOwner and skip null values. LiveData hands its
     * latest value to a new observer, so a recreated view gets the current state at once.
     */
    private fun initViewModelObservers() {
        testSeriesViewModel?.testSeriesSectionsResult?.observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            onResultChanged(result)
        }
        testSeriesViewModel?.enrollResult?.observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            handleEnrollResult(result)
        }
    }
    /**
     * The result is copied to the shared view model before dispatch, so its observers see Loading
     * and Error as well as Success.
     */
    private fun onResultChanged(result: RequestResult<Any>) {
        sharedViewModel?.sectionsResult?.value = result
        when (result) {
            is RequestResult.Loading -> handleLoadingState()
            is RequestResult.Success -> handleSuccessResult(result)
            is RequestResult.Error -> handleRequestError(result)
        }
    }

    /**
     * A stored response means pager and buttons already exist. In that case only data and buttons
     * are refreshed, and the pager is not rebuilt.
     */
    private fun handleSuccessResult(result: RequestResult.Success<*>) {
        when (testSeriesResponses) {
            null -> handleFirstLoadSuccess(result)
            else -> handleRefreshSuccess(result)
        }
    }

    /**
     * Only a failure before any data loaded shows the error screens. Later failures just hide the
     * progress and keep the previous content.
     */
    private fun handleRequestError(result: RequestResult.Error<*>) {
        when {
            hasNoResponses() -> handleErrorResult(result)
            else -> handleErrorResultNoop(result)
        }
    }

    private fun hasNoResponses() = testSeriesResponses == null

    /**
     * Loading does nothing visible. Error always toasts, even without a pending click, while
     * Success is filtered in handleEnrollSuccess.
     */
    private fun handleEnrollResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> onEnrollLoading()
            is RequestResult.Success -> handleEnrollSuccess(result)
            is RequestResult.Error -> showEnrollmentFailed()
        }
    }

    private fun onEnrollLoading() {
    }

    /**
     * Acts only on a TestSeriesEnrollResponse with success true while a click is pending. It then
     * reloads, toasts, posts RefreshFragment for TEST_SERIES_FRAGMENT to EventBus, logs the
     * enrolled event and clears the flag.
     */
    private fun handleEnrollSuccess(result: RequestResult.Success<*>) {
        val data = result.data
        if (data is TestSeriesEnrollResponse && data.success && isEnrollPending) {
            refreshEnrollment(cacheEnabled = true)
            ToastUtil.showToast(context, getString(ResR.string.enrollment_success))
            EventBus.getDefault().post(RefreshFragment(ClassToReload.TEST_SERIES_FRAGMENT))
            logEnrollmentEvent()
            isEnrollPending = false
        }
    }

    private fun showEnrollmentFailed() {
        ToastUtil.showToast(context, getString(ResR.string.enrollment_failed))
    }

    /**
     * Despite the name, this starts the enroll request for the id. The outcome comes back through
     * the enrollResult observer, and nothing happens while the view model is null.
     */
    fun setTestSeriesId(testSeriesId: String) {
        testSeriesViewModel?.enrollTestSeries(testSeriesId)
    }

    private fun loadTestSeries(cacheEnabled: Boolean = false) {
        // Without the cache flag, a result already held by the view model is replayed through
        // onResultChanged instead of fetching again. Only refreshEnrollment(cacheEnabled = true)
        // after an enrollment or from a retry button forces a new load.
        if (!cacheEnabled) {
            val currentResult = testSeriesViewModel?.testSeriesSectionsResult?.value
            if (currentResult != null) {
                testSeriesViewModel?.testSeriesSectionsResult?.value?.let { onResultChanged(it) }
                return
            }
        }
        // Whenever no stored result is replayed, this call lands.
        val bundle = testSeriesSectionsBundle
        testSeriesViewModel?.loadTestSeriesSections(bundle)
    }

    /**
     * The default false replays stored results; every caller in this class passes true to force a
     * fetch.
     */
    private fun refreshEnrollment(cacheEnabled: Boolean = false) {
        loadTestSeries(cacheEnabled)
    }

    /**
     * Finishing the activity ends the screen, because nothing here can load without the bundle.
     */
    private fun showInvalidIdError() {
        ErrorUtils.showError(
            requireContext(),
            "Invalid test series id"
        )
        requireActivity().finish()
    }

    /**
     * Wired once, on the first successful load. Each click decides at click time: a purchase
     * consumed from "welriRa" opens that flow, and otherwise a global pass entry wins over a
     * talneVik entry, which wins over goal plans. For example, non-delisted entries of types
     * talneVik and globalPass take the globalPass branch.
     */
    private fun setupActionButtons() {
        AppViewUtils.setDebouncedClickListener(binding.unLockTestSeriesButton) {
            // Read from the view model's testSeries when clicked, not from testSeriesResponses.
            val consumedFrom = testSeriesViewModel?.testSeries?.details?.consumedFrom
            // A null consumedFrom counts as not consumed.
            var isWelriRa = consumedFrom?.contains("welriRa") ?: false
            var hasTalneVik = false
            var hasGlobalPass = false
            // Delisted entries are dropped before the type flags are set. Null entries pass the
            // filter but match neither type.
            testSeriesViewModel?.testSeries?.details?.purchaseInfo?.filter {
                it?.isDelisted != true
            }?.forEach { purchaseInfo ->
                when (purchaseInfo?.type) {
                    "talneVik" -> hasTalneVik = true
                    "globalPass" -> hasGlobalPass = true
                }
            }
            if (isWelriRa) {
                // When the bundle holds a purchaseId, only that matching entry opens the Pass
                // Elite flow. When it is empty, every entry consumed from "welriRa" opens it, so
                // several matches start the flow several times.
                val enrolledInId = testSeriesSectionsBundle.purchaseId
                testSeriesViewModel?.testSeries?.details?.purchaseInfo?.forEach {
                    if (it?.id == enrolledInId) {
                        openWelriRaFlow(it?.id)
                    } else if (enrolledInId.isNullOrEmpty()) {
                        if (it?.consumedFrom?.isNotEmpty() == true && it?.consumedFrom?.contains("welriRa") == true) {
                            openWelriRaFlow(it?.id)
                        }
                    }
                }
            } else {
                when {
                    hasGlobalPass -> {
                        // Starts at the pro-only UI and switches to "pass_pro_ui_comp" when the
                        // global pass is no longer valid. For non-pass users, remote config
                        // overrides both. For example, a pass user whose global pass expired gets
                        // "pass_pro_ui_comp".
                        var talneVikUi = "pass_pro_ui_comp_pro_only"
                        if (!AppPreferences.isGlobalPassUnderValidity()) {
                            talneVikUi = "pass_pro_ui_comp"
                        }
                        if (!AppPreferences.isPassUser()) {
                            talneVikUi = RemoteConfigManager2.getInstance().passPageUIType
                        }
                        // Combined-pass UI types go to the pass pro sheet, with "combined-talnevik"
                        // mapped to "pass_pro_ui_comp". Any other type goes to the recommended
                        // combined-pass sheet.
                        if (talneVikUi != "combined-pass" && talneVikUi != "combined-talnevik") {
                            // Here the chosen UI type is handed to the recommended combined-pass
                            // sheet unchanged.
                            showRecommendedBrariTix(talneVikUi, "Individual Test Series",
                                "Individual Test Series - Section Unlock All test Series")
                        } else {
                            val needToShow = if (talneVikUi != "combined-talnevik") talneVikUi else "pass_pro_ui_comp"
                            showTalneVikSheet(
                                "Individual Test Series",
                                "Individual Test Series - Section Unlock All test Series",
                                needToShow
                            )
                        }
                    }

                    hasTalneVik -> {
                        // The same validity test as the globalPass branch, without the remote
                        // config override, because this branch skips the pass-user check.
                        val talneVikUi = if (!AppPreferences.isGlobalPassUnderValidity()) {
                            "pass_pro_ui_comp"
                        } else {
                            "pass_pro_ui_comp_pro_only"
                        }
                        showTalneVikSheet(
                            "Individual Test Series",
                            "Individual Test Series - Section Unlock All test Series",
                            talneVikUi
                        )

                    }

                    else -> {
                        // No pass entry applies, so the goal subscription plans are offered
                        // instead.
                        showGoalPlansSheet()
                    }
                }
            }
        }
        // This button always opens the sheet with the fixed pro-only UI type, whatever the pass
        // state.
        AppViewUtils.setDebouncedClickListener(binding.upgradeToTalneVikBtn) {
            showTalneVikSheet(
                "Individual Test Series",
                "Individual Test Series - Section Get Pass Pro", "pass_pro_ui_pro_only"
            )
        }
        AppViewUtils.setDebouncedClickListener(binding.upgradeToZaltetiaBtn) {
            showGoalPlansSheet()
        }
    }

    /**
     * The isRegistered check matters because EventBus throws when the same subscriber registers
     * twice and onStart can run many times.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Events stop arriving while the fragment is stopped. The sheet is dismissed here so it does
     * not stay over a stopped screen.
     */
    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        dismissTalneVikSheet()
    }

    override fun onResume() {
        super.onResume()
        refreshOnResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * dismissAllowingStateLoss is used because this runs from onStop, when the state may already
     * be saved. The reference is cleared even if the sheet was never added.
     */
    private fun dismissTalneVikSheet() {
        if (talneVikSheet != null && talneVikSheet?.isAdded == true) talneVikSheet?.dismissAllowingStateLoss()
        talneVikSheet = null
    }

    /**
     * With no data, this loads or replays. While loading, nothing happens. With a stored Success,
     * the replay goes to handleRefreshSuccess and recomputes the buttons against the current
     * preferences, for example after returning from a purchase screen, without a new fetch. A
     * stored Error with data present changes nothing.
     */
    private fun refreshOnResume() {
        when {
            testSeriesResponses == null -> loadTestSeries()
            testSeriesViewModel?.testSeriesSectionsResult?.value is RequestResult.Loading ->{} //noop
            testSeriesViewModel?.testSeriesSectionsResult?.value is RequestResult.Success -> loadTestSeries()

            else -> {}
        }
    }

    /**
     * detectWelriRa must run before the buttons, since updateButtonsForSection branches on its
     * flag. The final hideLoading makes the pager visible after showLoading hid it. Data of
     * another type only hides the progress and leaves testSeriesResponses null.
     */
    private fun handleFirstLoadSuccess(result: RequestResult.Success<*>) {
        val data = result.data
        if (data is TestSeriesSectionsResponses) {
            testSeriesResponses = data
            detectWelriRa()
            setupActionButtons()
            updateButtonsForSection()
            bindTestSeriesHeader()
            showLoading()
            data.let(::setupViewPager)
            setIntercomAttributes(data)
        }
        hideLoading()
    }


    /**
     * Both branches show the same progress view; the split only names the first-load and refresh
     * cases.
     */
    private fun handleLoadingState() {
        when {
            hasNoResponses() -> showLoadingOnly()
            else -> showOfflineLoading()
        }
    }
    private fun showLoadingOnly() {
        showLoading()
    }

    private fun showOfflineLoading() {
        showLoading()
    }

    /**
     * Replaces the data and recomputes buttons for the page now shown. Tabs and pages keep the
     * section list from the first load.
     */
    private fun handleRefreshSuccess(result: RequestResult.Success<*>) {
        val data = result.data
        if (data is TestSeriesSectionsResponses) {
            testSeriesResponses = data
            updateButtonsForSection(binding.viewPager.currentItem)
            showLoading()
        }
        hideLoading()
    }
    /**
     * Being online means the server failed: that shows the error screen and posts an analytics
     * event. Offline shows the no-network screen without one.
     */
    private fun handleErrorResult(error: RequestResult.Error<*>) {
        val throwable = error.error
        when (NetworkUtils.isOnline(requireContext())) {
            true -> onServerError(throwable)
            false -> onNetworkError(throwable)
        }
    }

    /**
     * Only the error container stays visible, and its retry button forces a new fetch.
     */
    private fun onServerError(throwable: Throwable?) {
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(
            view?.findViewById<View>(UiR.id.empty_state_error_container)
        )
        ErrorUtils.showErrorToast(
            requireContext(),
            NetworkUtils.getErrorMessage(requireContext(), throwable)
        )
        postServerError(throwable)
    }

    private fun onNetworkError(throwable: Throwable?) {
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility =
            View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(
            view?.findViewById<View>(UiR.id.empty_state_no_network_container)
        )
        ErrorUtils.showErrorToast(
            requireContext(),
            getString(ResR.string.network_not_found)
        )
    }

    /**
     * Error code and api are filled only for a u11.e_2 throwable, falling back to -1 and "" when
     * HttpErrorUtils returns null.
     */
    private fun postServerError(throwable: Throwable?) {
        val attributes = ErrorStateEventAttributes()
        attributes.screen = Analytics.getCurrentScreenName()
        attributes.errorMsg = NetworkUtils.getErrorMessage(context, throwable)
        attributes.fileLineNo = getFileLineNo()
        attributes.setConstantAttributes(requireContext())
        if (throwable is u11.e_2) {
            attributes.errorCode = HttpErrorUtils.getErrorCode(throwable) ?: -1
            attributes.api = HttpErrorUtils.getApi(throwable) ?: ""
        }
        postErrorEvent(attributes, throwable)
    }

    /**
     * Keeps whatever content was already shown and only removes the progress view.
     */
    private fun handleErrorResultNoop(error: RequestResult.Error<*>) = hideLoading()

    /**
     * When the view is gone the container changes are skipped, but the pager is still hidden
     * through the binding.
     */
    private fun showLoading() {
        view?.let {
            it.findViewById<View>(UiR.id.progress_bar_container).visibility = View.VISIBLE
            it.findViewById<View>(UiR.id.empty_state_no_network_container).visibility =
                View.GONE
            it.findViewById<View>(UiR.id.empty_state_error_container).visibility = View.GONE
        }
        binding.viewPager.visibility = View.GONE
    }

    /**
     * The mirror of showLoading: the progress view and both empty states are hidden and the pager
     * is shown.
     */
    private fun hideLoading() {
        view?.let {
            it.findViewById<View>(UiR.id.progress_bar_container).visibility = View.GONE
            it.findViewById<View>(UiR.id.empty_state_no_network_container).visibility =
                View.GONE
            it.findViewById<View>(UiR.id.empty_state_error_container).visibility = View.GONE
        }
        binding.viewPager.visibility = View.VISIBLE
    }

    /**
     * The header is made visible only when the bundle does not hide it, and this never hides it.
     */
    private fun bindTestSeriesHeader(){
        binding.testSeriesNameTv.text = testSeriesResponses?.testSeriesResponse?.testSeries?.details?.name.orEmpty()
        if(!testSeriesSectionsBundle.isHeaderHidden){
            binding.headerLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The total is free plus paid tests. Above zero, one SectionFragment is built per section. At
     * zero, only the no-tests layout shows and fragments stays uninitialised. The tab listener is
     * added in both cases.
     */
    private fun setupViewPager(responses: TestSeriesSectionsResponses){
        val testCount = responses.testSeriesResponse.testSeries.details.run {
            freeTestCount + paidTestCount
        }
        if (testCount > 0) {
            binding.noTestsLayout.visibility = View.GONE

            fragments = ArrayList()
            // The flag is true once at least one test has been attempted.
            val isStartTestAvailable = responses.testSeriesResponse.testSeries.studentStats.testsAttempted > 0
            sectionTitles = ArrayList()
            val sectionList = responses.testSeriesResponse.testSeries.details.sections
            sections = sectionList

            sectionList.forEachIndexed { index, section ->
                sectionTitles.add(section.name)
                // Every page gets the same arguments except its index. The target id comes from
                // the first target, or is empty when there is none.
                val bundle = SectionFragment.createBundle(
                    index,
                    testSeriesSectionsBundle.testSeriesId,
                    "all",
                    isStartTestAvailable,
                    0,
                    20,
                    responses.testSeriesResponse.testSeries.studentStats.selectedBranch.orEmpty(),
                    testSeriesResponses?.testSeriesResponse?.testSeries?.details?.target?.getOrNull(0)?.id.orEmpty()
                )
                fragments.add(
                    SectionFragment.newInstance(
                        bundle,
                        testSeriesSectionsBundle.isFreeTest,
                        testSeriesSectionsBundle.trialId,
                        testSeriesSectionsBundle.trialType
                    )
                )
            }
            // Keeps every other page alive, for example 4 sections give 3. A single page gives 0,
            // which ViewPager2 rejects, so -1, its default, is used instead.
            val offScreenLimit = (fragments.size - 1).takeIf {
                it > 0
            } ?: -1

            binding.viewPager.offscreenPageLimit = offScreenLimit

            // The adapter uses the child fragment manager and this fragment's lifecycle, so the
            // pages are owned by this fragment.
            pagerAdapter = FragmentManagerAdapter(
                childFragmentManager,
                lifecycle,
                fragments
            )

            binding.viewPager.adapter = pagerAdapter
            // Each tab gets a custom view that the mediator inflates by position: the first tab
            // starts in the heading colour and the rest in subtext, with the pro tag shown for
            // sections marked isPro.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                val tabBinding = DataBindingUtil.inflate<OptionalSectionBaseBinding>(
                    LayoutInflater.from(context),
                    TestR.layout.item_tab_with_pro_tag, null, false
                )
                val textColor = if (position == 0) {
                    ThemeAttributeUtils.getColorFromAttr(context, ResR.attr.heading)
                } else {
                    ThemeAttributeUtils.getColorFromAttr(context, ResR.attr.subtext)
                }
                val titleView = tabBinding.sectionTitleTv
                titleView.text = sectionTitles[position]
                titleView.setTextColor(textColor)
                tabBinding.sectionTitleTv.text = sectionTitles[position]
                val section = sectionList[position]
                if (section?.isPro == true) {
                    tabBinding.proTag.visibility = View.VISIBLE
                } else {
                    tabBinding.proTag.visibility = View.GONE
                }
                tab.customView = tabBinding.root
            }.attach()
            binding.viewPager.visibility = View.VISIBLE

            // Runs in lifecycleScope, so it is cancelled if the fragment is destroyed. The delay
            // lets the mediator add the tabs before selection. An index with no tab skips select()
            // and still sets the page.
            lifecycleScope.launch {
                delay(300)
                binding.tabLayout.getTabAt(initialTabIndex).run {
                    this?.select()
                }
                binding.viewPager.currentItem = initialTabIndex
            }
        }else{
            binding.viewPager.visibility = View.GONE
            binding.tabLayout.visibility = View.GONE
            binding.noTestsLayout.visibility = View.VISIBLE

        }

        // Selecting a tab recomputes the buttons for its section and switches the title to the
        // heading colour. The tab being left goes back to subtext.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateButtonsForSection(tab?.position ?: 0)
                tab?.customView?.let {
                    // getBinding finds the binding created when the mediator inflated this custom
                    // view.
                    val binding = DataBindingUtil.getBinding<OptionalSectionBaseBinding>(it)
                    val textColor = ThemeAttributeUtils.getColorFromAttr(context, ResR.attr.heading)
                    binding?.sectionTitleTv?.setTextColor(textColor)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    val binding = DataBindingUtil.getBinding<OptionalSectionBaseBinding>(it)
                    val textColor = ThemeAttributeUtils.getColorFromAttr(context, ResR.attr.subtext)
                    binding?.sectionTitleTv?.setTextColor(textColor)
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Any purchase entry consumed from "welriRa" switches this screen into Pass Elite mode. The
     * id of the last matching entry is kept.
     */
    private fun detectWelriRa() {
        testSeriesViewModel?.testSeries?.details?.purchaseInfo?.forEach { purchaseInfo ->
            val isPurchaseInfoFromWelriRa =
                purchaseInfo?.consumedFrom.isNullOrEmpty().not() && purchaseInfo?.consumedFrom?.contains("welriRa") == true
            if (isPurchaseInfoFromWelriRa) {
                isWelriRaConsumed = true
                welriRaTestSeriesId = purchaseInfo?.id ?: ""
                // The view model is notified once for each matching entry.
                testSeriesViewModel?.onWelriRaConsumed()
            }
        }
    }

    /**
     * The first goalSubs entry that is shown in pitch and not delisted opens goal plans. If that
     * entry has no id, nothing opens. With no such entry, goal selection starts. Missing details
     * or purchase info returns silently.
     */
    private fun showGoalPlansSheet() {
        val details = testSeriesViewModel?.testSeries?.details ?: return
        val purchaseInfo = details.purchaseInfo ?: return
        val item = purchaseInfo.find { it?.type == "goalSubs" && it.showInPitch == true && it.isDelisted != true  }
        if (item != null) {
            if (item.id != null) {
                openGoalPlans(item)
            }
            return
        }
        val context = context
        if (context != null) {
            AppModule.start(
                Triple(context, "", AppModule.StartTarget.START_GOAL_SELECTION_ACTIVITY)
            )
        }
    }

    /**
     * Skipped when the fragment is not attached to a context.
     */
    private fun openGoalPlans(purchaseInfo: PurchaseInfo) {
        val context = context
        if (context != null) {
            BaseTestSeriesModule.start(
                Triple(
                    context,
                    purchaseInfo,
                    BaseTestSeriesModule.StartTarget.START_GOAL_PLANS_PAGE_BOTTOM_SHEET
                )
            )
        }
    }

    /**
     * Dismissing first keeps a single sheet on screen. The sheet is shown on the child fragment
     * manager so it is tied to this fragment.
     */
    private fun showTalneVikSheet(origin : String, ctaName: String, talneVikUiType: String) {
        dismissTalneVikSheet()
        talneVikSheet = TalneVikBottomSheet.newInstance(uiType = talneVikUiType, cardName = origin, clickName = ctaName)
        talneVikSheet?.show(childFragmentManager, "TalneVikBottomSheetFragment")
    }

    /**
     * When no context is attached, nothing starts.
     */
    private fun showRecommendedBrariTix(uiType: String, origin: String, ctaName: String) {
        val bundle = RecommendedBrariTixBottomSheetBundle(uiType, origin, ctaName)
        val context = context
        if (context != null) {
            BaseTestSeriesModule.start(
                Triple(
                    context,
                    bundle,
                    BaseTestSeriesModule.StartTarget.START_RECOMMENDED_COMBINED_PASS_BOTTOM_SHEET
                )
            )
        }
    }

    /**
     * The back button defers to the activity's own back handling.
     */
    private fun initClickListeners() {
        AppViewUtils.setDebouncedClickListener(binding.backButton) {
            activity?.onBackPressed()
        }
    }

    /**
     * Normal branch: all four buttons are hidden first. The first updateEnrollSection call then
     * leaves only the enrolled banner in effect, and the enroll button returns only where that
     * call repeats below. An active goal subscription stops there. A valid talneVik shows enroll.
     * An invalid global pass shows "get pass pro" on pro sections and unlock elsewhere. A valid
     * global pass shows "upgrade to pass pro" on pro sections and enroll elsewhere.
     */
    private fun updateButtonsForSection(sectionIndex: Int = 0) {
        if (isWelriRaConsumed.not()) {
            val isTestSeriesEnrolled = testSeriesResponses?.testSeriesResponse?.testSeries?.studentStats?.accessDetails?.enrolled ?: false
            updateEnrollSection()
            binding.unLockTestSeriesButton.visibility = View.GONE
            binding.enrollButton.visibility = View.GONE
            binding.upgradeToTalneVikBtn.visibility = View.GONE
            binding.upgradeToZaltetiaBtn.visibility = View.GONE

            var isGoalSubPurchasedAndActive = false
            testSeriesViewModel?.testSeries?.details?.purchaseInfo?.forEach { goalSub ->
                if(goalSub?.type == "goalSubs" && goalSub.isDelisted != true) {
                    if (AppPreferences.isThisGoalSubscribed(goalSub.id)) {
                        isGoalSubPurchasedAndActive = true
                    }
                }
            }
            if (isGoalSubPurchasedAndActive){
                binding.unLockTestSeriesButton.visibility = View.GONE
            }else{
                if (AppPreferences.isTalneVikUnderValidity()) {
                    if (!isTestSeriesEnrolled)
                        updateEnrollSection()
                } else if (!AppPreferences.isGlobalPassUnderValidity()) {
                    // With no section list, the section counts as non-pro.
                    val isProText: Boolean = sections?.get(sectionIndex)?.isPro == true
                    if (isProText) {
                        binding.upgradeToTalneVikBtn.visibility = View.VISIBLE
                        binding.upgradeToTalneVikBtn.text = resources.getString(AppR.string.get_pass_pro)
                    } else {
                        binding.unLockTestSeriesButton.visibility = View.VISIBLE
                    }
                } else {
                    val isProText = sections?.get(sectionIndex)?.isPro == true
                    if (isProText) {
                        binding.upgradeToTalneVikBtn.visibility = View.VISIBLE
                        binding.upgradeToTalneVikBtn.text = resources.getString(AppR.string.upgrade_to_pass_pro)
                    } else {
                        if (!isTestSeriesEnrolled) updateEnrollSection()
                    }
                }
            }
        } else {
            // This branch hides nothing first. It shows the unlock button with fixed text only
            // when the goal subscription for that id is not active.
            if (isWelriRaConsumed && welriRaTestSeriesId.isNotEmpty()) {
                if (!AppPreferences.isGoalSubActiveAndWelriRa(welriRaTestSeriesId)) {
                    binding.unLockTestSeriesButton.text = "Unlock All Mock Tests"
                    binding.unLockTestSeriesButton.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * If enrolled, the enroll button is hidden and the banner shown. Otherwise the button is shown
     * with a listener that marks the enroll pending, requests it with the details id, or an empty
     * id when missing, and tracks an explore event tagged as a paid or free user.
     */
    private fun updateEnrollSection() {
        val isTestSeriesEnrolled  = testSeriesResponses?.testSeriesResponse?.testSeries?.studentStats?.accessDetails?.enrolled ?: false
        if(isTestSeriesEnrolled){
            binding.enrollButton.visibility = View.GONE
            setBannerVisible(true)
        }else{
            binding.enrollButton.visibility = View.VISIBLE
            setBannerVisible(false)
            // Each call replaces the previous listener, so only one request is started per click.
            binding.enrollButton.setOnClickListener {
                isEnrollPending = true
                setTestSeriesId(testSeriesResponses?.testSeriesResponse?.testSeries?.details?.id ?: "")
                val attributes = TestSeriesExploreActivityEventAttributes(
                    TestSeriesExploreActivityEventAttributes.Constants.Category.enroll,
                    testSeriesSectionsBundle.testSeriesId,
                    testSeriesResponses?.testSeriesResponse?.testSeries?.details?.name ?: "",
                    TestSeriesExploreActivityEventAttributes.Constants.Screen.testSeriesSections,
                    "0",
                    "",
                    if (testSeriesViewModel?.isPaidUser() ?: false) {
                        TestSeriesExploreActivityEventAttributes.Constants.UserType.paid
                    } else {
                        TestSeriesExploreActivityEventAttributes.Constants.UserType.free
                    }
                )
                Analytics.trackEvent(TestSeriesExploreActivityEvent(attributes), context)
            }
        }
    }

    private fun setBannerVisible(visible : Boolean){
        if (visible){
            binding.enrolledBanner.visibility = View.VISIBLE
        }else{
            binding.enrolledBanner.visibility = View.GONE
        }
    }

    /**
     * Like onPaymentSuccess, this skips the pages when fragments has not been initialised yet.
     */
    fun onEvent(basePaymentEvent: BasePaymentEvent) {
        if (basePaymentEvent.type == BasePaymentEvent.paymentSuccessType && this::fragments.isInitialized) {
            for (fragment in fragments) {
                if (fragment is SectionFragment) {
                    fragment.onPaymentSuccess()
                }
            }
        }
    }

    /**
     * Unlike onEvent, this runs for any caller without checking an event type, and reaches the
     * same pages.
     */
    fun onPaymentSuccess(refresh: Boolean = true) {
        handlePaymentSuccess()
        if (this::fragments.isInitialized) {
            fragments.forEach { fragment ->
                when (fragment) {
                    is SectionFragment -> {
                        fragment.onPaymentSuccess()
                    }
                }
            }
        }
    }

    private fun handlePaymentSuccess() {
    }

    /**
     * Logs only when data is loaded. The cost is truncated to Int for rank, and isType is true for
     * a cost of 0, for example 499.0 gives rank 499 and isType false. Goal, product and entity
     * fields come from their getters, or are empty when the object is absent.
     */
    private fun logEnrollmentEvent() {
        testSeriesResponses?.let {
            val testSeries = it.testSeriesResponse.testSeries
            val enrollEventAttributes = TestSeriesEnrolledEventAttributes()

            enrollEventAttributes.seriesName = testSeries.details.name
            enrollEventAttributes.seriesId = testSeries.details.id
            enrollEventAttributes.rank = testSeries.pricing.cost.toInt()
            enrollEventAttributes.examGroup = AppPreferences.getSelectedExam()
            enrollEventAttributes.category = AppPreferences.getSelectedExam()
            enrollEventAttributes.target = Analytics.getCurrentScreenName()
            enrollEventAttributes.isPaid = AppPreferences.isAnyPassActive()
            enrollEventAttributes.isTrial = AppPreferences.isGlobalPassUnderValidity()
            enrollEventAttributes.clickText = "purchaseCard"
            enrollEventAttributes.isRecommended = AppPreferences.isAnyPassActive()
            enrollEventAttributes.isFeatured = AppPreferences.isGlobalPassUnderValidity()
            enrollEventAttributes.isType = testSeries.pricing.cost.toInt() == 0

            if (testSeries.details.getTarget() != null) {
                // Relies on the id and title strings being non-null whenever the target exists;
                // the same holds for the target group and super group below.
                enrollEventAttributes.goalId = testSeries.details.gettTargetIDString()!!
                enrollEventAttributes.goalName = testSeries.details.gettTargetTitleString()!!
            } else {
                enrollEventAttributes.goalId = ""
                enrollEventAttributes.goalName = ""
            }
            if (testSeries.details.getTargetGroup() != null) {
                enrollEventAttributes.productId = testSeries.details.gettTargetGroupIDString()!!
                enrollEventAttributes.productName = testSeries.details.gettTargetGroupTitleString()!!
            } else {
                enrollEventAttributes.productId = ""
                enrollEventAttributes.productName = ""
            }
            if (testSeries.details.getSuperGroup() != null) {
                enrollEventAttributes.entityId = testSeries.details.gettSuperGroupIDString()!!
                enrollEventAttributes.entityName = testSeries.details.gettSuperGroupTitleString()!!
            } else {
                enrollEventAttributes.entityId = ""
                enrollEventAttributes.entityName = ""
            }

            val enrolledEvent = TestSeriesEnrolledEvent(enrollEventAttributes)
            Analytics.trackEvent(enrolledEvent, context)
        }
    }

    /**
     * The placeholder is replaced with the series name, for example "Mock Set" gives "Test Series
     * Individual - Mock Set".
     */
    private fun setIntercomAttributes(testSeriesResponses: TestSeriesSectionsResponses) {
        if (isIntercomEnabled) {
            val userAttributes = UserAttributes.Builder()
                .withCustomAttribute(
                    "currentScreenName", "Test Series Individual - {testSeriesName}"
                        .replace("{testSeriesName}", testSeriesResponses.testSeriesResponse.testSeries.details.name)
                )
                .build()
            IntercomUtil.updateUser(userAttributes)
        }
    }

    /**
     * A null id opens nothing. The bundle carries the id and two empty strings.
     */
    private fun openWelriRaFlow(goalSubId: String?) {
        goalSubId?.let { id ->
            BaseTestSeriesModule.start(
                Triple(
                    requireContext(),
                    MeldaVexEliteBundle(id, "", ""),
                    BaseTestSeriesModule.StartTarget.START_PASS_ELITE_PURCHASE
                )
            )
        }
    }

    // Caller's simple class name, method and line from the stack trace
    fun getFileLineNo(): String {
        // Each stackTrace read captures a new trace from the same call site, and all three take
        // frame 2.
        val fullClassName = Thread.currentThread().stackTrace[2].className
        val className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1)
        return className + "." + Thread.currentThread().stackTrace[2].methodName + "():" +
            Thread.currentThread().stackTrace[2].lineNumber
    }

    /**
     * Callers put the TestSeriesSectionsBundle under TEST_SERIES_BUNDLE_KEY in the arguments they
     * pass to newInstance.
     */
    companion object {
        const val TEST_SERIES_BUNDLE_KEY = "test_series_bundle"

        private const val TAG = "TestSeriesSectionTestsListsFragment"

        /**
         * Null arguments are accepted here, but readArguments then shows the error and finishes
         * the activity.
         */
        fun newInstance(arguments: Bundle?) = TestSeriesSectionTestsListsFragment().apply {
            this.arguments = arguments
        }

        /**
         * Returns the TAG constant, which holds the class's simple name.
         */
        fun getFragmentTag(): String {
            return TAG
        }
    }

}
