/*
 * Shows a scrollable list of courses with loading, server-error and no-network overlays, and
 * handles coupons, course-pass pop-ups, navigation and analytics for it. On activity creation,
 * init binds the views, gets the view models, registers LiveData observers and then asks for the
 * course list. A successful allCoursesResult goes through handleResultState and showSuccess into
 * initAdapter, which stores the list in items and finds the referral card's position for the
 * scroll listener. Coupon events open a CouponDialog; its result lets applyCoupon replace the
 * first pass and the row after it in a copy of items. The binding must exist (onCreateView) before
 * init runs, and the view models must exist before any observer is registered.
 */
package com.dornerio.tbapp.android.courses.allCourses

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.analytics.events.ProductClickedEvent
import analyticsevents.ReferralEvent

import app.databinding2.RecyclerEmptyBinding

import b5.t_2

import com.dornerio.tbapp.R.id as AppIds
import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ProductClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ReferralEventAttributes
import com.dornerio.tbapp.android.courseScreen.CourseActivity
import com.dornerio.tbapp.android.home.dashboard.viewmodel.DashboardSharedViewModelProvider
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.coupon.CouponData
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.mockTest.TestPassCouponItem
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.models.meldaVexBottomSheet.ShowTestPassesStartEvent
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.R.id as UiIds
import com.dornerio.tbapp.utils.CoursesUtil
import com.dornerio.tbapp.utils.PassUtil

import app.obvinor.ObviNorViewModel
import app.obvinor.CoursesViewModelFactory
import app.courses.allcourses.AllCoursesViewModel
import app.courses.allcourses.CourseListAdapter
import app.courses.allcourses.ItemSpacingDecoration
import app.courses.allcourses.ViewModelFactory
import app.courses.repo.CoursesTabRepo
import app.config.AppPreferences
import app.errors.NetworkUtils
import coupon3.CouponDialog
import dashboard.BlogListView
import dashboard.viewmodels.DashboardSharedViewModel
import state.StateEvent
import androidx.databinding.DataBindingUtil
import app.viewmodel.CourseSearchViewModel
import testseries.explore.TestSeriesExploreViewModel

class AllCoursesFragment : BaseFragment() {

    /**
     * Set only by trackReferralEvent and never reset here, so the referral event is sent at most
     * once per fragment instance.
     */
    private var referralTracked = false
    /**
     * Index in items of the first ReferralCardResponse, or -1 when there is none; recomputed on
     * every initAdapter call.
     */
    private var referralCardIndex = -1

    private lateinit var allCoursesViewModel: AllCoursesViewModel
    private lateinit var coursesTabViewModel: ObviNorViewModel
    private lateinit var testSeriesViewModel: TestSeriesExploreViewModel
    private lateinit var binding: RecyclerEmptyBinding
    /**
     * The list last passed to initAdapter; applyCoupon and refreshAdapter read it, while lists
     * sent through submitList or coupon-modified lists do not change it.
     */
    private var items: List<Any>? = null
    /**
     * Assigned only when subjectCoursesResult reports success in handleResult.
     */
    lateinit var data: ArrayList<Any>
    private lateinit var allCoursesAdapter: CourseListAdapter
    /**
     * Tracks whether the spacing decoration is on the current RecyclerView; onCreateView clears it
     * because each new view starts without decorations.
     */
    private var itemDecorationAdded = false
    lateinit var couponCodeVerificationDialog: CouponDialog
    private lateinit var dashboardSharedViewModel: DashboardSharedViewModel

    /**
     * The first MeldaVex found by applyCoupon; createCouponPass copies its fields.
     */
    lateinit var testPass: MeldaVex

    /**
     * Position of testPass in items; the coupon pass goes here and the coupon row at the next
     * index.
     */
    private var couponPassIndex: Int = 0

    private val coursesUtil = CoursesUtil()

    /*
     * Init and helper method
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    /**
     * Views come first because they use binding, view models before observers because observers
     * read the lateinit properties, and loading last so results arrive after every observer is
     * attached.
     */
    private fun init() {
        initViews()
        initViewModels()
        initViewModelObservers()
        initClickListeners()
        loadAllCourses()
    }

