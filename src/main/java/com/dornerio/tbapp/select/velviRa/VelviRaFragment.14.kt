package com.dornerio.tbapp.select.velviRa

import analytics.init.AnalyticsInitializer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base_course.courseDemo.CourseDemoViewModel
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.course.VelviRaPageComponentTitleInfo
import com.dornerio.tbapp.model.course.Data
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.velviRa.VelviRaInfo
import com.dornerio.tbapp.models.velviRa.VelviRaResponse
import com.dornerio.tbapp.models.velviRa.EnrollNowEvent
import com.dornerio.tbapp.models.calveDex.CalveDexCourseTitleInfo
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import coupon.CouponCodeApplyViewModel
import app.course.unpurchased.CourseViewModel
import app.databinding7.CourseDetailBaseBinding
import app.emi.access.EmiAccessSharedViewModel

class VelviRaFragment: BaseFragment(), YouTubePlayer.OnInitializedListener {


    /**
     * Empty until set; loadVelviRa, requestCourseData, openPdf and coupon application all
     * send whatever value this holds.
     */
    private var courseId: String = ""
    lateinit var productCategory: String
    private var isSkillCourse: Boolean = false
    private var enrollDialog: VelviRaEnrollDialogFragment? = null
    lateinit var binding: CourseDetailBaseBinding
    lateinit var velviRaResponse: VelviRaResponse
    lateinit var product: Product
    private var courseResponse: CourseResponse? = null
    lateinit var couponCodeApplyViewModel: CouponCodeApplyViewModel
    private lateinit var couponSharedViewModel: CouponSharedViewModel
    private lateinit var screenName: String
    private var isLoading: Boolean = false

    lateinit var courseViewModel: CourseViewModel
    private var courseComponentsViewModel: CourseDemoViewModel? = null

    lateinit var target: String
    lateinit var targetID: String
    lateinit var targetGroup: String
    lateinit var targetGroupID: String
    lateinit var superGroup: String
    lateinit var superGroupID: String

    /**
     * Scoped to the activity, so the selling data and its events are shared with other fragments
     * of the same activity and outlive this fragment.
     */
    val velviRaViewModel: VelviRaViewModel by activityViewModels()
    lateinit var countDownTimer: CountDownTimer
    /**
     * Read once when the fragment is constructed, so a later change in analytics readiness is not
     * seen by this instance.
     */
    private val isFeatureEnabled = AnalyticsInitializer.isReady()
    /**
     * Scoped to this fragment, unlike velviRaViewModel, so EMI access state is lost when the
     * fragment is destroyed.
     */
    val emiAccessViewModel: EmiAccessSharedViewModel by viewModels()

    companion object Factory {

        // The bundle becomes the fragment arguments so it survives the fragment being recreated by
        // the framework.
        fun newInstance(bundle: Bundle): VelviRaFragment {
            val courseFragment = VelviRaFragment()
            courseFragment.arguments = bundle
            return courseFragment
        }
    }

