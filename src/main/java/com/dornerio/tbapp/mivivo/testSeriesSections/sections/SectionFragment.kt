/*
 * Shows one section of a test series as a paged, scrollable list of tests and keeps that list in
 * step with network results, bookmarks and payment. onViewCreated runs init, which reads the
 * arguments, gets a fragment-scoped SectionViewModel and an activity-scoped shared view model,
 * observes their LiveData, and sets up the list, scroll listener, retry buttons and loading panel.
 * The first successful test series result from the shared view model stores the responses, picks
 * the section by the bundle's index and requests page 0 of its first subsection. Further pages are
 * requested on downward scrolls, on resume and on loading events. Item lists from the view model
 * get parent product details filled in before they go to the adapter. Bookmark events arrive
 * through EventBus between onStart and onStop.
 */
package com.dornerio.tbapp.mivivo.testSeriesSections.sections

import section.viewmodel.SectionViewModel
import section.viewmodel.SectionViewModelFactory
import section.viewmodel.TestSeriesSectionAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.analytics.events.TestSeriesExploreActivityEvent

import app.errors.ApiErrorUtils
import app.errors.NetworkUtils

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestSeriesExploreActivityEventAttributes
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.SectionResponses
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse.WelnoLor
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.mivivo.ReAttemptHelper
import com.dornerio.tbapp.mivivo.testSeriesSections.TestSeriesSectionsSharedViewModel
import com.dornerio.tbapp.mivivo_module.R as TestSeriesModuleR
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.bundles.SectionBundle
import com.dornerio.tbapp.models.testSeriesSections.TestSeriesSectionsResponses
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.testSeriesSections.models.Subsection
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeries
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.BookmarkTest
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.SectionPageResponse
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.models.tests.DataForReattemptingTest
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.util.TestSeriesUtil
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.ui.R as UiR
import com.dornerio.testapp.mobileverification.BaseMobileVerificationFragment

import de.greenrobot.event.EventBus

import testseries.databinding.SectionListBaseBinding

import retrofit2.HttpException

import sections.SectionTitle

/**
 * Expects the argument bundle written by newInstance; without the TestSeriesSectionFragmentBundle
 * key, readArguments shows an error and finishes the host activity.
 */
class SectionFragment : BaseMobileVerificationFragment() {

    /**
     * Set in onCreateView and read by initRV, loadVisiblePages and addScrollListener, so none of
     * those may run before the view is inflated.
     */
    private lateinit var binding: SectionListBaseBinding
    /**
     * Null when the arguments lack the bundle; most loaders are wrapped in sectionBundle?.let and
     * then send no request.
     */
    private var sectionBundle: SectionBundle? = null
    private var isSuper: Boolean = false
    private var goalId: String? = null
    private var goalTitle: String? = null
    /**
     * Assigned only when sectionBundle is non-null, so every later use assumes readArguments found
     * the bundle.
     */
    lateinit var viewModel: SectionViewModel
    /**
     * Obtained with the activity as owner, so every fragment of the same activity gets the same
     * instance.
     */
    lateinit var testSeriesSectionsSharedViewModel: TestSeriesSectionsSharedViewModel
    /**
     * Set once by the first test series success; applyParentInfo and grantAccess read it and do
     * nothing while it is null.
     */
    private var responses: TestSeriesSectionsResponses? = null
    /**
     * Assigned in handleTestSeriesSuccess; loadVisiblePages, retry and currentSectionOrNull check
     * isInitialized before reading it.
     */
    private lateinit var section: Section
    /**
     * Read only to get the test series name for analytics.
     */
    private var sectionResponses: SectionResponses? = null
    /**
     * Stays null until a SectionPageResponse arrives; it decides which success handler runs and
     * whether onResume reloads pages.
     */
    private var pageResponse: SectionPageResponse? = null
    /**
     * Holds the same list reference last passed to the adapter, so in-place edits here change the
     * objects the adapter shows.
     */
    private var items: ArrayList<Any>? = null
    private lateinit var adapter: TestSeriesSectionAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Guards the scroll-triggered load; set when a more-page request is sent and cleared in
     * onItemsLoaded.
     */
    private var loadingMore = false

    /**
     * The order matters: readArguments must fill sectionBundle before initViewModels, and
     * viewModel must exist before observeLiveData and initRV use it. initNetworkContainer and
     * showLoading look up views, which exist because this runs from onViewCreated.
     */
    fun init() {
        readArguments()
        initViewModels()
        observeLiveData()
        initRV()
        addScrollListener()
        initNetworkContainer()
        showLoading()
    }