    private fun initAdapter(data: ArrayList<Any>) {
        // The adapter is built once per fragment instance and reused when the view is recreated.
        if (!(::allCoursesAdapter.isInitialized)) {
            allCoursesAdapter =
                CourseListAdapter(
                    requireContext(),
                    allCoursesViewModel,
                    requireActivity().supportFragmentManager,
                    testSeriesViewModel,
                    "All Courses"
                )
        }

        // A new layout manager is built on each call but attached only when the RecyclerView has
        // no adapter yet, that is on the first success for the current view.
        val layManager =
            SmoothScrollLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        layManager.J2(1)
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.layoutManager = layManager
            (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            binding.recyclerView.adapter = allCoursesAdapter
        }

        // Without this flag every successful load would add one more spacing decoration, and the
        // gaps would grow.
        if (!itemDecorationAdded) {
            binding.recyclerView.j(ItemSpacingDecoration(requireContext()))
            itemDecorationAdded = true
        }

        // items keeps the unmodified list so later coupon and refresh steps start from it.
        items = data
        allCoursesAdapter.submitList(data)

        // Example: for [header, course, ReferralCardResponse, course] the loop stops at index 2,
        // and the scroll listener tracks the referral when that position is reported.
        referralCardIndex = -1
        items?.let {
            for ((index, item) in it.withIndex()) {
                if (item is ReferralCardResponse) {
                    referralCardIndex = index
                    break
                }
            }
        }
    }

