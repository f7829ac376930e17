/*
 * Shows one section of a test series as a paged list of tests, driven by two view models. The
 * section view model comes from SectionViewModelFactory, built from the SectionBundle read from
 * the arguments, and the other is shared with the host activity. The first successful shared
 * TestSeriesSectionsModel picks the section and asks for its first page. After that, the section
 * view model's response, items, notify and boomarkUpdated streams drive the loading or error views
 * and the adapter. Scrolling down requests further pages, onResume reloads the pages on screen,
 * and BookmarkEvent posts change the saved flag on tests already in the list.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.razorpay.PaymentData
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesHelper
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesSectionsModel
import com.dornerio.tbapp.mivivo.testSeriesSections.TestSeriesSectionsSharedViewModel
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.SectionHeaderItem
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.SectionItemsWrapper
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse.WelnoLor
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.testSeriesSections.models.Subsection
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeries
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections.SectionViewModel
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections.models.BookmarkEvent
import com.dornerio.tbapp.models.course.SectionInfo
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.base.utils.AnimUtils as ViewUtils
import com.dornerio.tbapp.models.misc.Student
import app.errors.NetworkUtils
import com.dornerio.tbapp.network.Resource
import com.dornerio.tbapp.utils.ToastUtils
import de.greenrobot.event.EventBus

class SectionFragment : Fragment() {

    /**
     * Read from the arguments in readArguments; it stays null when the key is absent, and then
     * every step that needs it is skipped.
     */
    private var sectionBundle: SectionBundle? = null

    lateinit var viewModel: SectionViewModel

    lateinit var testSeriesSectionsSharedViewModel: TestSeriesSectionsSharedViewModel

    /**
     * Cached shared model, null until the first shared success. Its null or non-null state decides
     * whether handleSharedSuccess picks a section, and updateTestMetadata and grantAccess read
     * from it.
     */
    private var responses: TestSeriesSectionsModel? = null

    /**
     * Assigned only in setSection; retry checks isInitialized before reading it.
     */
    private lateinit var section: Section

    /**
     * Null until the first successful section response. While null, a Success is read as
     * SectionInfo and Loading shows the spinner; afterwards, a Success is read as a list of items
     * and onResume is allowed to reload pages.
     */
    private var sectionInfo: SectionInfo? = null

    /**
     * The list most recently handed to the adapter. updateBookmarkedTest mutates this same object
     * and submits it again.
     */
    private var items: ArrayList<Any>? = null

    private lateinit var adapter: SectionItemAdapter

    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Set when a next page is requested and cleared only in updateList, so a second scroll
     * callback cannot start an overlapping request.
     */
    private var isPaging = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.test_series_section_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the call in onStop, so the fragment is tied to the default EventBus only
        // between onStart and onStop.
        EventBus.getDefault().m(this)
    }

    override fun onResume() {
        super.onResume()

        // Nothing is on screen to reload until the section info has arrived.
        if (isSectionInfoMissing()) return

        loadVisiblePages()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().q(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The order matters: the view models must exist before they are observed and before initRV
     * passes viewModel to the adapter, and showLoading runs last, when the view is already
     * present.
     */
    private fun init() {
        readArguments()
        initViewModels()
        observeViewModels()
        initRV()
        addScrollListener()
        initNetworkContainer()
        showLoading()
    }

    private fun readArguments() {
        val bundle = arguments
        if (bundle != null) {
            // Same key that newInstance writes with putParcelable.
            if (bundle.containsKey("TestSeriesSectionFragmentBundle")) {
                sectionBundle = bundle.get("TestSeriesSectionFragmentBundle") as SectionBundle?
            } else {
                // A missing key or missing arguments shows a toast and finishes the host activity.
                finishOnInvalidBundle()
            }
        } else {
            finishOnInvalidBundle()
        }
    }

    private fun initViewModels() {
        sectionBundle?.let {
            val factory = SectionViewModelFactory(it, requireContext())
            viewModel = ViewModelProviders.of(this, factory).get(SectionViewModel::class.java)
        }
        // Scoped to the activity rather than to this fragment, so it is the same instance that the
        // activity and its other fragments use.
        testSeriesSectionsSharedViewModel =
            ViewModelProviders.of(activity!!).get(TestSeriesSectionsSharedViewModel::class.java)
    }

    private fun initRV() {
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.test_series_section_rv).apply {
            layoutManager = linearLayoutManager
            // Inside apply, a bare adapter means the RecyclerView property, so the fragment's
            // field is qualified here. It is assigned first, and the next assignment hands that
            // same object to the list.
            this@SectionFragment.adapter = SectionItemAdapter(requireContext(), viewModel)
            i(SectionItemDecoration())
            adapter = this@SectionFragment.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun addScrollListener() {
        requireView().findViewById<RecyclerView>(ViewIds.test_series_section_rv)
            .l(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only page forward while scrolling down
                    if (dy > 0) {
                        loadNextPageIfNeeded()
                    }
                }
            })
    }

    /**
     * Both the no-network and the error empty states hold a retry view with the same id, and both
     * call retry.
     */
    private fun initNetworkContainer() {
        view?.findViewById<LinearLayout>(ViewIds.empty_state_no_network_container)?.apply {
            findViewById<TextView>(R.id.retry)?.apply {
                setOnClickListener {
                    retry()
                }
            }
        }
        view?.findViewById<LinearLayout>(ViewIds.empty_state_error_container)?.apply {
            findViewById<TextView>(R.id.retry)?.apply {
                setOnClickListener {
                    retry()
                }
            }
        }
    }

    /**
     * Reloads page 0 (start 0, end 20) of the currently selected subsection. It does nothing until
     * both the bundle and the section are set.
     */
    private fun retry() {
        sectionBundle?.let { bundle ->
            if (::section.isInitialized) {
                section.selectedSubSection?.let {
                    loadInitialPage(bundle, requireSection(), it, 0, 0, 20)
                }
            }
        }
    }

    private fun observeViewModels() {
        // Each value from the shared model first goes through onSharedResponse, which can set the
        // section and start the first page load.
        testSeriesSectionsSharedViewModel.getResponse().observe(viewLifecycleOwner) {
            onSharedResponse(it)
        }
        viewModel.response.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            handleResponse(it)
        }

        viewModel.items.observe(viewLifecycleOwner) {
            updateList(it)
        }

        viewModel.notify.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            refreshAdapter()
        }

        // The visible pages are reloaded for every value. The success message appears only for a
        // Boolean true; any other value, null included, shows the failure message.
        viewModel.boomarkUpdated.observe(viewLifecycleOwner) {
            loadVisiblePages()
            if (it is Boolean && it) {
                Common.showMessage(context, getString(R.string.successfully_registered))
            } else {
                Common.showMessage(context, getString(R.string.could_not_register))
            }
        }
    }

    private fun onEmptyResponse() {
    }

    private fun isSectionInfoMissing() = sectionInfo == null

    /**
     * Shows the no-network container, hides the error container and spinner, animates the shown
     * view, and toasts a fixed string.
     */
    private fun onNetworkError(e: Throwable) {
        view?.findViewById<LinearLayout?>(ViewIds.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout?>(ViewIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<RelativeLayout?>(ViewIds.progress_bar_container)?.visibility = View.GONE
        ViewUtils.animateView(view?.findViewById<LinearLayout?>(ViewIds.empty_state_no_network_container))
        ToastUtils.showToast(requireContext(), getString(R.string.network_not_found))
    }

    /**
     * Same layout switch as onNetworkError with the containers swapped; the toast text comes from
     * NetworkUtils for this throwable.
     */
    private fun onServerError(e: Throwable) {
        view?.findViewById<LinearLayout?>(ViewIds.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout?>(ViewIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<RelativeLayout?>(ViewIds.progress_bar_container)?.visibility = View.GONE
        ViewUtils.animateView(view?.findViewById<LinearLayout?>(ViewIds.empty_state_error_container))
        ToastUtils.showToast(requireContext(), NetworkUtils.getErrorMessage(requireContext(), e))
    }

    private fun onLoadingState() {
        showLoading()
    }

    /**
     * Only a SectionInfo payload is taken; any other payload leaves sectionInfo null, so the next
     * Success is again read as section info.
     */
    private fun onSectionInfoLoaded(response: Resource.Success<*>) {
        val data = response.data
        when (data) {
            is SectionInfo -> {
                sectionInfo = data
                hideLoading()
            }
        }
    }

    /**
     * Which empty state appears depends on whether a network is available at the time of the
     * error, not on the error itself.
     */
    private fun handleError(data: Resource.Error<*>) {
        data.error.let {
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                onServerError(it)
            } else {
                onNetworkError(it)
            }
        }
    }

    /**
     * Only a SectionItemsWrapper replaces the list; any other payload is ignored.
     */
    private fun updateFromResponse(response: Resource.Success<*>) {
        val data = response.data
        when (data) {
            is SectionItemsWrapper -> {
                data.items.let {
                    submitItems(it)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Keeps the field and the adapter pointing at the same list object.
     */
    private fun submitItems(it: java.util.ArrayList<Any>) {
        items = it
        adapter.submitList(it)
    }

    /**
     * The same Success type carries two payloads, and sectionInfo being null is what tells them
     * apart.
     */
    private fun handleSectionResponse(response: Resource.Success<*>) {
        if (isSectionInfoMissing()) {
            onSectionInfoLoaded(response)
        } else {
            updateFromResponse(response)
        }
    }

    /**
     * The spinner appears only for the first load. Later Loading states leave the current list on
     * screen.
     */
    private fun onLoadingResponse() {
        if (isSectionInfoMissing()) {
            onLoadingState()
        } else {
            onEmptyResponse()
        }
    }

    private fun onFailureResponse(data: Resource.Error<*>) {
    }

    /**
     * Entry point for every non-null value of viewModel.response.
     */
    private fun handleResponse(response: Resource<*>) {
        when (response) {
            is Resource.Error -> {
                handleError(response)
            }
            is Resource.Loading -> {
                onLoadingResponse()
            }
            is Resource.Success -> {
                handleSectionResponse(response)
            }
        }
    }

    private fun onLoadingStarted() {
        val _responses = responses
    }

    private fun onSharedResponse(response: Resource<*>) {
        when (response) {
            is Resource.Loading -> {
                onLoadingStarted()
            }
            is Resource.Error -> {
                onFailureResponse(response)
            }
            is Resource.Success<*> -> {
                handleSharedSuccess(response)
            }
        }
    }

    /**
     * Only the first shared success, the one that arrives while responses is null, selects a
     * section. Later successes go to onSectionResponse.
     */
    private fun handleSharedSuccess(response: Resource.Success<*>) {
        if (responses == null) {
            loadInitialSection(response)
        } else {
            onSectionResponse(response)
        }
    }

    private fun onSectionResponse(response: Resource.Success<*>) {
        val data = response.data
        when (data) {
            is TestSeriesSectionsModel -> {
            }
        }
    }

    /**
     * Caches the model, finds the section by bundle.sectionId and loads page 0 of its first
     * subsection with start 0 and end 20. The section needs at least one subsection, because
     * get(0) on an empty list throws IndexOutOfBoundsException.
     */
    private fun loadInitialSection(response: Resource.Success<*>) {
        val data = response.data
        when (data) {
            is TestSeriesSectionsModel -> {
                responses = data
                sectionBundle?.let { bundle ->
                    val section = TestSeriesHelper.findSection(data, bundle.sectionId)
                    setSection(section)
                    loadInitialPage(bundle, section, section.subsections.get(0), 0, 0, 20)
                }
            }
        }
    }

    private fun requireSection() = section

    private fun loadInitialPage(
        bundle: SectionBundle,
        section: Section,
        subsection: Subsection,
        pageNo: Int,
        start: Int,
        end: Int
    ) {
        viewModel.loadPage0(bundle, section, subsection, pageNo, start, end)
    }

    /**
     * The field is set before the view model is told, so code that reads section after this call
     * sees the new value.
     */
    private fun setSection(newSection: Section) {
        section = newSection
        viewModel.onSectionChanged(newSection)
    }

    private fun finishOnInvalidBundle() {
        ToastUtils.showErrorToast(requireContext(), "Invalid bundle")
        activity!!.finish()
    }

    private fun hideLoading() {
        view?.let {
            it.findViewById<View>(R.id.progress_bar_container).visibility = View.GONE
            it.findViewById<View>(R.id.empty_state_no_network_container).visibility = View.GONE
            it.findViewById<View>(R.id.empty_state_error_container).visibility = View.GONE
        }
    }

    private fun showLoading() {
        view?.let {
            it.findViewById<View>(R.id.progress_bar_container).visibility = View.VISIBLE
            it.findViewById<View>(R.id.empty_state_no_network_container).visibility = View.GONE
            it.findViewById<View>(R.id.empty_state_error_container).visibility = View.GONE
        }
    }

    /**
     * The three counts come from the layout manager. For example, visibleItemCount 8,
     * firstVisibleItem 25 and totalItemCount 40 give 33 >= 30, so a request is considered.
     * isPaging blocks a repeat until updateList runs.
     */
    private fun loadNextPageIfNeeded() {
        val visibleItemCount: Int = linearLayoutManager.J()
        val totalItemCount: Int = linearLayoutManager.Y()
        val firstVisibleItem: Int = linearLayoutManager.Z1()

        if (!isPaging && (visibleItemCount + firstVisibleItem >= totalItemCount - 10)) {
            viewModel.getSelectedSubsection()?.let { subsection ->
                if (canLoadSubsection(subsection)) {
                    isPaging = true
                    // The view model's page count for the subsection is passed as the position
                    // argument. NO_POSITION returns here with isPaging already set.
                    val position = findSubsectionPosition(subsection)
                    if (position == RecyclerView.NO_POSITION) return
                    // The number of items after the last header is passed as pageNo.
                    val pageNo: Int = countTrailingItems()
                    sectionBundle?.let {
                        requestPage(
                            it,
                            requireSection(),
                            subsection,
                            position,
                            pageNo,
                            20
                        )
                    }
                }
            }
        }
    }

    private fun canLoadSubsection(subsection: Subsection) =
        viewModel.hasMoreItems(subsection)

    private fun findSubsectionPosition(subsection: Subsection): Int =
        viewModel.getPageCount(subsection)

    /**
     * Counts the entries after the index given by TestSeriesHelper.findSectionIndex. For example,
     * a size of 45 and an index of 4 give 40. An index of -1, or no list, gives 0.
     */
    private fun countTrailingItems(): Int {
        val items = items ?: return 0

        val lastSectionHeader =
            TestSeriesHelper.findSectionIndex(items)

        return if (lastSectionHeader != -1) {
            items.size - lastSectionHeader - 1
        } else {
            0
        }
    }

    /**
     * Fills in test metadata before submitting, so the adapter receives tests whose fields are
     * already set. Clearing isPaging lets the next scroll request another page.
     */
    private fun updateList(list: ArrayList<Any>) {
        updateTestMetadata(list)
        submitItems(list)
        isPaging = false
    }

    /**
     * Works out which 20-item pages cover the visible rows, counting from the last header index.
     * For example, header 3 with visible rows 10 to 47 gives offsets 7 and 44, which are pages 0
     * to 2. Page 0 is refreshed through loadPage0Again and pages 1 and 2 through requestPageAt.
     */
    private fun loadVisiblePages() {
        val layoutManager =
            requireView().findViewById<RecyclerView>(
                ViewIds.test_series_section_rv
            ).layoutManager as? LinearLayoutManager
                ?: return

        val firstVisiblePosition = layoutManager.Z1()
        val lastVisiblePosition = layoutManager.d2()

        val items = items ?: return
        if (items.isEmpty()) return

        val lastSectionHeaderIndex = TestSeriesHelper.findSectionIndex(items)

        if (lastSectionHeaderIndex == -1) return

        val fromOffset = firstVisiblePosition - lastSectionHeaderIndex
        val toOffset = lastVisiblePosition - lastSectionHeaderIndex

        // Kotlin integer division truncates toward zero, so an offset from -19 to 19 maps to page
        // 0.
        val firstPageNo = fromOffset / 20
        val lastPageNo = toOffset / 20

        val subsection = viewModel.getSelectedSubsection() ?: return

        if (firstPageNo > lastPageNo) return

        for (pageNo in firstPageNo..lastPageNo) {
            if (pageNo == 0) {
                sectionBundle?.let {
                    refreshPage(it, requireSection(), subsection, pageNo, 0, 20)
                }
            } else {
                requestPageAt(subsection, pageNo)
            }
        }
    }

    private fun refreshPage(
        bundle: SectionBundle,
        section: Section,
        subsection: Subsection,
        pageNo: Int,
        start: Int,
        end: Int
    ) {
        viewModel.loadPage0Again(bundle, section, subsection, pageNo, start, end)
    }

    /**
     * The range is pageNo * 20 to pageNo * 20 + 20; for example, page 2 gives skip 40 and limit
     * 60. Nothing is requested while sectionBundle is null.
     */
    private fun requestPageAt(subsection: Subsection, pageNo: Int) {
        val skip = pageNo * 20
        val limit = skip + 20

        val bundle = sectionBundle
        val section = requireSection()
        if (bundle != null) {
            viewModel.loadPage(
                bundle,
                section,
                subsection,
                pageNo,
                skip,
                limit
            )
        }
    }

    private fun requestPage(
        bundle: SectionBundle,
        section: Section,
        subsection: Subsection,
        position: Int,
        pageNo: Int,
        limit: Int
    ) {
        viewModel.loadMorePage(bundle, section, subsection, position, pageNo, limit)
    }


    /**
     * By greenrobot EventBus's naming convention, BookmarkEvent posts reach this method on the
     * main thread while the instance is subscribed.
     */
    fun onEventMainThread(bookmarkTest: BookmarkEvent) {
        updateBookmarkedTest(bookmarkTest)
    }

    /**
     * Sets the saved flag on every test whose id matches the event, whether it sits directly in
     * the list or is wrapped in a WelnoLor. position keeps the last matching index that differs
     * from the event's own position and stays -1 if there is none. The same list is then submitted
     * again and that row is notified.
     */
    private fun updateBookmarkedTest(bookmarkTest: BookmarkEvent) {
        val items = items ?: return

        var position = -1

        items?.let {
            for (i in it.indices) {
                val testSeriesSectionTest = it[i]
                if (testSeriesSectionTest is TestSeriesSectionTest) {
                    if (bookmarkTest.testId == testSeriesSectionTest.id) {

                        if (i != bookmarkTest.position) {
                            position = i
                        }

                        testSeriesSectionTest.saved = bookmarkTest.saved
                    }
                }
                if (testSeriesSectionTest is WelnoLor) {
                    if (bookmarkTest.testId == testSeriesSectionTest.testSeriesSectionTest?.id) {
                        if (i != bookmarkTest.position) {
                            position = i
                        }
                        testSeriesSectionTest.testSeriesSectionTest?.saved = bookmarkTest.saved
                    }
                }
            }
        }
        submitItems(items as ArrayList<Any>)

        adapter.notifyItemChanged(position)
    }

    fun getTestSeries2(testSeriesSectionsResponses: TestSeriesSectionsModel): TestSeries? =
        testSeriesSectionsResponses.testSeriesResponse.testSeries

    fun getPassMeta(testSeriesSectionsResponses: TestSeriesSectionsModel): Student.MeldaVexMeta? =
        testSeriesSectionsResponses.studentResponse.data.globalPassExpiry

    /**
     * Runs two passes. The first takes the name of the last Section in the list and the name of
     * the last selected subsection within it. The second walks the list in order and sets
     * testModule from the most recent header's string resource, or to "subSection" after a
     * Section, then tags each test that follows. Nothing is tagged if responses, the test series
     * or the pass meta is null.
     */
    private fun updateTestMetadata(list: ArrayList<Any>) {
        responses?.let { _responses ->
            val series = getTestSeries2(_responses) ?: return
            val passMeta = getPassMeta(_responses) ?: return

            var testModule = ""
            var testSection = ""
            var testSubsection = ""

            for (item in list) {
                when (item) {
                    is Section -> {
                        testSection = item.name
                        for (subsection in item.subsections) {
                            if (subsection.selected) {
                                testSubsection = subsection.name
                            }
                        }
                    }
                }
            }

            for (item in list) {
                when (item) {
                    is SectionHeaderItem -> {
                        testModule = requireContext().getString(item.titleResId)
                    }
                    is Section -> {
                        testModule = "subSection"
                    }
                    is TestSeriesSectionTest -> {
                        prepareTest(item, series, passMeta, testModule, testSection, testSubsection)
                    }
                    is WelnoLor -> {
                        item.testSeriesSectionTest?.let {
                            prepareTest(it, series, passMeta, testModule, testSection, testSubsection)
                        }
                    }
                }
            }
        }
    }

    /**
     * The two TestSeriesHelper calls come last, after every field below has been assigned on the
     * test.
     */
    private fun prepareTest(
        test: TestSeriesSectionTest,
        series: TestSeries,
        passMeta: Student.MeldaVexMeta,
        testModule: String,
        testSection: String,
        testSubsection: String
    ) {
        applyMetadata(test, series, testModule, testSection, testSubsection)
        setSeries(test, series)
        setPassMeta(test, passMeta)

        TestSeriesHelper.applyTestDetails(requireContext(), test)
        TestSeriesHelper.applyTestDefaults(test)
    }

    private fun applyMetadata(
        test: TestSeriesSectionTest,
        series: TestSeries,
        testModule: String,
        testSection: String,
        testSubsection: String
    ) {
        // Copies the series name, id and free flag onto the test; the category and type are fixed
        // strings.
        test.parentProductName = series.details.name
        test.parentProductId = series.details.id
        test.parentProductCategory = "Test Series"
        test.parentProductType = "Test Series"
        test.parentFree = series.details.isFree

        // parentInPass is only ever set to true here; for any other value of canPurchaseThrough it
        // keeps whatever it held before.
        if (series.details.canPurchaseThrough == "MeldaVex") {
            test.parentInPass = true
        }

        // The expiry is copied from the test's own endTime.
        test.testExpiry = test.endTime
        test.module = testModule
        test.testSection = testSection
        test.testSubSection = testSubsection
        test.testPrimaryExam = ""
        test.testExamCategory = ""
    }

    private fun setSeries(test: TestSeriesSectionTest, series: TestSeries) {
        test.testSeries = series
    }

    private fun setPassMeta(test: TestSeriesSectionTest, passMeta: Student.MeldaVexMeta) {
        test.testPass = passMeta
    }

    /**
     * Marks the cached series as accessible and rebinds every row against the changed model. The
     * payment arguments are not read.
     */
    fun onPaymentSuccess(s: String?, paymentData: PaymentData?) {
        grantAccess(true)
        refreshAdapter()
    }

    /**
     * Sets canAccess to true on the cached response if one has been loaded; it does nothing before
     * the first shared success.
     */
    private fun grantAccess(granted: Boolean) {
        responses?.let {
            it.testSeriesResponse.testSeries.studentStats.accessDetails.canAccess = true
        }
    }

    /**
     * Does nothing while the list is null or empty; otherwise every row is rebound.
     */
    private fun refreshAdapter() {
        items?.let {
            if (it.isEmpty()) return

            adapter.notifyDataSetChanged()
        }
    }


    companion object {

        /**
         * Stores the bundle under the key that readArguments looks for, so instances should be
         * created this way.
         */
        fun newInstance(sectionBundle: SectionBundle): SectionFragment =
            SectionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("TestSeriesSectionFragmentBundle", sectionBundle)
                }
            }

        /**
         * Passes the six values to the SectionBundle constructor in the same order.
         */
        fun createBundle(
            sectionPosition: Int,
            testSeriesId: String,
            testType: String,
            freeTest: Boolean,
            origin: Int,
            subsectionPosition: Int
        ) = SectionBundle(
            sectionPosition,
            testSeriesId,
            testType,
            freeTest,
            origin,
            subsectionPosition
        )

    }

}