    /**
     * The keys match those written by newInstance. Is_Super is cast to a non-null Boolean, so a
     * bundle that has the section key but no Is_Super entry throws.
     */
    private fun readArguments() {
        arguments?.let { args ->
            if (args.containsKey("TestSeriesSectionFragmentBundle")) {
                sectionBundle = args.get("TestSeriesSectionFragmentBundle") as SectionBundle?
                goalId = args.get("Goal_ID") as String?
                goalTitle = args.get("Goal_Title") as String?
                isSuper = (args.get("Is_Super") as Boolean)
            } else {
                showInvalidBundleError()
            }
        } ?: showInvalidBundleError()
    }

    /**
     * The factory receives the section bundle and context, and the view model is keyed to this
     * fragment, so it survives configuration changes with it.
     */
    fun initViewModels() {
        sectionBundle?.let {
            viewModel =
                ViewModelProviders.of(this, SectionViewModelFactory(it, requireContext()))[SectionViewModel::class.java]
        }
        testSeriesSectionsSharedViewModel =
            ViewModelProviders.of(
                requireActivity()
            )[TestSeriesSectionsSharedViewModel::class.java]
    }

    /**
     * Counts rows after the first section row, which are taken to be tests. Example: 30 items with
     * the section row at index 4 gives 30 - 4 - 1 = 25; null items or no section row gives 0.
     */
    private val testItemCount: Int
        get() = items?.let { allItems ->
            val sectionStartIndex =
                TestSeriesUtil.Companion().findFirstSectionIndex(
                    allItems
                )
            if (sectionStartIndex != -1) {
                allItems.size - sectionStartIndex - 1
            } else {
                0
            }
        } ?: 0

    private fun currentSectionOrNull(): Section? = if (::section.isInitialized) section else null