    /**
     * Both the no-network and the error container have a retry button; each calls retry.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(UiIds.empty_state_no_network_container)
            ?.findViewById<TextView>(AppIds.retry)
            ?.setOnClickListener {
                retry()
            }

        view?.findViewById<View>(UiIds.empty_state_error_container)
            ?.findViewById<TextView>(AppIds.retry)
            ?.setOnClickListener {
                retry()
            }
    }

    private fun retry() {
        // Setting the state to loading first makes the stateEvent observer show the progress
        // overlay before the reload starts.
        allCoursesViewModel.stateEvent.value = StateEvent("loading")
        loadAllCourses()
    }

    private fun showCouponDialog() {
        // A new dialog is built on each call, and its result observer is tied to
        // viewLifecycleOwner.
        couponCodeVerificationDialog = CouponDialog(
            requireContext(),
            "course",
            "",
            ""
        )
        // Success is passed on as a coupon response; Error shows a toast; a null result is
        // ignored.
        couponCodeVerificationDialog.resultLiveData.observe(viewLifecycleOwner, t_2 {
            it?.let { result ->
                when (result) {
                    is RequestResult.Success -> {
                        handleCouponResponse(result.data)
                    }
                    is RequestResult.Error -> {
                        showCouponError(result.error)
                    }
                }
            }
        })
        couponCodeVerificationDialog.show()
    }

    private fun handleCouponResponse(couponApplied: Any?) {
        // The cast needs the success data to be a CouponCodeResponse; any other type throws
        // ClassCastException.
        applyCoupon(couponApplied as CouponCodeResponse)
    }

    private fun openCouponDialog(o: Any) {
        // The event payload is not used; any non-null event opens a new dialog.
        showCouponDialog()
    }

    private fun refreshAdapter(o: Any?) {
        // Resubmits items, which never holds the coupon-modified list, so the list goes back to
        // its state without the coupon.
        allCoursesAdapter.submitList(items)
    }

    private fun showCouponResult(couponApplied: Boolean) {
        // The dialog is closed only on success; when the coupon does not apply, it stays open for
        // another code.
        if (couponApplied)
            showCouponApplied()
        else
            showCouponNotApplicable()
    }

    private fun dismissCouponDialog() {
        couponCodeVerificationDialog.dismiss()
    }

    private fun showCouponError(error: Throwable?) {
        var errorMsg = error?.message
        // Example: a message "HTTP 400 Bad Request" becomes the invalid-coupon string, while other
        // messages, including null, are shown unchanged.
        if (!TextUtils.isEmpty(errorMsg) && errorMsg.orEmpty().contains("HTTP 400 ")) {
            errorMsg = getString(R.string.invalid_coupon_code)
        }
        Common.showLongToast(requireContext(), errorMsg)
    }

    private fun showCouponNotApplicable() {
        val message = getString(R.string.coupon_not_applicable_on_this_product)
        Common.showLongToast(activity, message)
    }

    private fun showCouponApplied() {
        val message = getString(R.string.coupon_applied)
        Common.showLongToast(activity, message)
        // Dismissing here needs couponCodeVerificationDialog to be set, which showCouponDialog
        // does before any result can arrive.
        dismissCouponDialog()
    }

    // Replaces the first pass in the list and the row after it with their coupon-applied versions
    private fun applyCoupon(couponAppliedResult: CouponCodeResponse?) {
        // Stays false when the response is null or no coupon entry matches the pass id, so the
        // user sees the not-applicable toast.
        var couponApplied = false
        val list = items

        // Only the first MeldaVex counts, and couponPassIndex keeps its previous value (0 at the
        // start) when the list has none.
        list?.let {
            // The search starts at index 0, so when the list has several passes the first one gets
            // the coupon.
            for ((index, item) in it.withIndex()) {
                if (item is MeldaVex) {
                    testPass = item
                    couponPassIndex = index
                    break
                }
            }
        }

        couponAppliedResult?.let { result ->

            for (couponData in result.couponCodeDetails.couponData) {
                // testPass is only assigned when the list holds a MeldaVex; if no pass has ever been
                // found, reading it here throws UninitializedPropertyAccessException.
                if (couponData.id == testPass._id) {
                    // Works on a copy, so items still holds the list without the coupon for
                    // refreshAdapter.
                    val modifiedList = items?.toMutableList()
                    val couponTestPass = createCouponPass(couponData, result.couponCode)
                    // Example: a pass at index 3 is replaced by its coupon version, and index 4
                    // gets a TestPassCouponItem carrying the code.
                    modifiedList?.set(couponPassIndex, couponTestPass)
                    val couponItem = TestPassCouponItem().apply {
                        setCouponCode(result.couponCode)
                    }
                    modifiedList?.set(couponPassIndex + 1, couponItem)
                    // Only the adapter gets the modified list; items and referralCardIndex are not
                    // updated.
                    allCoursesAdapter.submitList(modifiedList)
                    couponApplied = true
                    break
                }
            }
        }
        showCouponResult(couponApplied)
    }

    private fun createCouponPass(couponData: CouponData, couponCode: String): MeldaVex {
        // Builds a new object instead of changing testPass, so the original pass in items keeps
        // its price.
        val couponTestPass = MeldaVex()

        couponTestPass._id = testPass._id
        couponTestPass.title = testPass.title
        couponTestPass.type = testPass.type
        couponTestPass.oldCost = testPass.oldCost
        couponTestPass.durationInDays = testPass.durationInDays
        couponTestPass.oldPricePerMonth = testPass.oldPricePerMonth
        couponTestPass.isSelected = testPass.isSelected
        couponTestPass.isCouponApplied = true
        couponTestPass.couponAppliedText = testPass.couponAppliedText
        couponTestPass.currentTime = testPass.currentTime
        couponTestPass.offerType = testPass.offerType
        couponTestPass.isTheOnlyTestPass = testPass.isTheOnlyTestPass
        // Only cost, newPricePerMonth, couponCode and isCouponApplied differ from testPass; every
        // other field is copied as is.
        couponTestPass.cost = couponData.cost.toInt()
        couponTestPass.testPassOffersMetadata = testPass.testPassOffersMetadata
        couponTestPass.offers = testPass.offers
        couponTestPass.newPricePerMonth =
            PassUtil.toMonthlyCost(couponData.cost.toInt(), testPass.durationInDays)
        couponTestPass.couponCode = couponCode

        return couponTestPass
    }

    private fun showTestPassesPopUp2(
        referrer: String,
        referrerId: String,
        isCPPDialog: Boolean,
        isOnlyAddMoreDaysAllowed: Boolean,
        isRenewPassAllowed: Boolean
    ) {
        // Picks the third event argument from the flags: add-more-days wins over renewal, and with
        // neither set it is "allCoursesPage".
        when {
            isOnlyAddMoreDaysAllowed -> "passAddMoreDays"
            isRenewPassAllowed -> "passRenewal"
            else -> "allCoursesPage"
        }.also {
            ShowTestPassesStartEvent(
                referrer,
                referrerId,
                isCPPDialog,
                "testbookPass",
                it,
                ""
            ).also { startEvent ->
                (activity as BasePaymentActivity).showTestPassesPopUp(startEvent)
            }
        }
    }

    private fun trackCourseClicked(course: Course) {
        val prodClickedAttrs = ProductClickedEventAttributes().apply {
            setTitle(course.titles)
            setId(course._id)
            setEventType("LearnCourse")
            setSection("PopularCourses")
            // course.position must be non-null; the reported position is two less, so position 5
            // is sent as 3.
            setPosition(course.position!! - 2)
            setCost(course.oldCost)
            setCategory("Courses")
        }

        Analytics.trackEvent(
            ProductClickedEvent(prodClickedAttrs),
            context
        )
    }

    private fun trackReferralEvent() {

        val referralAttr = ReferralEventAttributes().apply {
            // The student id comes from AppPreferences, so a student record must be stored there
            // when this runs.
            setSid(
                AppPreferences.getStudent()._id
            )
            setPageType("course")
            setClient("tbApp")
        }

        Analytics.trackEvent(
            ReferralEvent(referralAttr),
            context
        )

        // Marking the flag here stops the scroll listener from sending the event again.
        referralTracked = true
    }

    /*
     * INIT METHODS
     */

