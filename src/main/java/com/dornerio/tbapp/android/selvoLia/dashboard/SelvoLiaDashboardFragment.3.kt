/*
 * Sets up a dashboard fragment's activity-scoped and fragment-scoped view models, attaches retry
 * handlers to its empty-state views, and responds to module clicks, coupon results and course
 * detail results. initialiseSectionId takes the section context from the first qualifying
 * dashboard item, and that context then goes into the screens opened when a practice module is
 * clicked. A coupon validation result updates the displayed price, and a course detail result is
 * sent to a handler for its loading, success or error state. initViewModels must run before any
 * method that reads viewModel, because reading a lateinit field before it is assigned throws.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.analytics.events.CustomScreenVisitEvent
import videodownload.VideoDownloadViewModel
import app.emi.access.EmiAccessSharedViewModel
import app.selvolia.SelvoLiaViewModel
import factory.ApplicationViewModelFactory
import checkout.CourseCheckoutViewModel
import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleViewModel
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleViewModelFactory
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.courseDetails.CourseDetailsCheckoutViewModelFactory
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.coupon.CouponData
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.SectionItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.models.viewType.TestItemViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import viewmodel.ViewModelFactory

class SelvoLiaDashboardFragment : BaseFragment() {
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity;
     * onCytaNoModuleClicked reads its selvoLiaLiveData ids for analytics.
     */
    private lateinit var viewModel: SelvoLiaDashboardViewModel
    private lateinit var selvoLiaViewModel: SelvoLiaViewModel
    private var result: MutableList<Any> = mutableListOf()

    private lateinit var videoDownloadViewModel: VideoDownloadViewModel
    private lateinit var courseDetailsCheckoutViewModel: CourseCheckoutViewModel

    private lateinit var couponSharedViewModel: CouponSharedViewModel
    private lateinit var selvoLiaScheduleViewModel: SelvoLiaScheduleViewModel

    private lateinit var emiAccessSharedViewModel: EmiAccessSharedViewModel

    /**
     * Set as a pair by initialiseSectionId and null until a qualifying item is found; both go into
     * the bundle and launch arguments built in onCytaNoModuleClicked.
     */
    private var sectionId: String? = null
    private var sectionName: String? = null

    /**
     * Calls requireActivity, so it throws IllegalStateException if the fragment is not attached;
     * the video download and checkout view models are scoped to this fragment, and the rest to the
     * activity.
     */
    private fun initViewModels() {
        // Because the scope is the activity, the factory is used only when no instance exists yet,
        // and later calls return that existing instance.
        viewModel = ViewModelProviders.of(
            requireActivity(),
            SelvoLiaDashboardViewModelFactory(resources)
        ).get(SelvoLiaDashboardViewModel::class.java)

        // No factory is passed, so the provider's default factory creates this view model.
        selvoLiaViewModel =
            ViewModelProviders.of(requireActivity()).get(
                SelvoLiaViewModel::class.java
            )

        val application = TBLegacyApplication.getInstance()

        videoDownloadViewModel = ViewModelProviders.of(
            this,
            ApplicationViewModelFactory(application)
        ).get(VideoDownloadViewModel::class.java)

        courseDetailsCheckoutViewModel =
            ViewModelProviders.of(this, CourseDetailsCheckoutViewModelFactory())
                .get(CourseCheckoutViewModel::class.java)

        couponSharedViewModel = ViewModelProviders.of(requireActivity())
            .get(CouponSharedViewModel::class.java)

        selvoLiaScheduleViewModel =
            ViewModelProviders.of(
                requireActivity(),
                SelvoLiaScheduleViewModelFactory(resources)
            ).get(SelvoLiaScheduleViewModel::class.java)

        // The factory lambda runs only when the activity's store has no EmiAccessSharedViewModel
        // yet.
        emiAccessSharedViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactory(
                EmiAccessSharedViewModel::class
            ) {
                EmiAccessSharedViewModel(resources)
            }
        )
            .get(EmiAccessSharedViewModel::class.java)
    }

    /**
     * Does nothing while the fragment has no view, because every lookup uses a safe call.
     */
    private fun initViews() {
        // Both empty-state containers hold a view with the same retry id, so each lookup is scoped
        // to its container first to reach that container's own button.
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)
            ?.setOnClickListener {
                onNoNetworkRetryClicked(it)
            }

        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)
            ?.setOnClickListener {
                onErrorRetryClicked(it)
            }
    }

    /**
     * Scans items in order and stops at the first recognised type whose section id and name are
     * both non-empty; for example, [VideoLesson(sectionId ""), Quiz("s2", "Maths")] skips the
     * first and yields s2 and Maths. A null list, an empty list or a list with no match leaves
     * earlier values unchanged.
     */
    private fun initialiseSectionId(list: ArrayList<Any>?) {
        list?.let {
            when {
                it.isNotEmpty() -> {
                    loop@ for (item in it) {
                        when (item) {
                            is LiveClassItemViewType -> {
                                if (!item.sectionId.isNullOrEmpty() && !item.sectionName.isNullOrEmpty()) {
                                    sectionId = item.sectionId
                                    sectionName = item.sectionName
                                    break@loop
                                }
                            }

                            is VideoLessonItemViewType -> {
                                if (!item.sectionId.isNullOrEmpty() && !item.sectionName.isNullOrEmpty()) {
                                    sectionId = item.sectionId
                                    sectionName = item.sectionName
                                    break@loop
                                }
                            }
                            is DoubtClassItemViewType -> {
                                if (!item.sectionId.isNullOrEmpty() && !item.sectionName.isNullOrEmpty()) {
                                    sectionId = item.sectionId
                                    sectionName = item.sectionName
                                    break@loop
                                }
                            }

                            is TestItemViewType -> {
                                if (!item.sectionId.isNullOrEmpty() && !item.sectionName.isNullOrEmpty()) {
                                    sectionId = item.sectionId
                                    sectionName = item.sectionName
                                    break@loop
                                }
                            }

                            is QuizItemViewType -> {
                                if (!item.sectionId.isNullOrEmpty() && !item.sectionName.isNullOrEmpty()) {
                                    sectionId = item.sectionId
                                    sectionName = item.sectionName
                                    break@loop
                                }
                            }

                            is NotesItemViewType -> {
                                if (!item.sectionId.isNullOrEmpty() && !item.sectionName.isNullOrEmpty()) {
                                    sectionId = item.sectionId
                                    sectionName = item.sectionName
                                    break@loop
                                }
                            }

                            is PracticeModuleItemViewType -> {
                                if (!item.sectionId.isNullOrEmpty() && !item.sectionName.isNullOrEmpty()) {
                                    sectionId = item.sectionId
                                    sectionName = item.sectionName
                                    break@loop
                                }
                            }

                            is SectionItemViewType -> {
                                // For section headers, the name comes from title instead of a
                                // sectionName field.
                                if (!item.title.isNullOrEmpty() && !item.sectionId.isNullOrEmpty()) {
                                    sectionName = item.title
                                    sectionId = item.sectionId
                                    break@loop
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when getClassType is non-null and matches "Live Class" in any letter case,
     * so "LIVE CLASS" also counts; a null class type gives false.
     */
    private fun isClassTypeLiveClass(): Boolean {
        getClassType()?.let {
            return "Live Class".equals(getClassType(), ignoreCase = true)
        } ?: run {
            return false
        }
    }

    /**
     * Navigation needs both courseId and moduleId; if either is null, no screen opens, but the
     * analytics step below still runs.
     */
    private fun onCytaNoModuleClicked(item: SelvoLiaModuleBundle) {
        val courseId = item.courseId
        val moduleId = item.moduleId

        if (courseId != null && moduleId != null) {
            // An active module opens the question screen with the current section context, and an
            // inactive one opens the state-handling screen for "Practice".
            if (item.isActive) {
                val questionsBundle = CytaNoNewBundle(
                    courseId = courseId,
                    moduleId = moduleId,
                    sectionId = sectionId,
                    sectionName = sectionName,
                    courseName = getCourseName(),
                    isCoursePageQuestion = true,
                    tabId = "",
                    premiumInfo = getCoursePremiumInfo()
                )
                CytaNoActivity.LAUNCHER.launch(requireContext(), questionsBundle)
            } else {
                ModuleStateHandlingActivity.launch(
                    requireContext(),
                    "Practice",
                    moduleId,
                    courseId,
                    "from_module_list",
                    sectionName,
                    sectionId,
                    getCourseName()
                )
            }
        }

        // Runs whether or not navigation happened, and takes its ids from the shared dashboard
        // view model instead of the clicked item; with courseId c1 and moduleId m1, screenType
        // becomes "SelectCourseEntity~c1~practice~notDemo~m1".
        if (getCoursePremiumInfo()) {
            CustomScreenVisitEventAttributes().apply {
                screenName = "SelectCourseEntity"
                screenType =
                    "SelectCourseEntity~" + viewModel.selvoLiaLiveData.courseId + "~practice~notDemo~" + viewModel.selvoLiaLiveData.moduleId
                Analytics.trackEvent(CustomScreenVisitEvent(attributes = this), context)
            }
        }
    }

    /**
     * Shows the applied-coupon views, then puts the coupon's cost into the rupee string's {amount}
     * placeholder; a cost of 499 shows as that string with 499 substituted.
     */
    private fun onGetCheckCouponValidityResponse(data: CouponData) {
        showAppliedCouponViews()
        // The !! throws NullPointerException when the fragment has no view or the layout has no
        // new_cost_tv, so this must only run while the view exists.
        view?.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.new_cost_tv)!!
            .text = getString(com.dornerio.tbapp.resource_module.R.string.rupee_amount_nospace)
            .replace("{amount}", data.cost.toString())
    }

    /**
     * The success branch casts data to CourseResponse without a check, so any other payload type
     * throws ClassCastException; the error branch passes on the result's data unchanged.
     */
    private fun onGetCourseDetails(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> onGetCourseDetailsLoading()
            is RequestResult.Success -> onGetCourseDetailsSuccess(result.data as CourseResponse)
            is RequestResult.Error -> onGetCourseDetailsError(result.data)
        }
    }
}
