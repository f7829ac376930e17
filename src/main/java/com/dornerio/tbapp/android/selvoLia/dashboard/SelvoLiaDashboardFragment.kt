/*
 * Shows a course dashboard as a vertical list, choosing between two adapters and two loading calls
 * by whether the fragment arguments flag a skill course. init runs its setup steps in a fixed
 * order, and initAdapter reads lateinit view models that would throw if read before they are set.
 * For skill courses, getSelvoLiaDashboard reads the current course access once and derives
 * enrolment and class-start flags from server dates before asking the dashboard view model to
 * load. The remaining helpers read arguments, fill the price and coupon views, and switch between
 * loading and list states.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import checkout.CourseCheckoutViewModel
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleViewModel
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.course.demo.RegisterModuleBody
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivity
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import dashboardadapter.DashboardItemDecoration
import coursedashboard.SkillCourseDashboardAdapter
import app.databinding2.SectionListBinding
import app.emi.access.EmiAccessSharedViewModel
import app.selvolia.SelvoLiaViewModel
import app.basecourse.VideoDownloadViewModel
import java.util.Date

class SelvoLiaDashboardFragment : BaseFragment() {

    private lateinit var binding: SectionListBinding

    private lateinit var viewModel: SelvoLiaDashboardViewModel
    
    private lateinit var selvoLiaViewModel: SelvoLiaViewModel

    private lateinit var videoDownloadViewModel: VideoDownloadViewModel

    private var couponSharedViewModel :CouponSharedViewModel? = null

    private var courseDetailsCheckoutViewModel : CourseCheckoutViewModel? = null

    private lateinit var emiAccessSharedViewModel : EmiAccessSharedViewModel


    /**
     * Public and nullable; nothing in this class assigns it.
     */
    var product: Product? = null
    /**
     * Starts true and is passed unchanged to SkillCourseDashboardAdapter; it is separate from the
     * IS_SKILL_COURSE argument.
     */
    private var isSkillCourse: Boolean = true
    lateinit var adapter: SelvoLiaDashboardAdapter
    private lateinit var newAdapter: SkillCourseDashboardAdapter
    private var referralCardposition: Int = 0
    private var languageInfo: MutableList<String> = mutableListOf()
    private var firedOnce: Boolean = false
    /**
     * Appended right after "notDemo" in analytics labels, so the default empty value yields
     * "notDemo~".
     */
    private var moduleType: String = ""
    private var result: MutableList<Any?> = arrayListOf()

    /**
     * Set together with sectionName by initSectionIdForSkillCourse.
     */
    private var sectionId : String? = null
    private var sectionName : String? = null

    private lateinit var selvoLiaScheduleViewModel: SelvoLiaScheduleViewModel

    /**
     * Requires a live view: each !! throws if view or the TextView is null. A null cost becomes
     * the text "null" because toString is called on the nullable value; cost 499 turns "{amount}"
     * into "499". The strike-through flag is OR'd in, so existing paint flags are kept.
     */
    private fun bindCourseDetails(response: CourseResponse) {

        view?.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.new_cost_tv)!!.text =
            getString(com.dornerio.tbapp.resource_module.R.string.rupee_amount_nospace).replace("{amount}", response.data?.product?.cost.toString())
        view?.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.old_cost_tv)!!.text =
            getString(com.dornerio.tbapp.resource_module.R.string.rupee_amount_nospace).replace("{amount}", response.data?.product?.oldCost.toString())
        view?.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.old_cost_tv)!!.paintFlags =
            view?.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.old_cost_tv)!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        binding.headerView.visibility = View.VISIBLE
    }

    /**
     * Returns null when there are no arguments or CLASS_TYPE is absent.
     */
    private fun getClassType(): String? {
        return if (arguments != null) {
            arguments?.getString(CLASS_TYPE)
        } else {
            null
        }
    }

    /**
     * Returns "" only when there are no arguments; if arguments exist without COURSE_ID, the !!
     * throws.
     */
    private fun getCourseId(): String {
        return if (arguments != null) {
            arguments?.getString(COURSE_ID)!!
        } else {
            ""
        }
    }

    /**
     * Same rule as getCourseId: "" without arguments, a throw if COURSE_NAME is missing from
     * existing arguments.
     */
    private fun getCourseName(): String {
        return if (arguments != null) {
            arguments?.getString(COURSE_NAME)!!
        } else {
            ""
        }
    }

    /**
     * False when there are no arguments or IS_PREMIUM is absent.
     */
    private fun getCoursePremiumInfo(): Boolean {
        return arguments?.getBoolean(IS_PREMIUM) ?: false
    }

    /**
     * Builds "name.method():line" from one caller stack frame, dropping everything up to the first
     * dot of the class name; "com.a.B", foo, 10 gives "a.B.foo():10".
     */
    private fun getFileLineNo(): String {
        val className = Thread.currentThread().stackTrace[2].className
        val start = className.indexOf(".") + 1
        return className.substring(start) + "." + Thread.currentThread().stackTrace[2].methodName + "():" +
                Thread.currentThread().stackTrace[2].lineNumber
    }

    private fun getIsFreeCourse(): Boolean {
        return arguments?.getBoolean(IS_FREE_COURSE) ?: false
    }

    /**
     * Gives the same result as getSkillCourseKey: false whenever the arguments or the key are
     * missing.
     */
    private fun getIsSkillCourse(): Boolean {
        return arguments?.getBoolean(IS_SKILL_COURSE, false) ?: false
    }

    /**
     * Reads the IS_SUPER_COURSE argument, false when absent.
     */
    private fun getIsDalteVia() = if (arguments != null) {
        arguments?.getBoolean(IS_SUPER_COURSE, false) ?: false
    } else {
        false
    }

    /**
     * Branches on the skill-course argument: skill courses go through initGetData with derived
     * date flags, others through getSelvoLiaDashboard with the raw course access.
     */
    private fun getSelvoLiaDashboard() {

        if (getSkillCourseKey()) {

            // Takes the LiveData's current value once, not by observing it; if nothing has been
            // posted yet it is null and the default branch below runs.
            val courseAccess = selvoLiaViewModel.getCourseAccessLiveData().value
            if (courseAccess != null) {
                // syllabus uses whole days by integer division: enrolled 10 days ago gives 10 >=
                // 7, true, while 6.9 days truncates to 6, false. An invalid enrolledOn date counts
                // as true.
                val lastEnrolDate = courseAccess.data?.lastEnrolDate
                val classFrom = courseAccess.data?.classFrom ?: ""
                // at least 7 days since enrolment
                val syllabus = if (LibsCommon.isValidServerDate(courseAccess.data.enrolledOn))
                    ((Date().time - LibsCommon.parseServerDate(courseAccess.data.enrolledOn).time) / (24 * 60 * 60 * 1000) >= 7)
                else true
                // Empty or unparseable lastEnrolDate means not ended; otherwise any compareDates
                // result other than -1 against now counts as ended.
                val enrollmentEnded = if (lastEnrolDate.isNullOrEmpty()) false else {
                    if (LibsCommon.isValidServerDate(lastEnrolDate)) LibsCommon.compareDates(
                        LibsCommon.parseServerDate(lastEnrolDate), Date()
                    ) != -1 else false
                }

                // Missing or unparseable classFrom counts as not started, as does a compareDates
                // result of -1 against now.
                val classNotStarted = if (classFrom.isNullOrEmpty()) true else {
                    if (LibsCommon.isValidServerDate(classFrom)) LibsCommon.compareDates(
                        LibsCommon.parseServerDate(classFrom), Date()
                    ) == -1 else true
                }

                // When course access exists but has no classFrom, an empty start date is passed to
                // initGetData.
                if (classFrom != null) {
                    // Arguments are positional: not started, start date, ended, syllabus, a fixed
                    // true, then paid, which is the negation of the free-course flag.
                    viewModel.initGetData(
                        getCourseId(),
                        getCourseName(),
                        classNotStarted,
                        classFrom,
                        enrollmentEnded,
                        syllabus,
                        true,
                        !getIsFreeCourse()
                    )
                }
            } else {
                // Without course access, it assumes not started, an empty start date, enrolment
                // still open and syllabus true.
                viewModel.initGetData(
                    getCourseId(),
                    getCourseName(),
                    true,
                    "",
                    false,
                    true,
                    true,
                    !getIsFreeCourse()
                )
            }

        } else {
            // The course access passed here may be null if the LiveData has no value yet.
            viewModel.getSelvoLiaDashboard(
                getCourseId(),
                getCourseName(),
                getCoursePremiumInfo(),
                selvoLiaViewModel.getCourseAccessLiveData().value,
                isDalteVia = getIsDalteVia(),
                isClassTypeLiveClass()
            )
        }
    }

    /**
     * Missing module or course ids are sent as empty strings.
     */
    private fun getRegisterModuleBody(bundle: SelvoLiaModuleBundle, type: String): RegisterModuleBody {
        return RegisterModuleBody(bundle.moduleId ?: "", type, bundle.courseId ?: "")
    }

    /**
     * With itemId "m1", itemName "Intro", empty moduleType and suffix "x", the label is
     * "m1~Intro~notDemo~x".
     */
    private fun getSelectScreenClickEventAttributes(
        itemName: String,
        itemType: String,
        itemId: String,
        action: String,
        suffix: String
    ): SelectScreenClickEventAttributes {
        return SelectScreenClickEventAttributes().apply {
            setScreen("SelectCourseInternal")
            setClickText("SelectCourseInternal~$itemName")
            setAction(action)
            setItemId(itemId)
            setLabel("$itemId~$itemName~notDemo$moduleType~$suffix")
        }
    }

    private fun getSkillCourseKey(): Boolean {
        return if (arguments != null) {
            val skillCourse = arguments?.containsKey(IS_SKILL_COURSE)!!
            if (skillCourse) {
                arguments?.getBoolean(IS_SKILL_COURSE, false)!!
            } else false
        } else {
            false
        }
    }

    /**
     * Brings back the coupon-entry state: the applied text and remove link are hidden and the
     * "have a coupon" prompt is shown.
     */
    private fun hideAppliedCouponViews() {
        view?.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.coupon_applied_tv)?.visibility = View.GONE
        view?.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.remove_coupon_tv)?.visibility = View.GONE
        view?.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.i_have_coupon_code_tv)?.visibility = View.VISIBLE
    }

    /**
     * Hides the progress, no-network and error containers and the bottom view, then shows the
     * list.
     */
    private fun hideLoading() {
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility = View.GONE
        binding.bottomView.visibility = View.GONE
        binding.itemsRecyclerView.visibility = View.VISIBLE
    }

    /**
     * View models come first because the adapter and observers use them.
     */
    private fun init() {
        initViewModels()
        initViews()
        initAdapter()
        handleRVScroll()
        initViewModelObservers()
        registerListeners()
    }

    /**
     * Each branch is guarded by isInitialized, so the adapter, layout manager and decoration are
     * set only on the first call; later calls change nothing.
     */
    private fun initAdapter() {

        if (getSkillCourseKey()) {

            if (!::newAdapter.isInitialized) {

                // Uses the isSkillCourse field, not the argument.
                newAdapter = SkillCourseDashboardAdapter(
                    (requireContext()),
                    viewModel,
                    childFragmentManager,
                    emiAccessSharedViewModel,
                    resources,
                    getCourseId(),
                    getCourseName(),
                    fragmentActivity = requireActivity(),
                    selvoLiaScheduleViewModel,
                    viewLifecycleOwner,
                    isSkillCourse
                )

                binding.itemsRecyclerView.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                binding.itemsRecyclerView.adapter = newAdapter

                // The cast below throws if the animator is not a SimpleItemAnimator. Turning off
                // change animations stops item updates from cross-fading.
                binding.itemsRecyclerView.addItemDecoration(DashboardItemDecoration(requireContext()))

                (binding.itemsRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        } else {

            if (!::adapter.isInitialized) {

                // Named arguments mix with two positional ones (schedule view model, lifecycle
                // owner), so their place in the list matters.
                adapter = SelvoLiaDashboardAdapter(
                    isPremium = getCoursePremiumInfo(),
                    courseId = getCourseId(),
                    courseName = getCourseName(),
                    isDalteVia = getIsDalteVia(),
                    isSkillCourse = getIsSkillCourse(),
                    childFragmentManager = childFragmentManager,
                    context = requireContext(),
                    viewModel = viewModel,
                    videoDownloadViewModel = videoDownloadViewModel,
                    selvoLiaScheduleViewModel,
                    viewLifecycleOwner,
                    emiAccessSharedViewModel = emiAccessSharedViewModel
                )

                binding.itemsRecyclerView.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                binding.itemsRecyclerView.adapter = adapter

                // Added once here; the guard keeps repeat calls from stacking decorations.
                binding.itemsRecyclerView.addItemDecoration(DashboardItemDecoration(requireContext()))

                (binding.itemsRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }
    }


    /**
     * Copies the id and name only when both are present, so the pair always comes from the same
     * activity; otherwise the earlier values stay.
     */
    private fun initSectionIdForSkillCourse(currentActivity : CurrentActivity){
        if(currentActivity.sectionId != null && currentActivity.sectionName != null){
            sectionId = currentActivity.sectionId
            sectionName = currentActivity.sectionName
        }
    }
}