    // Requests every page of 20 tests that is currently on screen.
    private fun loadVisiblePages() {
        // A safe cast, so a list without a LinearLayoutManager requests nothing.
        val layoutManager = binding.sectionRecyclerView.layoutManager as? LinearLayoutManager
        if (layoutManager == null) return

        // Both positions can be -1 when no row is laid out; with the section row at 0 that gives
        // (-1 - 0 - 1) / 20 = 0, so page 0 is requested.
        val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleIndex = layoutManager.findLastVisibleItemPosition()

        items?.let { allItems ->
            if (allItems.isEmpty()) return
            val sectionStartIndex = TestSeriesUtil.Companion().findFirstSectionIndex(allItems)
            if (sectionStartIndex == -1) return

            // Tests start one row after the first section row, so row sectionStartIndex + 1 is
            // test 0. Example: with the section row at 3, rows 3..23 give page 0 and row 24 gives
            // page 1. Rows above the section give a negative difference, which integer division
            // rounds toward zero, so they also count as page 0.
            val firstPage = (firstVisibleIndex - sectionStartIndex - 1) / 20
            val lastPage = (lastVisibleIndex - sectionStartIndex - 1) / 20

            // With no current subsection nothing is requested, even if pages are visible.
            viewModel.currentSubsection?.let { subsection ->
                if (firstPage <= lastPage) {
                    for (page in firstPage..lastPage) {
                        // Page 0 goes through loadPageRange, which calls getPage0ResponseAgain
                        // with position 0 and offset 20; other pages go through loadPageForIndex
                        // and getPageResponse.
                        if (page == 0) {
                            sectionBundle?.let { bundle ->
                                if (::section.isInitialized) {
                                    loadPageRange(
                                        bundle,
                                        section,
                                        subsection,
                                        page,
                                        0,
                                        20
                                    )
                                }
                            }
                        } else {
                            loadPageForIndex(subsection, page)
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the parent series details onto one test. isParentInPass is only ever set to true
     * here, so a true value already on the test is kept even when no matching entry is found.
     */
    private fun setParentProductInfo(
        test: TestSeriesSectionTest,
        series: TestSeries,
        module: String,
        sectionName: String,
        subSectionName: String
    ) {
        test.parentProductName = series.details.name
        test.parentProductId = series.details.id
        test.parentProductCategory = "Test Series"
        test.parentProductType = "Test Series"
        test.isParentFree = series.details.isFree

        series.details.purchaseInfo?.let { purchaseInfoList ->
            for (purchaseInfo in purchaseInfoList) {
                // Any single MeldaVex purchase entry marks the parent as in pass. Null entries are
                // skipped by the safe call.
                if (purchaseInfo?.type == "MeldaVex") {
                    test.isParentInPass = true
                }
            }
        }

        // The expiry shown is the test's own end time; the exam fields are set to empty strings.
        test.testExpiry = test.endTime
        test.module = module
        test.testSection = sectionName
        test.testSubSection = subSectionName
        test.testPrimaryExam = ""
        test.testExamCategory = ""
    }

    /**
     * Fills parent info on every test in the list, both direct tests and those wrapped in
     * WelnoLor. Nothing changes while responses is null.
     */
    private fun applyParentInfo(sectionItems: ArrayList<Any>) {
        responses?.let { response ->
            val series = getTestSeries2(response) ?: return

            var sectionName = ""
            var subSectionName = ""
            var module = ""

            // First pass: the last Section row supplies sectionName, and within it the last
            // selected subsection supplies subSectionName. subSectionName is not reset per
            // section, so with no selected subsection it keeps an earlier value or "".
            for (item in sectionItems) {
                if (item is Section) {
                    sectionName = item.name
                    item.subsections.forEach { subsection ->
                        if (subsection.selected) {
                            subSectionName = subsection.name
                        }
                    }
                }
            }

            // Second pass: module follows the nearest header above each test. Example:
            // [SectionTitle, test A, Section, test B] gives A the title text and B "subSection";
            // tests before any header get "".
            for (item in sectionItems) {
                if (item is SectionTitle) {
                    module = requireContext().getString(item.titleRes)
                }
                if (item is Section) {
                    module = "subSection"
                }
                if (item is TestSeriesSectionTest) {
                    prepareTest(item, series, module, sectionName, subSectionName)
                } else if (item is WelnoLor) {
                    // A WelnoLor without an inner test is skipped.
                    item.testSeriesSectionTest?.let {
                        prepareTest(it, series, module, sectionName, subSectionName)
                    }
                }
            }
        }
    }

    /**
     * Sets parent info and the test series on the test before the two TestSeriesUtil calls run on
     * it.
     */
    private fun prepareTest(
        test: TestSeriesSectionTest,
        series: TestSeries,
        module: String,
        sectionName: String,
        subSectionName: String
    ) {
        setParentProductInfo(test, series, module, sectionName, subSectionName)
        attachTestSeries(test, series)
        TestSeriesUtil.Companion().buildTestInfo(requireContext(), test)
        TestSeriesUtil.Companion().updateCta(test)
    }

    /**
     * Builds the vertical layout manager, the adapter and the item decoration. The adapter
     * receives both view models and the goal values read from the arguments.
     */
    fun initRV() {
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.sectionRecyclerView.layoutManager = linearLayoutManager
        adapter = TestSeriesSectionAdapter(
            requireContext(),
            viewModel,
            isSuper,
            goalId,
            goalTitle,
            testSeriesSectionsSharedViewModel
        )

        binding.sectionRecyclerView.addItemDecoration(SectionItemDecorator())
        binding.sectionRecyclerView.adapter = adapter
        (binding.sectionRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    // Loads the next page once the list is scrolled to within 10 items of its end.
    private fun loadNextPageIfNeeded() {
        val visibleItemCount = linearLayoutManager.childCount
        // Example: 50 items give a threshold of 40; with 8 visible children and the first visible
        // at 33, 8 + 33 = 41 reaches it and a load starts, while first visible at 31 gives 39 and
        // does not.
        val totalItemCount = linearLayoutManager.itemCount - 10
        val firstVisibleItemPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()

        // loadingMore blocks repeat requests while scroll events keep coming. It is cleared in
        // onItemsLoaded, which a failed request also reaches with the unchanged list.
        if (!loadingMore && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)) {
            val currentSubsection = viewModel.currentSubsection

            // Collapsed subsections do not page; the return exits the whole method.
            currentSubsection?.let { subsection ->
                if (!isSubsectionLoadable(subsection)) return

                // The flag is set only once a request is sent. If the position is -1, no request
                // is sent and the flag stays false.
                val position = getSubsectionPosition(subsection)

                if (position != -1) {
                    loadingMore = true
                    // The offset is the number of tests already in the list, so the next request
                    // starts right after them. Example: 25 loaded tests give offset 25 with a size
                    // of 20.
                    val pageOffset = testItemCount
                    sectionBundle?.let { bundle ->
                        loadMoreSubsection(bundle, section, subsection, position, pageOffset)
                    }
                }
            }
        }
    }

    /**
     * Turns a page number into a 20-row window. Example: page 2 gives from 40 and to 60, with to
     * passed twice. Nothing is requested until both the bundle and the section exist.
     */
    private fun loadPageForIndex(subsection: Subsection, page: Int) {
        val from = page * 20
        val to = from + 20

        val currentSection = currentSectionOrNull()
        sectionBundle?.let { sectionBundle ->
            currentSection?.let { section ->
                viewModel.getPageResponse(
                    sectionBundle,
                    section,
                    subsection,
                    page,
                    from,
                    to,
                    to
                )
            }
        }
    }

    /**
     * Both empty-state panels contain a retry view with the same id, so each lookup starts from
     * its own container; both buttons call retry.
     */
    fun initNetworkContainer() {
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)
            ?.findViewById<TextView>(TestSeriesModuleR.id.retry)
            ?.setOnClickListener {
                retry()
            }
        view?.findViewById<View>(UiR.id.empty_state_error_container)
            ?.findViewById<TextView>(TestSeriesModuleR.id.retry)
            ?.setOnClickListener {
                retry()
            }
    }

    /**
     * Reloads page 0 of the current subsection. It does nothing before a section has been chosen
     * or when no subsection is current.
     */
    fun retry() {
        sectionBundle?.let { bundle ->
            if (::section.isInitialized) {
                viewModel.currentSubsection?.let { subsection ->
                    loadFirstPage(bundle, section, subsection)
                }
            }
        }
    }

    /**
     * Always asks for page 0, rows 0 to 20, through getPage0Response, whose result arrives on
     * page0ResultLiveData.
     */
    private fun loadFirstPage(
        sectionBundle: SectionBundle,
        section: Section,
        selectedSub: Subsection
    ) {
        viewModel.getPage0Response(
            sectionBundle,
            section,
            selectedSub,
            0,
            0,
            20
        )
    }

    /**
     * Differs from loadFirstPage in calling getPage0ResponseAgain and in taking the page, position
     * and offset from the caller.
     */
    private fun loadPageRange(
        sectionBundle: SectionBundle,
        section: Section,
        selectedSub: Subsection,
        page: Int,
        position: Int,
        pageOffset: Int
    ) {
        viewModel.getPage0ResponseAgain(
            sectionBundle,
            section,
            selectedSub,
            page,
            position,
            pageOffset
        )
    }

    /**
     * position is the value returned by getPageCount, and the two trailing 20s are passed
     * unchanged to the view model.
     */
    private fun loadMoreSubsection(
        sectionBundle: SectionBundle,
        section: Section,
        selectedSub: Subsection,
        position: Int,
        pageOffset: Int
    ) {
        viewModel.getMorePageResponse(
            sectionBundle,
            section,
            selectedSub,
            position,
            pageOffset,
            20,
            20
        )
    }

    private fun isSubsectionLoadable(subsection: Subsection): Boolean {
        return viewModel.isSubsectionExpanded(subsection)
    }

    /**
     * The caller treats -1 as "no request"; any other value is used as the position for the next
     * page.
     */
    private fun getSubsectionPosition(subsection: Subsection): Int {
        return viewModel.getPageCount(subsection)
    }

    /**
     * Parent info is filled before the list reaches the adapter, so rows bind with complete tests;
     * clearing the flag afterwards allows the next scroll-triggered load.
     */
    private fun onItemsLoaded(sectionItems: ArrayList<Any>) {
        applyParentInfo(sectionItems)
        submitItems(sectionItems)
        loadingMore = false
    }

    private fun submitItems(sectionItems: ArrayList<Any>) {
        items = ArrayList()
        items = sectionItems
        adapter.submitList(sectionItems)
    }

    /**
     * Sets isSaved on every test whose id matches the event, direct or wrapped. changedPosition
     * keeps the last matching index that differs from the event's position. Example: position 5
     * with the test found at index 7 gives 7. If every match sits at the reported position, it
     * stays -1.
     */
    private fun updateBookmark(bookmarkTest: BookmarkTest) {
        // Exits when no list has been loaded; the local shadows the field with a non-null value.
        val items = items ?: return
        var changedPosition = -1
        items?.forEachIndexed { index, item ->
            when (item) {
                is TestSeriesSectionTest -> {
                    if (bookmarkTest.id == item.id) {
                        if (index != bookmarkTest.position) changedPosition = index
                        item.isSaved = bookmarkTest.isSaved
                    }
                }
                is WelnoLor -> {
                    if (bookmarkTest.id == item.testSeriesSectionTest?.id) {
                        if (index != bookmarkTest.position) changedPosition = index
                        item.testSeriesSectionTest?.isSaved = bookmarkTest.isSaved
                    }
                }
            }
        }

        // Resubmits the same list and then redraws the one row found above.
        submitItems(items as ArrayList<Any>)
        adapter.notifyItemChanged(changedPosition)
    }

    private fun attachTestSeries(it: TestSeriesSectionTest, testSeries: TestSeries) {
        it.testSeries = testSeries
    }

    /**
     * Passes the data to ReAttemptHelper with this fragment's child fragment manager, then has the
     * shared view model clear it.
     */
    private fun handleReattempt(it: DataForReattemptingTest) {
        ReAttemptHelper.handleReattempt(
            it,
            activity,
            context,
            childFragmentManager
        )
        testSeriesSectionsSharedViewModel.clearReattemptData()
    }

    /**
     * The argument is the category string from categoryLiveData; a missing id or name is sent as
     * an empty string.
     */
    private fun testSeriesPageSuggestionCTA(it: String) {
        val testSeriesId = sectionBundle?.testSeriesId ?: ""

        val testSeriesName =
            sectionResponses?.testSeriesSectionsResponses?.testSeriesResponse?.testSeries?.details?.name
                ?: ""

        val attributes =
            TestSeriesExploreActivityEventAttributes(
                it,
                testSeriesId,
                testSeriesName,
                TestSeriesExploreActivityEventAttributes.Constants.Screen.testSeriesPage,
                "",
                "",
                BaseCommonUtil.getUserType()
            )
        Analytics.trackEvent(TestSeriesExploreActivityEvent(attributes), context)
    }

    /**
     * Marks the stored series as accessible in memory; it does nothing while responses is null.
     */
    private fun grantAccess(isPaymentDone: Boolean) {
        responses?.let {
            it.testSeriesResponse.testSeries.studentStats.accessDetails.canAccess = true
        }
    }

    /**
     * Finishes the host activity after showing the error.
     */
    private fun showInvalidBundleError() {
        ErrorUtils.showError(requireContext(), "Invalid bundle")
        requireActivity().finish()
    }

    /**
     * Shows the progress panel and hides both empty states; with no view, nothing changes.
     */
    fun showLoading() {
        getView()?.let {
            it.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
            it.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
            it.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        }
    }

    private fun showRefreshLoading() {
        showLoading()
    }

    private fun showInitialLoading() {
        showLoading()
    }

    /**
     * Both branches end in showLoading.
     */
    private fun showLoadingByState() {
        if (isPageResponseMissing()) showRefreshLoading() else showInitialLoading()
    }

    private fun isPageResponseMissing(): Boolean = pageResponse == null

    fun hideLoading() {
        view?.let {
            it.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
            it.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
            it.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        }
    }

    /**
     * Shows and animates in the no-network panel, hides the other two and shows the
     * network-not-found message.
     */
    fun onNetworkError(networkThrowable: Throwable) {
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(
            view?.findViewById<View>(
                UiR.id.empty_state_no_network_container
            )
        )
        ErrorUtils.showError(requireContext(), getString(ResourceR.string.network_not_found))
    }

    /**
     * Shows and animates in the error panel with details taken from the throwable, then reports
     * the error to analytics.
     */
    fun onServerError(serverThrowable: Throwable) {
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(
            view?.findViewById<View>(
                UiR.id.empty_state_error_container
            )
        )
        ErrorUtils.showError(
            requireContext(),
            NetworkUtils.getErrorDetails(requireContext(), serverThrowable)
        )

        postServerError(serverThrowable)
    }

    fun postServerError(throwable: Throwable) {
        val attributes = ErrorStateEventAttributes()

        attributes.screen = Analytics.getCurrentScreenName()

        attributes.errorMsg =
            NetworkUtils.getErrorDetails(context, throwable)

        // Called from here, so the recorded frame is postServerError itself, not the code that
        // raised the error.
        attributes.fileLineNo = getFileLineNo()

        attributes.setConstantAttributes(requireContext())

        if (throwable is HttpException) {
            // A missing code is sent as -1 and a missing api as an empty string; only
            // HttpException sets these fields.
            attributes.errorCode = (ApiErrorUtils.getErrorCode(throwable) ?: -1).toString()
            attributes.api = ApiErrorUtils.getApi(throwable) ?: ""
        }

        postErrorEvent(attributes, throwable)
    }

    // Frame 2 of the stack trace is the method that called this one.
    fun getFileLineNo(): String {
        // Frame 0 is getStackTrace and frame 1 is this method. The class name is cut after its
        // last dot, giving a value like "SectionFragment.postServerError():N".
        return (Thread.currentThread().stackTrace[2].className.let {
            (it.substring(it.lastIndexOf(".") + 1))
        } + "." + Thread.currentThread().stackTrace[2].methodName
                + "():" + Thread.currentThread().stackTrace[2].lineNumber)
    }

    /**
     * Handles results from page0ResultLiveData; the shared view model's results go through
     * handleSectionsResult instead.
     */
    private fun handleResult(it: RequestResult<Any>) {
        when (it) {
            is RequestResult.Loading -> {
                showLoadingByState()
            }
            is RequestResult.Success<*> -> {
                handleSuccess(it)
            }
            is RequestResult.Error<*> -> {
                handleError(it)
            }
        }
    }

    /**
     * The panel is chosen by whether the device is online when the error is handled, not by the
     * type of the throwable.
     */
    private fun handleError(it: RequestResult.Error<*>) {
        val error = it.error
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(error)
        } else {
            onNetworkError(error)
        }
    }

    /**
     * Until a SectionPageResponse is stored, every success goes to handlePageSuccess; a success of
     * another type leaves pageResponse null, so the next one goes there again. After that, all
     * successes go to handleSectionResponses.
     */
    private fun handleSuccess(it: RequestResult.Success<*>) {
        if (isPageResponseMissing()) handlePageSuccess(it) else handleSectionResponses(it)
    }

    private fun handlePageSuccess(it: RequestResult.Success<*>) {
        val data = it.data
        if (data is SectionPageResponse) {
            pageResponse = data
        }
        hideLoading()
    }

    /**
     * Submits the items as they arrive, without applyParentInfo and without touching loadingMore;
     * loading is hidden whatever the data type.
     */
    private fun handleSectionResponses(it: RequestResult.Success<*>) {
        val data = it.data
        if (data is SectionResponses) {
            sectionResponses = data
            submitItems(data.sectionItems)
        }
        hideLoading()
    }

    /**
     * Loading and error results from the shared view model change nothing on screen here.
     */
    private fun handleSectionsResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> {
                handleLoadingResult()
            }
            is RequestResult.Success<*> -> {
                handleSectionsSuccess(result)
            }
            is RequestResult.Error<*> -> {
                handleErrorResult(result)
            }
        }
    }

    private fun handleLoadingResult() {
    }

    private fun handleErrorResult(it: RequestResult.Error<*>) {
    }

    private fun handleSectionsSuccess(success: RequestResult.Success<*>) {
        // The unchecked cast throws if the data is not TestSeriesSectionsResponses; it runs before
        // the type check in handleTestSeriesSuccess.
        viewModel.setTestSeries(success.data as TestSeriesSectionsResponses)

        // Only the first success selects a section and loads its first page.
        if (responses == null) {
            handleTestSeriesSuccess(success)
        } else {
            checkTestSeriesResponse(success)
        }
    }

    private fun checkTestSeriesResponse(success: RequestResult.Success<*>) {
        val testSeriesResponse = success.data is TestSeriesSectionsResponses
    }

    /**
     * Picks the section at the bundle's index, stores it, tells the view model, and loads page 0
     * of its first subsection. An empty subsection list gives null from getOrNull(0), so no page
     * is requested.
     */
    private fun handleTestSeriesSuccess(success: RequestResult.Success<*>) {
        val data = success.data
        if (data is TestSeriesSectionsResponses) {
            responses = data
            sectionBundle?.let {
                val current = TestSeriesUtil.Companion().getSectionAt(data, it.sectionIndex)
                section = current
                viewModel.onSectionSelected(current)

                if (current.subsections != null) {
                    val subsection = current.subsections?.getOrNull(0)
                    subsection?.let { subsec ->
                        loadFirstPage(it, current, subsec)
                    }
                }
            }
        }
    }

    private fun getTestSeries2(responses: TestSeriesSectionsResponses): TestSeries {
        return responses.testSeriesResponse.testSeries
    }

    /**
     * Every observer uses viewLifecycleOwner, so each is removed when the view is destroyed and
     * registered again on the next onViewCreated.
     */
    private fun observeLiveData() {
        testSeriesSectionsSharedViewModel.requestResult.observe(viewLifecycleOwner) { result ->
            handleSectionsResult(result)
        }

        testSeriesSectionsSharedViewModel.reattemptData.observe(viewLifecycleOwner) {
            it?.let {
                handleReattempt(it)
            }
        }
        viewModel.page0ResultLiveData.observe(viewLifecycleOwner) { result ->
            result?.let {
                handleResult(it)
            }
        }
        viewModel.sectionItemsLiveData.observe(viewLifecycleOwner) { sectionItems ->
            onItemsLoaded(sectionItems)
        }
        // Any non-null value triggers a full redraw; the value itself is not read.
        viewModel.visibleItemsLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                notifyItemsChanged()
            }
        }
        // Each emission re-requests the visible pages, then shows a toast chosen by the value:
        // true gives the registered message, false or null the other one.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            loadVisiblePages()
            if (it == true) {
                ToastUtil.showToast(context, getString(ResourceR.string.successfully_registered))
            } else {
                ToastUtil.showToast(context, getString(ResourceR.string.could_not_register))
            }
        }
        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                ToastUtil.showToast(context, it)
                // Resetting to null stops the same message from showing again when an observer is
                // registered later; that null is delivered and skipped by the check above.
                viewModel.messageLiveData.value = null
            }
        }
        viewModel.categoryLiveData.observe(viewLifecycleOwner) { category ->
            if (!category.isNullOrEmpty()) {
                testSeriesPageSuggestionCTA(category)
            }
        }
    }

    /**
     * Redraws the whole list, and only when it has at least one item.
     */
    private fun notifyItemsChanged() {
        items?.let {
            if (it.isNotEmpty()) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Only downward scrolls (dy > 0) can start a next-page load.
     */
    private fun addScrollListener() {
        binding.sectionRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    loadNextPageIfNeeded()
                }
            }
        })
    }

    /**
     * Named to match greenrobot EventBus, which delivers BookmarkTest events to it on the main
     * thread.
     */
    fun onEventMainThread(bookmarkTest: BookmarkTest) {
        updateBookmark(bookmarkTest)
    }

    override fun onStart() {
        super.onStart()
        // The check stops the same fragment being registered twice across repeated starts.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // While stopped, the fragment receives no bookmark events, so changes posted then are not
        // applied to the list.
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the view to the container to the fragment manager.
        binding =
            DataBindingUtil.inflate(
                inflater,
                TestSeriesModuleR.layout.test_series_section_fragment,
                container,
                false
            )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Pages are reloaded only after a SectionPageResponse has been stored, so a resume before
        // the first data sends no extra requests.
        if (!isPageResponseMissing()) {
            loadVisiblePages()
        }
    }

    /**
     * Marks access in memory, then redraws the whole list.
     */
    fun onPaymentSuccess() {
        grantAccess(true)
        notifyItemsChanged()
    }

    companion object {

        /**
         * Writes the four arguments under the same keys readArguments reads.
         */
        fun newInstance(
            sectionBundle: SectionBundle,
            isSuper: Boolean,
            goalId: String?,
            goalTitle: String?
        ): SectionFragment {
            val fragment = SectionFragment()
            val args = Bundle()
            args.putParcelable("TestSeriesSectionFragmentBundle", sectionBundle)
            args.putBoolean("Is_Super", isSuper)
            args.putString("Goal_ID", goalId)
            args.putString("Goal_Title", goalTitle)
            fragment.arguments = args
            return fragment
        }

        /**
         * Only builds a SectionBundle from its arguments in the same order; no fragment is
         * created.
         */
        fun createBundle(
            position: Int,
            testSeriesId: String,
            testType: String,
            isNewTestSeries: Boolean,
            mSubscriptionId: Int,
            mDaysToSubscriptionExpiry: Int,
            selectedBranchId: String,
            primaryTargetId: String
        ): SectionBundle {
            return SectionBundle(
                position,
                testSeriesId,
                testType,
                isNewTestSeries,
                mSubscriptionId,
                mDaysToSubscriptionExpiry,
                selectedBranchId,
                primaryTargetId
            )
        }
    }
}