    // Scrolls the list to the section that belongs to the chosen tab
    fun setupTabSelectionListener() {
        // Tab position maps to a fixed section: 0 overview, 1 syllabus/demo, 2 perks, 3 pricing.
        // Each branch walks the whole item list and scrolls for every match, so when several
        // headers match, the last matching index is where the list ends up, and the click is
        // tracked once per match.
        binding.calveDexTabs?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        // A tab tap before velviRaResponse is assigned throws, since this
                        // lateinit is read without an isInitialized check.
                        velviRaResponse.itemList.forEachIndexed { index, any ->
                            when(any) {
                                is CalveDexCourseTitleInfo, is VelviRaInfo -> {
                                    // The RecyclerView is looked up on each match and skipped when
                                    // the fragment has no view, so a tap after the view is
                                    // destroyed does nothing.
                                    view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.let {
                                        scrollToPosition(it, index)
                                    }
                                    trackTabClick("OverviewClicked")
                                }
                            }

                        }
                    }
                    1 -> {
                        velviRaResponse.itemList.forEachIndexed { index, any ->
                            when(any) {
                                // These cases compare by equality against freshly built title-info
                                // objects, so an item matches only when its string resource and
                                // flags equal one of these combinations exactly; a header built
                                // with other flag values is skipped.
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.syllabus_and_about_program),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.free_demo_modules, true),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.syllabus, true) -> {
                                    view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.let {
                                        scrollToPosition(it, index)
                                    }
                                    trackTabClick("SyllabusClicked")
                                }
                            }

                        }
                    }
                    2 -> {
                        velviRaResponse.itemList.forEachIndexed { index, any ->
                            when(any) {
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.syllabus_and_about_program, true),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.syllabus_course_selling, true),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.resource_module.R.string.placement_support),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.resource_module.R.string.become_certified)-> {
                                    view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.let {
                                        scrollToPosition(it, index)
                                    }
                                    trackTabClick("PerksClicked")
                                }
                            }

                        }
                    }
                    3 -> {
                        velviRaResponse.itemList.forEachIndexed { index, any ->
                            when(any) {
                                // The second pricing case uses the live isCounsellingEnabled()
                                // value, so the pricing header is found whichever way counselling
                                // is set when the tab is tapped.
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.pricing_faq),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.pricing_faq, false, isCounsellingEnabled())-> {
                                    view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.let {
                                        scrollToPosition(it, index)
                                    }
                                    trackTabClick("PricingClicked")
                                }
                            }

                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Reselecting repeats the scroll of onTabSelected without tracking, so tapping the
            // current tab scrolls back to its section but records no extra analytics event.
            override fun onTabReselected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        velviRaResponse.itemList.forEachIndexed { index, any ->
                            when(any) {
                                is CalveDexCourseTitleInfo, is VelviRaInfo -> {
                                    view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.let {
                                        scrollToPosition(it, index)
                                    }
                                }
                            }

                        }
                    }
                    1 -> {
                        velviRaResponse.itemList.forEachIndexed { index, any ->
                            when(any) {
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.syllabus_and_about_program),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.free_demo_modules, true),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.syllabus, true) -> {
                                    view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.let {
                                        scrollToPosition(it, index)
                                    }
                                }
                            }

                        }
                    }
                    2 -> {
                        velviRaResponse.itemList.forEachIndexed { index, any ->
                            when(any) {
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.syllabus_and_about_program, true),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.syllabus_course_selling, true),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.resource_module.R.string.placement_support),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.resource_module.R.string.become_certified)-> {
                                    view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.let {
                                        scrollToPosition(it, index)
                                    }
                                }
                            }

                        }
                    }
                    3 -> {
                        velviRaResponse.itemList.forEachIndexed { index, any ->
                            when(any) {
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.pricing_faq),
                                VelviRaPageComponentTitleInfo(com.dornerio.tbapp.select.R.string.pricing_faq, false, isCounsellingEnabled())-> {
                                    view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.let {
                                        scrollToPosition(it, index)
                                    }
                                }
                            }

                        }
                    }
                }
            }
        })
    }

    fun hideOverlay() {
        // Uses a safe call because this view is optional in the binding and may be absent in some
        // layouts.
        binding.lockedForEmiComposeView?.visibility = View.GONE
    }

    fun isCareerProgram(): Boolean {
        // Guarded because this may be asked before the selling response has loaded; an unloaded
        // page counts as not a career program.
        return if (::velviRaResponse.isInitialized) {
            velviRaResponse.courseResponse.data?.product?.isCareerProgram ?: false
        } else false
    }

    /**
     * A retry only refetches the selling data; course details from requestCourseData are not
     * reloaded.
     */
    fun retry() {
        loadVelviRa()
    }

    fun showErrorToast(error: Throwable) {
        ToastUtil.e(requireContext(), error.localizedMessage)
    }

    fun onActionSuccess() {
    }

    fun onActionComplete() {
    }

    fun onActionError(error: Throwable) {
    }

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider?,
        result: YouTubeInitializationResult?
    ) {
    }

    fun displayLoading() {
        showLoading()
    }

    fun isPurchased(): Boolean {
        // Same guard as isCareerProgram: before the response arrives the course is treated as not
        // purchased.
        if (::velviRaResponse.isInitialized) {
            return velviRaResponse.courseResponse?.data?.isPurchased ?: false
        }
        return false
    }

    fun openPdf(pdfType: String) {
        velviRaViewModel.postDownloadCurriculumEvent(courseId, pdfType)
    }

    fun showSharingFailed() {
        ToastUtil.d(context, "Sharing Failed")
    }

    fun getCourseData(): Data {
        // Unlike the two checks above, this reads velviRaResponse with no isInitialized
        // guard, so it must only be called after the response has been assigned.
        return velviRaResponse.courseResponse.data
    }

    fun loadVelviRa() {
        velviRaViewModel.fetchVelviRaData(courseId)
    }

    fun requestCourseData() {
        courseViewModel.fetchCourseDetails(courseId)
    }

    fun startCountDown(timeToExpire: Long) {
        // timeToExpire is in seconds and the timer takes milliseconds, so 90 becomes 90 000 ms;
        // the raw seconds value is passed along as well.
        countDownTimer = ExpiryCountDownTimer(timeToExpire.times(1000L), this, timeToExpire)
    }

    fun getEnrollSource(): String {
        // The source string differs for skill courses, so isSkillCourse must be set before
        // enrollment reads it.
        return if (isSkillCourse) {
            "SelectSkillCourse"
        } else {
            "SelectCourse"
        }
    }
    fun onGetModuleListLoading() {
        showLoading()
    }

    fun onGetCouponCodeResponse(response: CouponCodeResponse?) {
        // A null coupon response is dropped, so nothing is applied and no error is shown.
        if (response != null) {
            couponSharedViewModel.applyCourseCoupon(courseId, response)
        }
    }

    fun onEventMainThread(enrollNowEvent: EnrollNowEvent) {
    }

}