    private fun initViewModels() {

        // The isInitialized guards keep the first instances of allCoursesViewModel and
        // coursesTabViewModel when init runs again.
        if (!::allCoursesViewModel.isInitialized) {
            allCoursesViewModel = ViewModelProviders.of(this, ViewModelFactory(
                TBLegacyApplication.getInstance(),
                CoursesTabRepo(requireContext().resources)
            ))
                .get(
                    AllCoursesViewModel::class.java
                )
        }

        // Scoped to this fragment, and looked up again on each call, unlike the two guarded view
        // models.
        testSeriesViewModel =
            ViewModelProviders.of(this, CourseSearchViewModel(resources))
                .get(TestSeriesExploreViewModel::class.java)

        if (!::coursesTabViewModel.isInitialized) {
            // Scoped to the activity, so selectedTab, written by the positionEvent observer, is
            // shared with other users of that activity-scoped model.
            coursesTabViewModel = ViewModelProviders.of(
                requireActivity(), CoursesViewModelFactory(
                    TBLegacyApplication.getInstance(),
                    CoursesTabRepo(resources)
                )
            )
                .get(
                    ObviNorViewModel::class.java
                )
        }

        val hostActivity = activity
        // dashboardSharedViewModel is only set when the host is a BlogListView, and its resetEvent
        // is observed only in that case.
        if (hostActivity is BlogListView) {
            dashboardSharedViewModel =
                DashboardSharedViewModelProvider.provide(hostActivity)
        }
    }

    private fun initViews() {
        initEmptyViews()
        handleRVScroll()
        initNetworkContainer()
    }

    /**
     * Left empty; initViews still calls it first.
     */
    private fun initEmptyViews() {

    }

    private fun initViewModelObservers() {

        // Each itemsEvent makes the view model fetch all courses again.
        allCoursesViewModel.itemsEvent.observe(viewLifecycleOwner, t_2 {
            allCoursesViewModel.fetchAllCourses()
        })

        // Only this stream goes through handleResultState, so only it updates the loading and
        // error overlays, items and referralCardIndex; it also needs a non-null value.
        allCoursesViewModel.allCoursesResult.observe(viewLifecycleOwner, t_2 {
            handleResultState(it!!)
        })

        // These streams go straight to the adapter and leave items and referralCardIndex
        // unchanged.
        allCoursesViewModel.courseListLiveData.observe(viewLifecycleOwner, t_2 {
            submitList(it)
        })

        // In handleResult a Loading result does nothing, and success stores the list in data.
        allCoursesViewModel.subjectCoursesResult.observe(viewLifecycleOwner, t_2 {
            handleResult(it)
        })

        allCoursesViewModel.liveSubjects.observe(viewLifecycleOwner, t_2 {
            submitList(it)
        })

        allCoursesViewModel.liveBatches.observe(viewLifecycleOwner, t_2 {
            submitList(it)
        })

        // The value needs to be non-null, because scrollToPosition unwraps it.
        allCoursesViewModel.countLiveData.observe(viewLifecycleOwner, t_2 {
            scrollToPosition(it)
        })

        // The test-series model and the all-courses model both open the coupon dialog or refresh
        // the list on their coupon events; only null events are skipped.
        testSeriesViewModel.passEvent.observe(viewLifecycleOwner, t_2 {
            if (it != null) {
                openCouponDialog(it)
            }
        })

        testSeriesViewModel.couponEvent.observe(viewLifecycleOwner, t_2 {
            if (it != null) {
                refreshAdapter(it)
            }
        })

        allCoursesViewModel.stateEvent.observe(viewLifecycleOwner, t_2 {
            // Any other state string, or a null event, leaves the screen unchanged.
            when (it?.state) {
                "loading" -> {
                    showLoading()
                }
                "loaded" -> {
                    showViews()
                    hideLoading()
                }
                "request_failed_state" -> {
                    onServerError(it.message)
                }
                "network_failed_state" -> {
                    onNetworkError()
                }
            }
        })

        allCoursesViewModel.coursePassEvent.observe(viewLifecycleOwner, t_2 {
            // The offer flag is true only when coursePassOffersMetadata exists and reports an
            // offer; the other flags stay false, so the label is "allCoursesPage".
            showTestPassesPopUp2("AllCourses", it.clickText, it.coursePassOffersMetadata?.isOfferAvailable() == true, false, false)
        })

        allCoursesViewModel.coursePassClickEvent.observe(viewLifecycleOwner, t_2 {
            it?.let {
                (activity as BasePaymentActivity).startPayment(it.apply {
                    clickText = getString(R.string.buy_course_pass)
                    module = "allCourses"
                })
            }
        })

        allCoursesViewModel.globalPassNoticeEvent.observe(viewLifecycleOwner, t_2 {
            // The add-more-days flag selects the "passAddMoreDays" label.
            showTestPassesPopUp2("coursePassNoticeAddMoreDays", it.cta, false, true, false)
        })

        allCoursesViewModel.passNoticeEvent.observe(viewLifecycleOwner, t_2 {
            // The renew flag selects the "passRenewal" label.
            showTestPassesPopUp2("coursePassNoticeRenewPass", it.cta, false, false, true)
        })

        allCoursesViewModel.couponEvent.observe(viewLifecycleOwner, t_2 {
            if (it != null) {
                openCouponDialog(it)
            }
        })

        allCoursesViewModel.couponClickEvent.observe(viewLifecycleOwner, t_2 {
            if (it != null)
                refreshAdapter(it)
        })


        if (::dashboardSharedViewModel.isInitialized) {
            dashboardSharedViewModel.resetEvent.observe(viewLifecycleOwner, t_2<Boolean> { })
        }


    }

    /**
     * Click Listeners for this screen
     */
    private fun initClickListeners() {
        allCoursesViewModel.enrolledClassEvent.observe(viewLifecycleOwner, t_2 {
            // Needs an event whose classes field and id are non-null; the class title is passed as
            // is.
            SelvoLiaActivity.start(requireActivity(), SelvoLiaBundle(it?.classes?._id!!, it.classes.titles))
        })

        allCoursesViewModel.courseEvent.observe(viewLifecycleOwner, t_2 {
            // The click is tracked before the course screen starts, and trackCourseClicked needs a
            // non-null position.
            trackCourseClicked(it)
            CourseActivity.start(requireContext(), it.titles!!, it._id, false, 0, "")
        })


        allCoursesViewModel.positionEvent.observe(viewLifecycleOwner, t_2 {

            // Writing the position into the activity-scoped selectedTab lets other observers of
            // coursesTabViewModel switch tabs.
            coursesTabViewModel.selectedTab.value = it
        })

    }

    /**
     * Util Methods
     */

    private fun handleError(error: RequestResult.Error<*>) {
        // The connection is checked when the error arrives: online means a server error showing
        // the error's text, offline means the no-network overlay.
        if (NetworkUtils.isOnline(requireContext()))
            onServerError(error.error.toString())
        else
            onNetworkError()
    }

    /**
     * Handles subjectCoursesResult and, unlike handleResultState, shows no loading state and does
     * not go through initAdapter.
     */
    private fun handleResult(it: RequestResult<*>) {
        when (it) {
            is RequestResult.Loading -> {

            }
            is RequestResult.Success -> {
                // The cast needs the success data to be an ArrayList.
                data = it.data as ArrayList<Any>
                submitList(data)
            }
            is RequestResult.Error -> {
                if (NetworkUtils.isOnline(requireContext()))
                    onServerError(it.error.toString())
                else
                    onNetworkError()
            }
        }
    }

    private fun handleResultState(it: RequestResult<*>) {
        when (it) {
            is RequestResult.Loading -> {
                // Hides the list and shows the progress overlay until a Success or Error arrives.
                showLoadingState()
            }
            is RequestResult.Success -> {
                showSuccess(it)
            }
            is RequestResult.Error -> {
                handleError(it)
            }
        }
    }

    private fun showSuccess(it: RequestResult.Success<*>) {
        // Show the list and clear the overlays before initAdapter binds and submits the data.
        showViews()
        hideLoading()
        initAdapter(it.data as ArrayList<Any>)
    }

    private fun showViews() {
        with(binding) {
            recyclerView.visibility = View.VISIBLE
        }
    }

    private fun hideViews() {
        with(binding) {
            recyclerView.visibility = View.GONE
        }
    }

    private fun showLoadingState() {
        hideViews()
        showLoading()
    }

    private fun onServerError(msg: String?) {
        // Shows the error container and hides the no-network and progress containers, so one
        // overlay is visible at a time, then hides the list.
        binding.emptyView.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById(UiIds.empty_state_error_container))
        Common.showErrorMessage(requireContext(), msg)
        hideViews()
    }

    private fun onNetworkError() {
        // Mirrors onServerError with the no-network container and a fixed network message.
        binding.emptyView.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById(UiIds.empty_state_no_network_container))
        Common.showErrorMessage(requireContext(), getString(R.string.network_not_found))
        hideViews()
    }

    private fun showLoading() {
        // The list's visibility is not changed here; showLoadingState hides it as well.
        binding.emptyView.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
    }

    private fun hideLoading() {
        // Hides the whole empty view and each of its containers, leaving only the list.
        binding.emptyView.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
    }

    private fun submitList(data: ArrayList<Any>) {
        // The adapter's list changes, but items and referralCardIndex keep their old values.
        allCoursesAdapter.submitList(data)
    }

    // Tracks the referral card once, when the layout manager reports its position
    private fun handleRVScroll() {
        binding.recyclerView.n(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val index = (binding.recyclerView.layoutManager as SmoothScrollLayoutManager)
                    .i2()

                // referralCardIndex is -1 when no referral card is present, so no referral
                // event is sent in that case.
                if (referralCardIndex >= 0 && index == referralCardIndex) {
                    // The flag skips the event once it has been sent, even if the card scrolls
                    // past again.
                    if (!referralTracked)
                        trackReferralEvent()
                }
            }
        })
    }

    private fun scrollToPosition(position: Int?) {
        (binding.recyclerView.layoutManager as? SmoothScrollLayoutManager)
            ?.smoothScrollToPosition(binding.recyclerView, null, position!! - 2)
    }

    private fun loadAllCourses() {
        // Called from init, retry and setUserVisibleHint.
        allCoursesViewModel.getAllCourses2()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

        // Reloads each time the fragment becomes visible while added, on top of the load made by
        // init.
        if (isAdded && isVisibleToUser) {
            loadAllCourses()
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new view means a new RecyclerView, so the decoration has to be added again, and
        // binding is replaced before init reads it.
        itemDecorationAdded = false
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.R.layout.all_courses_fragment,
            container,
            false
        )
        return binding.root
    }

    companion object {
        /**
         * Builds a fragment with no arguments; everything it needs is set up in init.
         */
        fun create(): AllCoursesFragment {
            return AllCoursesFragment()
        }
    }
}
