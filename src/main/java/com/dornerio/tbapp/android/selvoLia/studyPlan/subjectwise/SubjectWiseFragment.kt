/*
 * Shows a course's subject-wise schedule, a module dashboard for live class courses and a
 * continue-where-you-left card, and sends taps on them to the matching course screens. Arguments
 * written by newInstance fix the course. onActivityCreated runs init, which must fetch the
 * activity- and fragment-scoped view models before observers, views and adapters are set up and
 * the first schedule load starts; onResume loads the schedule and dashboard again. Data moves from
 * the view models' LiveData into updateSchedule, setupSubjectFilters and submitDashboardItems,
 * while task state results swap the list for loading, empty, network or server error panels.
 * Clicks arrive either as dashboard click tags or as a module bundle given to handleModuleClick,
 * which checks EMI access first; branches record moduleType before premium courses send a click
 * analytics event that includes it.
 */
package com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise

import adapters.ScheduleAdapter
import com.dornerio.tbapp.doubt.subjectFilter.SubjectFilterAdapter
import adapters.SuperDashboardAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import checkout.CourseDetailsCheckoutViewModel
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.modulelist.ModuleListActivity
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardViewModel
import com.dornerio.tbapp.android.selvoLia.emiAccess.EmiAccessBottomSheetFragment
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleViewModel
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleViewModelFactory
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.courseDetails.CourseDetailsCheckoutViewModelFactory
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.moduleList.ModuleListBundle
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.SectionItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItemViewType
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterItemViewType
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.models.viewType.TestItemViewType
import com.dornerio.tbapp.models.viewType.VideoDownloadDialogParams
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.repo.repositories.dependency.DependencyProvider
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import databinding.FragmentSubjectwiseBinding
import downloadfactory.VideoDownloadViewModelFactory
import app.emi.access.EmiAccessSharedViewModel
import app.analytics.events.CustomScreenVisitEvent
import events.DownloadEvent
import app.analytics.events.SelectScreenClickEvent
import androidx.compose.runtime.livedata.observeAsState
import app.selvolia.SelvoLiaViewModel
import taskstate.OccultSchedule
import testattempt.TestAttemptParams
import app.basecourse.VideoDownloadViewModel
import viewmodelfactory.ViewModelFactory
import com.dornerio.tbapp.R.id as AppIds
import com.dornerio.tbapp.ui.R.id as UiIds

/**
 * Meant to be created through Launcher.newInstance, whose argument keys the property getters below
 * read back; several getters use !! and so need those keys whenever arguments are set.
 */
class SubjectWiseFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; all view access goes through it, so any method touching binding
     * must run only after the view exists.
     */
    private lateinit var binding: FragmentSubjectwiseBinding

    /**
     * Activity-scoped schedule view model assigned in initViewModel; selectSubject checks
     * isInitialized on it, so a call that arrives before init is dropped.
     */
    lateinit var viewModel: SelvoLiaScheduleViewModel
    /**
     * Scoped to this fragment and created lazily on first access with the fragment's resources; it
     * supplies the dashboard items, the dashboard section clicks, the module click tags and the
     * updated module list.
     */
    private val dashboardViewModel: SelvoLiaDashboardViewModel by viewModels {
        ViewModelFactory(SelvoLiaDashboardViewModel::class) {
            SelvoLiaDashboardViewModel(resources)
        }
    }
    /**
     * Created in setupRecyclerViews and null before that, which makes isAdapterInitialised return
     * false and the safe calls in updateSchedule do nothing.
     */
    private var scheduleAdapter: ScheduleAdapter? = null
    /**
     * Built on the first setupSubjectFilters call and reused for every later filter list.
     */
    private lateinit var subjectListAdapter: SubjectFilterAdapter

    /**
     * sectionName and sectionId are filled by initialiseSectionId from the first dashboard item
     * that has both, and are passed to the screens opened from dashboard click tags.
     */
    var sectionName: String? = null
        private set
    /**
     * Set through setModuleType inside click branches and embedded in the click details built by
     * getSelectScreenClickEventAttributes; a branch that does not set it leaves the previous value
     * in place for the next event.
     */
    private var moduleType: String = ""
    var sectionId: String? = null
        private set
    private var courseViewModel: SelvoLiaViewModel? = null
    /**
     * Scoped to this fragment through this, not the activity; the download observers below and the
     * dashboard adapter both use this instance.
     */
    private lateinit var videoDownloadViewModel: VideoDownloadViewModel
    private var courseCheckoutViewModel: CourseDetailsCheckoutViewModel? = null
    private var couponSharedViewModel: CouponSharedViewModel? = null
    private lateinit var selvoLiaScheduleViewModel: SelvoLiaScheduleViewModel
    private lateinit var selvoLiaViewModel: SelvoLiaViewModel
    /**
     * Activity-scoped; handleModuleClick reads isEmiAccessGranted from it and stores the tapped
     * bundle in it when the EMI sheet is shown.
     */
    private lateinit var emiAccessSharedViewModel: EmiAccessSharedViewModel
    private var emiAccessViewModel: EmiAccessSharedViewModel? = null
    /**
     * Read-only from outside; passed as is into each ModuleListBundle built on a section click.
     */
    var product: Product? = null
        private set

    /**
     * Initialised in setupRecyclerViews and used without a check by submitDashboardItems; LiveData
     * dispatches to observers only once the view lifecycle is started, which is after init has
     * finished, so the adapter exists by the time dashboard results arrive.
     */
    lateinit var superDashboardAdapter: SuperDashboardAdapter

    /**
     * Checked and cleared by updateSchedule; while it is null, each schedule update also calls
     * notifyDataSetChanged before the new list is submitted.
     */
    private var pendingScheduleRefresh: Int? = null
    private val subjectFilterTouchListener: RecyclerView.OnItemTouchListener =
        object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                rv.parent.requestDisallowInterceptTouchEvent(true)
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        }
    private val filterIds = mutableListOf<String>()
    /**
     * Last subject chosen by a filter tap or selectSubject; loadSchedule sends it on init and on
     * every resume, so the choice carries over when the user comes back. Null until a subject is
     * picked.
     */
    private var selectedSubjectId: String? = null
    /**
     * Holds the filter list of the last non-empty filtered schedule result.
     */
    var subjectFilters: List<SubjectFilterItemViewType> = ArrayList()
    /**
     * Receives the subject ids from each setupSubjectFilters call; the index of the selected
     * subject in it is handed to the filter list's layout manager, and indexOf gives -1 when the
     * id is absent.
     */
    private var subjectIds: MutableList<String> = mutableListOf()

    /**
     * class_type drives isClassTypeLiveClass, which decides whether the dashboard and continue
     * card are used; newInstance does not write this key.
     */
    private val classType: String? get() = if (arguments != null) arguments?.getString("class_type") else null
    /**
     * With arguments present but no course_id the !! throws, while with no arguments at all the id
     * is an empty string; courseName below follows the same rule for course_name.
     */
    private val courseId: String get() = if (arguments != null) arguments?.getString("course_id")!! else ""
    private val courseName: String get() = if (arguments != null) arguments?.getString("course_name")!! else ""

    /**
     * Bundle.getBoolean returns false for a missing key, so the course counts as premium only when
     * premium_course was stored as true.
     */
    private val coursePremiumInfo: Boolean
        get() = if (arguments != null) arguments?.getBoolean("premium_course")!! else false

    /**
     * Checks containsKey before reading, so a missing key or missing arguments count as enrolled.
     */
    private val isUnenrolledCourse: Boolean
        get() = if (arguments != null && arguments?.containsKey("unenrolled_course") == true) {
            arguments?.getBoolean("unenrolled_course")!!
        } else {
            false
        }

    /**
     * A missing key or missing arguments read as false; newInstance stores is_skill_course but not
     * is_super_course.
     */
    private val isSkillCourse: Boolean get() = arguments?.getBoolean("is_skill_course", false) ?: false
    private val isDalteVia: Boolean get() = arguments?.getBoolean("is_super_course", false) ?: false

    /**
     * Goal fields default to empty strings and are forwarded to the module list, video, practice
     * and dashboard adapter calls.
     */
    private val goalId: String get() = arguments?.getString("goal_id").orEmpty()
    private val goalTitle: String get() = arguments?.getString("goal_title").orEmpty()

    /**
     * Compared ignoring case, so "live class" and "LIVE CLASS" both match, while a null or any
     * other class type gives false.
     */
    private val isClassTypeLiveClass: Boolean get() = classType?.equals("Live Class", true) ?: false

    /**
     * The order matters: view models must be assigned before the observers read the lateinit
     * fields, and the adapters must exist before the first schedule result is handled. Outside
     * live class the continue card and its title are removed from the layout here.
     */
    private fun init() {
        initViewModel()
        initViewModelObservers()
        initViews()
        handleRVScroll()
        setupRecyclerViews()
        loadSchedule(selectedSubjectId)
        if (!isClassTypeLiveClass) {
            binding.subjectwiseContinueWhereYouLeftModule.root.visibility = View.GONE
            binding.continueWhereYouLeftTitle.visibility = View.GONE
        }
    }

    private fun initViewModel() {
        // The schedule view model is scoped to the activity, so filters and section clicks are
        // shared with sibling fragments. It is fetched twice, into viewModel and
        // selvoLiaScheduleViewModel, and both resolve to the same instance.
        viewModel =
            ViewModelProviders.of(requireActivity(), SelvoLiaScheduleViewModelFactory(resources)).get(SelvoLiaScheduleViewModel::class.java)
        // selvoLiaViewModel and courseViewModel below come from the same activity store without a
        // factory, so both refer to one shared SelvoLiaViewModel instance.
        selvoLiaViewModel = ViewModelProviders.of(requireActivity()).get(SelvoLiaViewModel::class.java)

        // The factory lambda is used only when the activity store has no EMI access instance yet;
        // emiAccessViewModel below gets that same instance.
        emiAccessSharedViewModel = ViewModelProvider(requireActivity(), ViewModelFactory(EmiAccessSharedViewModel::class) { EmiAccessSharedViewModel(resources) })
            .get(EmiAccessSharedViewModel::class.java)

        courseViewModel = ViewModelProviders.of(requireActivity()).get(SelvoLiaViewModel::class.java)
        // Fragment-scoped, with the application instance as the factory input, unlike the
        // activity-scoped models around it.
        videoDownloadViewModel = ViewModelProviders.of(this, VideoDownloadViewModelFactory(TBLegacyApplication.getInstance()))
            .get(VideoDownloadViewModel::class.java)

        courseCheckoutViewModel = ViewModelProviders.of(this, CourseDetailsCheckoutViewModelFactory())
            .get(CourseDetailsCheckoutViewModel::class.java)
        couponSharedViewModel = ViewModelProviders.of(requireActivity()).get(CouponSharedViewModel::class.java)

        selvoLiaScheduleViewModel =
            ViewModelProviders.of(requireActivity(), SelvoLiaScheduleViewModelFactory(resources)).get(SelvoLiaScheduleViewModel::class.java)

        emiAccessViewModel = ViewModelProvider(requireActivity(), ViewModelFactory(EmiAccessSharedViewModel::class) { EmiAccessSharedViewModel(resources) })
            .get(EmiAccessSharedViewModel::class.java)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so callbacks stop when the view is destroyed
     * and are registered again by the next init.
     */
    private fun initViewModelObservers() {
        // Null events are skipped; the rest go to ongetSelvoLiaDashboardItems, which switches on
        // loading, success and error.
        dashboardViewModel.selvoLiaDashboardItems.observe(viewLifecycleOwner) { event ->
            event?.let { ongetSelvoLiaDashboardItems(it) }
        }
        // A schedule section tap opens the module list only when the section bundle reports a
        // non-null self-paced flag; with a null flag nothing is launched, though the bundle still
        // gets the premium flag and product name. This path passes the fragment's own goal id and
        // title to ModuleListActivity.start.
        viewModel.onSectionClicked.observe(viewLifecycleOwner) {
            val sectionBundle = viewModel.getSectionBundle()
            val isSelfPacedCourse = sectionBundle.isSelfPacedCourse()
            val moduleListBundle = isSelfPacedCourse?.let {
                ModuleListBundle(
                    courseName,
                    sectionBundle.getProductId(),
                    sectionBundle.getSectionId(),
                    it,
                    true,
                    0,
                    product,
                    isSkillCourse = isSkillCourse,
                )
            }

            // Premium flag and product name are written to the bundle before the activity is
            // started, so the opened screen receives them.
            sectionBundle.setPremiumCourse(coursePremiumInfo)
            sectionBundle.setProductName(courseName)
            moduleListBundle?.let {
                ModuleListActivity.start(
                    requireActivity(),
                    it,
                    sectionBundle,
                    coursePremiumInfo,
                    isDalteVia,
                    goalId = goalId,
                    goalTitle = goalTitle
                )
            }
        }

        // data!! throws on a null schedule value. Filters are set up before the sections are
        // submitted, so the filter row and the schedule refresh from the same result.
        viewModel.getSelvoLiaScheduleItems().observe(viewLifecycleOwner) { data ->
            handleFilterVisibility(data!!)
            updateSchedule(data)
        }

        // A null result or an empty filter list shows the empty-state panel and hides the schedule
        // list; otherwise the filters are kept in subjectFilters and the sections submitted.
        viewModel.getSelvoLiaScheduleFilteredItems().observe(viewLifecycleOwner) { data ->
            if (data?.getFilterList() == null || data.getFilterList().size == 0) {
                showEmptyState()
            } else {
                subjectFilters = data.getFilterList()
                updateSchedule(data)
            }
        }

        // Same flow as the schedule section tap, but goal id and title come from the dashboard
        // section bundle, empty when null, and go into the ModuleListBundle instead of the start
        // call.
        dashboardViewModel.onSectionClicked.observe(viewLifecycleOwner) {
            val sectionBundle = dashboardViewModel.getSectionBundle()
            val isSelfPacedCourse = sectionBundle.isSelfPacedCourse()
            val moduleListBundle = isSelfPacedCourse?.let {
                ModuleListBundle(
                    courseName,
                    sectionBundle.getProductId(),
                    sectionBundle.getSectionId(),
                    it,
                    true,
                    0,
                    product,
                    isSkillCourse = isSkillCourse,
                    goalId = dashboardViewModel.getSectionBundle().getGoalId() ?: "",
                    goalTitle = dashboardViewModel.getSectionBundle().getGoalTitle() ?: "",
                )
            }

            sectionBundle.setPremiumCourse(coursePremiumInfo)
            sectionBundle.setProductName(courseName)
            moduleListBundle?.let {
                ModuleListActivity.start(
                    requireActivity(),
                    it,
                    dashboardViewModel.getSectionBundle(),
                    coursePremiumInfo,
                    isDalteVia
                )
            }
        }

        // A filter tap records the subject, requests the filtered schedule with the course id
        // carried by the tap, which throws if null, and rebuilds the filter row from
        // getNewfilters.
        viewModel.onFilterClicked.observe(viewLifecycleOwner) { data ->
            selectedSubjectId = data.getFilterId()
            viewModel.getFilteredSchedule(data.getCourseId()!!, data.getFilterId())
            setupSubjectFilters(viewModel.getNewfilters(data.getFilterId()))
        }

        // Loading and error panels replace the list only while the schedule adapter is empty; once
        // it holds items these states are ignored and the shown sections stay. For example, a
        // network failure during a resume reload with five sections on screen leaves them visible.
        // "loaded" shows the schedule list only outside live class.
        viewModel.getTaskState().observe(viewLifecycleOwner) { taskState ->
            when (taskState?.getState()) {
                "loaded" -> {
                    if (!isClassTypeLiveClass) showViews()
                }
                "loading" -> if (isAdapterInitialised()) {
                    showLoading()
                }
                "network_failed_state" -> if (isAdapterInitialised()) {
                    onNetworkError()
                }
                "request_failed_state" -> if (isAdapterInitialised()) {
                    onServerError(taskState.getMessage())
                }
                else -> {
                }
            }
        }

        // Each next-activity result rebuilds the continue-where-you-left card and its click
        // target.
        selvoLiaViewModel.getNextActivityData().observe(viewLifecycleOwner) { currentActivityData ->
            onGetNextActivityData(currentActivityData)
        }

        // Dashboard module taps arrive as a click tag; each branch reads the module last stored by
        // the dashboard view model, and the !! calls throw when a needed id or name is missing. An
        // unlisted tag opens nothing but still reaches the analytics step below.
        dashboardViewModel.clickTag.observe(viewLifecycleOwner) {
            when (it) {
                // The four class branches start the same video screen with the same arguments and
                // differ only in the moduleType they record.
                CourseModuleContract.SELECT_LIVE_CLASS -> {
                    setModuleType("selectLiveClass")
                    CourseVideoActivity.start(
                        requireContext(),
                        dashboardViewModel.getSelvoLiaLiveData().getCourseId()!!,
                        dashboardViewModel.getSelvoLiaLiveData().getModuleId()!!,
                        true,
                        "from_module_list",
                        "",
                        sectionId,
                        dashboardViewModel.getSelvoLiaLiveData().getCourseName(),
                        sectionName,
                        isSkillCourse = isSkillCourse,
                        isDalteVia = isDalteVia,
                        goalId = goalId,
                        goalTitle = goalTitle,
                    )
                }
                CourseModuleContract.LIVE_CLASS -> {
                    setModuleType("liveClass")
                    CourseVideoActivity.start(
                        requireContext(),
                        dashboardViewModel.getSelvoLiaLiveData().getCourseId()!!,
                        dashboardViewModel.getSelvoLiaLiveData().getModuleId()!!,
                        true,
                        "from_module_list",
                        "",
                        sectionId,
                        dashboardViewModel.getSelvoLiaLiveData().getCourseName(),
                        sectionName,
                        isSkillCourse = isSkillCourse,
                        isDalteVia = isDalteVia,
                        goalId = goalId,
                        goalTitle = goalTitle,
                    )
                }
                CourseModuleContract.DOUBT_CLASS -> {
                    setModuleType("doubtClass")
                    CourseVideoActivity.start(
                        requireContext(),
                        dashboardViewModel.getSelvoLiaLiveData().getCourseId()!!,
                        dashboardViewModel.getSelvoLiaLiveData().getModuleId()!!,
                        true,
                        "from_module_list",
                        "",
                        sectionId,
                        dashboardViewModel.getSelvoLiaLiveData().getCourseName(),
                        sectionName,
                        isSkillCourse = isSkillCourse,
                        isDalteVia = isDalteVia,
                        goalId = goalId,
                        goalTitle = goalTitle,
                    )
                }
                CourseModuleContract.VIDEO_CLASS -> {
                    setModuleType("videoClass")
                    CourseVideoActivity.start(
                        requireContext(),
                        dashboardViewModel.getSelvoLiaLiveData().getCourseId()!!,
                        dashboardViewModel.getSelvoLiaLiveData().getModuleId()!!,
                        true,
                        "from_module_list",
                        "",
                        sectionId,
                        dashboardViewModel.getSelvoLiaLiveData().getCourseName(),
                        sectionName,
                        isSkillCourse = isSkillCourse,
                        isDalteVia = isDalteVia,
                        goalId = goalId,
                        goalTitle = goalTitle,
                    )
                }
                // Active notes open the notes reader with isDalteVia; inactive ones open the state
                // screen with type "Notes" instead.
                CourseModuleContract.NOTES -> {
                    setModuleType("notes")
                    val moduleId = dashboardViewModel.getSelvoLiaLiveData().getModuleId()!!
                    val ixbeVexId = dashboardViewModel.getSelvoLiaLiveData().getCourseId()!!
                    if (dashboardViewModel.getSelvoLiaLiveData().isActive()) {
                        IxbeVexNotesActivity.start(
                            requireContext(),
                            moduleId,
                            dashboardViewModel.getSelvoLiaLiveData().getModuleName()!!,
                            courseName,
                            true,
                            true,
                            null,
                            sectionId,
                            false,
                            ixbeVexId,
                            sectionName,
                            "from_module_list",
                            isDalteVia = isDalteVia
                        )
                    } else {
                        ModuleStateHandlingActivity.start(
                            requireContext(),
                            "Notes",
                            moduleId,
                            ixbeVexId,
                            "from_module_list",
                            sectionName,
                            sectionId,
                            dashboardViewModel.getSelvoLiaLiveData().getCourseName()!!
                        )
                    }
                }
                // An upcoming test opens the state screen with type "Test" rather than the test
                // itself.
                CourseModuleContract.TEST_UPCOMING -> {
                    setModuleType("test")
                    ModuleStateHandlingActivity.start(
                        requireContext(),
                        "Test",
                        dashboardViewModel.getSelvoLiaLiveData().getModuleId()!!,
                        dashboardViewModel.getSelvoLiaLiveData().getCourseId()!!,
                        "from_module_list",
                        sectionName,
                        sectionId,
                        dashboardViewModel.getSelvoLiaLiveData().getCourseName()!!
                    )
                }
                // Launches only when a module id exists; course name and id fall back to empty
                // strings, and launchTest receives the nullable context.
                CourseModuleContract.TEST -> {
                    setModuleType("test")
                    dashboardViewModel.getSelvoLiaLiveData().getModuleId()?.let { modId ->
                        val courseEntityAttributes = TestAttemptParams(
                            modId,
                            courseName = dashboardViewModel.getSelvoLiaLiveData().getCourseName() ?: "",
                            isCoursePremium = coursePremiumInfo,
                            courseId = dashboardViewModel.getSelvoLiaLiveData().getCourseId() ?: "",
                            isDemo = false,
                            source = "Live Courses Notes",
                        )
                        TestAttemptActivityHelper.launchTest(context, courseEntityAttributes)
                    }
                }
                CourseModuleContract.TEST_INACTIVE -> {
                    setModuleType("test")
                    val moduleId = dashboardViewModel.getSelvoLiaLiveData().getModuleId()!!
                    val ixbeVexId = dashboardViewModel.getSelvoLiaLiveData().getCourseId()!!
                    ModuleStateHandlingActivity.start(
                        requireContext(),
                        "Test",
                        moduleId,
                        ixbeVexId,
                        "from_module_list",
                        sectionName,
                        sectionId,
                        dashboardViewModel.getSelvoLiaLiveData().getCourseName()!!
                    )
                }
                // Upcoming and inactive quizzes pass getSecondCourseId as the course id to the
                // state screen, whereas the test branches pass getCourseId.
                CourseModuleContract.QUIZ_UPCOMING -> {
                    setModuleType("quiz")
                    ModuleStateHandlingActivity.start(
                        requireContext(),
                        "Quiz",
                        dashboardViewModel.getSelvoLiaLiveData().getModuleId()!!,
                        dashboardViewModel.getSelvoLiaLiveData().getSecondCourseId()!!,
                        "from_module_list",
                        sectionName,
                        sectionId,
                        dashboardViewModel.getSelvoLiaLiveData().getCourseName()!!
                    )
                }
                // The quiz is attempted as a direct practice course in phase "class", with
                // getSecondCourseId sent as nextCourseId.
                CourseModuleContract.QUIZ -> {
                    setModuleType("quiz")
                    dashboardViewModel.getSelvoLiaLiveData().getModuleId()?.let { modId ->
                        val courseEntityAttributes = TestAttemptParams(
                            modId,
                            isDirectPracticeCourse = true,
                            isCoursePremium = coursePremiumInfo,
                            courseId = dashboardViewModel.getSelvoLiaLiveData().getCourseId() ?: "",
                            phase = "class",
                            isDemo = false,
                            nextCourseId = dashboardViewModel.getSelvoLiaLiveData().getSecondCourseId(),
                            source = "Quiz Analysis",
                        )
                        TestAttemptActivityHelper.launchTest(context, courseEntityAttributes)
                    }
                }
                CourseModuleContract.QUIZ_INACTIVE -> {
                    setModuleType("quiz")
                    ModuleStateHandlingActivity.start(
                        requireContext(),
                        "Quiz",
                        dashboardViewModel.getSelvoLiaLiveData().getModuleId()!!,
                        dashboardViewModel.getSelvoLiaLiveData().getSecondCourseId()!!,
                        "from_module_list",
                        sectionName,
                        sectionId,
                        dashboardViewModel.getSelvoLiaLiveData().getCourseName()!!
                    )
                }
                CourseModuleContract.PRACTICE -> {
                    setModuleType("practice")
                    onCytaNoModuleClicked(dashboardViewModel.getSelvoLiaLiveData())
                }
                // Here moduleType is set to the contract constant itself rather than a lowercase
                // label, so the click details carry that constant.
                CourseModuleContract.PRACTICE_INACTIVE -> {
                    setModuleType(CourseModuleContract.PRACTICE_INACTIVE)

                    ModuleStateHandlingActivity.start(
                        requireContext(),
                        "Practice",
                        dashboardViewModel.getSelvoLiaLiveData().getModuleId()!!,
                        dashboardViewModel.getSelvoLiaLiveData().getCourseId()!!,
                        "from_module_list",
                        sectionName,
                        sectionId,
                        dashboardViewModel.getSelvoLiaLiveData().getCourseName()!!
                    )
                }
                // Only sets the activity-scoped course pass flag; moduleType is left as it was, so
                // the analytics below reuse the previous type.
                CourseModuleContract.COURSE_PASS -> {
                    selvoLiaViewModel.showCoursePassDialog.value = true
                }
                // Uses this fragment's course id, not the one stored with the dashboard module.
                CourseModuleContract.LESSON -> {
                    setModuleType("lesson")
                    LessonsExploreActivity.start(
                        requireContext(), courseId, dashboardViewModel.getSelvoLiaLiveData().getModuleId(),
                        isSkillCourse
                    )
                }
            }
            // Runs after every tag, matched or not. toString on a nullable value gives "null", so
            // a missing module name or id is logged as that text.
            if (coursePremiumInfo) {
                Analytics.trackEvent(
                    SelectScreenClickEvent(
                        getSelectScreenClickEventAttributes(
                            courseId,
                            courseName,
                            "SelectCourseEntity",
                            dashboardViewModel.getSelvoLiaLiveData().getModuleName().toString(),
                            dashboardViewModel.getSelvoLiaLiveData().getModuleId().toString()
                        )
                    ),
                    context
                )
            }
        }

        // A finished download makes the dashboard view model update module download state;
        // updatedModuleList results then resubmit the dashboard list through
        // onUpdatedModuleListResponse.
        videoDownloadViewModel.moduleDownloadCompleteItemViewType.observe(viewLifecycleOwner) {
            dashboardViewModel.updateModuleDownloadState()
        }
        dashboardViewModel.updatedModuleList.observe(viewLifecycleOwner) { event ->
            onUpdatedModuleListResponse(event)
        }

        // These four streams only send analytics; each label joins a fixed prefix with the module
        // type.
        videoDownloadViewModel.mModulePauseDownloadItemViewType.observe(viewLifecycleOwner) {
            logDownloadEvent("Module Download Paused - ", it)
        }
        videoDownloadViewModel.mModuleStopDownloadItemViewType.observe(viewLifecycleOwner) {
            logDownloadEvent("Module Download Stopped - ", it)
        }
        videoDownloadViewModel.mModuleDownloadCompleteItemViewType.observe(viewLifecycleOwner) {
            logDownloadEvent("Download Complete - ", it)
        }
        videoDownloadViewModel.mModuleDownloadFailedItemViewType.observe(viewLifecycleOwner) {
            logDownloadEvent("Download Failed  - ", it)
        }

        // The content is taken through getContentIfNotHandled and forwarded only when non-null.
        videoDownloadViewModel.mVideoDownloadDialogParams.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                onVideoDownloadDialogParamsDataReceived(it)
            }
        }
    }

    /**
     * All fields are read through safe calls, so a null item is still logged, with null fields and
     * a label ending in "null"; for example prefix "Download Failed  - " with type T gives
     * "Download Failed  - T".
     */
    private fun logDownloadEvent(message: String, it: ModuleItemViewType?) {
        Analytics.trackEvent(
            DownloadEvent(
                screen = "Specific Course Internal",
                productName = it?.getCourseName(),
                eventLabel = message + it?.getType(),
                moduleId = it?.getSelvoLiaModuleBundle()?.getModuleId(),
                moduleName = it?.getSelvoLiaModuleBundle()?.getModuleName()
            ),
            context
        )
    }

    /**
     * Resets the task state to loading before asking again, so an empty list shows the progress
     * panel; this request sends the subject "-1" instead of selectedSubjectId.
     */
    private fun retry() {
        viewModel.getTaskState().value = OccultSchedule("loading")
        loadSchedule("-1")
    }

    /**
     * Shows the no-network panel inside statusContainer, hides the other two panels, shows a toast
     * and hides the schedule list; the dashboard list keeps its state.
     */
    private fun onNetworkError() {
        binding.statusContainer.visibility = View.VISIBLE
        getView()?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.VISIBLE
        getView()?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        getView()?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.fadeIn(getView()?.findViewById(UiIds.empty_state_no_network_container))
        Common.showToast(requireContext(), getString(R.string.network_not_found))
        hideViews()
    }

    /**
     * Same layout switch as onNetworkError but with the error panel; the toast shows the server
     * message, which may be null.
     */
    private fun onServerError(message: String?) {
        binding.statusContainer.visibility = View.VISIBLE
        getView()?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        getView()?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        getView()?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.fadeIn(getView()?.findViewById(UiIds.empty_state_error_container))
        Common.showToast(requireContext(), message)
        hideViews()
    }

    private fun updateSchedule(data: SelvoLiaScheduleItemViewType) {
        if (pendingScheduleRefresh == null) {
            scheduleAdapter?.notifyDataSetChanged()
        }
        // The touch listener makes the parent give up interception on every touch of the
        // horizontal subject filter list, so a sideways swipe scrolls the filters and is not taken
        // by an enclosing scroll container. It returns false so the list still handles the event
        // itself. The same listener is removed and added again, so only one stays attached.
        binding.subjectFilterRv.removeOnItemTouchListener(subjectFilterTouchListener)
        binding.subjectFilterRv.m(subjectFilterTouchListener)
        // toMutableList hands the adapter a new list object on every update rather than the one
        // held by the result.
        scheduleAdapter?.submitList(data.getSectionList().toMutableList())
        // hideLoading shows both lists and hides every status panel, so a successful result clears
        // any earlier error.
        hideLoading()
        pendingScheduleRefresh = null
    }

    private fun initViews() {
        initNetworkContainer()
    }

    /**
     * Both the no-network and the error panel get their retry button wired to retry; panels or
     * buttons not found are skipped by the safe calls. Runs from init, after the view exists.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.let {
            it.findViewById<TextView>(AppIds.retry)?.setOnClickListener { retry() }
        }
        view?.findViewById<View>(UiIds.empty_state_error_container)?.let {
            it.findViewById<TextView>(AppIds.retry)?.setOnClickListener { retry() }
        }
    }

    /**
     * The dashboard adapter gets the shared schedule and download view models, the view lifecycle
     * owner and the child fragment manager. Change animations are turned off on the dashboard
     * list, and that cast assumes its item animator is a SimpleItemAnimator. The schedule adapter
     * receives the purchase flag once, at creation.
     */
    private fun setupRecyclerViews() {
        superDashboardAdapter = SuperDashboardAdapter(
            context = requireContext(),
            viewModel = dashboardViewModel,
            videoDownloadViewModel = videoDownloadViewModel,
            scheduleViewModel = selvoLiaScheduleViewModel,
            lifecycleOwner = viewLifecycleOwner,
            childFragmentManager = childFragmentManager,
            isDalteVia = isDalteVia,
            goalId = goalId,
            goalTitle = goalTitle
        )
        binding.superDashboardRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.superDashboardRv.adapter = superDashboardAdapter
        binding.superDashboardRv.addItemDecoration(
           SubjectWiseItemDecorator()
        )
        (binding.superDashboardRv.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        scheduleAdapter = ScheduleAdapter(dashboardViewModel, isPurchasedFlag())
        binding.scheduleRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.scheduleRv.adapter = scheduleAdapter
    }

    private fun handleRVScroll() {
        binding.superDashboardRv.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val llm = binding.superDashboardRv.layoutManager as LinearLayoutManager
            }
        })
    }

    /**
     * Filters fill the adapter whenever they are present, but the row is made visible only when
     * isDalteVia is false; with it true the row keeps whatever visibility it had. A result without
     * filters hides the row.
     */
    private fun handleFilterVisibility(data: SelvoLiaScheduleItemViewType) {
        if (data.isFilterPresent()) {
            setupSubjectFilters(data.getFilterList())
            if (!isDalteVia) {
                binding.subjectFilterRv.visibility = View.VISIBLE
            }
        } else {
            binding.subjectFilterRv.visibility = View.GONE
        }
    }

    /**
     * Creates the horizontal filter adapter and layout manager only once; later calls just pass a
     * position and resubmit. The position is looked up in subjectIds before this call's ids are
     * appended, so on the very first call the list is empty and indexOf gives -1.
     */
    private fun setupSubjectFilters(data: List<SubjectFilterItemViewType>) {
        if (!::subjectListAdapter.isInitialized) {
            subjectListAdapter = SubjectFilterAdapter(viewModel)
            binding.subjectFilterRv.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            binding.subjectFilterRv.adapter = subjectListAdapter
        }

        binding.subjectFilterRv?.layoutManager?.F1(subjectIds.indexOf(selectedSubjectId))
        subjectListAdapter.submitList(data as MutableList<Any>)
        data.forEach {
            subjectIds.add(it.getSubjectId())
        }
    }

    /**
     * Shows statusContainer with all three panels hidden, then fades in the error panel and hides
     * the schedule list; unlike the error handlers, no toast is shown.
     */
    private fun showEmptyState() {
        binding.statusContainer.visibility = View.VISIBLE
        getView()?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        getView()?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        getView()?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.fadeIn(getView()?.findViewById(UiIds.empty_state_error_container))
        hideViews()
    }

    /**
     * Hides both lists behind the progress panel; hideLoading undoes every change made here.
     */
    private fun showLoading() {
        binding.statusContainer.visibility = View.VISIBLE
        binding.superDashboardRv.visibility = View.GONE
        binding.scheduleRv.visibility = View.GONE
        getView()?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.VISIBLE
        getView()?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        getView()?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.statusContainer.visibility = View.GONE
        binding.superDashboardRv.visibility = View.VISIBLE
        binding.scheduleRv.visibility = View.VISIBLE
        getView()?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        getView()?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        getView()?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
    }

    /**
     * hideViews and showViews touch only the schedule list; the dashboard list is shown and hidden
     * only by showLoading and hideLoading.
     */
    private fun hideViews() {
        binding.scheduleRv.visibility = View.GONE
    }

    private fun showViews() {
        binding.scheduleRv.visibility = View.VISIBLE
    }

    /**
     * The purchase flag is recomputed from arguments on each call, and a null subjectId is sent as
     * is.
     */
    private fun loadSchedule(subjectId: String?) {
        viewModel.getSelvoLiaSchedule(
            courseId,
            subjectId,
            isSelvoLia = isPurchasedFlag()
        )
    }

    /**
     * True only when the schedule adapter exists and holds no items; with a null adapter the
     * comparison is null == 0, which is false. The task state observer uses it to decide whether
     * status panels may replace the list.
     */
    private fun isAdapterInitialised(): Boolean = scheduleAdapter?.itemCount == 0

    /**
     * Lets other screens pick a subject; does nothing until initViewModel has run. It matches a
     * filter tap but uses this fragment's course id, and passes the subject's position to the
     * layout manager again after the filters are rebuilt.
     */
    fun selectSubject(subjectId: String) {
        if (::viewModel.isInitialized) {
            selectedSubjectId = subjectId
            viewModel.getFilteredSchedule(courseId, subjectId)
            setupSubjectFilters(viewModel.getNewfilters(subjectId))
            binding.subjectFilterRv?.layoutManager?.F1(subjectIds.indexOf(subjectId))
        }
    }

    /**
     * Dashboard results are dropped unless the class type is live class, so other types never fill
     * the dashboard list.
     */
    private fun submitDashboardItems(data: ArrayList<Any>) {
        if (isClassTypeLiveClass) {
            superDashboardAdapter.submitList(data)
        }
    }

    /**
     * Walks the items in order and stops at the first whose section id and name are both
     * non-empty; return leaves the whole method because forEach is inline. Section rows use their
     * title as the name. A null or empty list, or no match, keeps the earlier values. Example: a
     * quiz with an empty id followed by a video with id s2 and name Algebra sets sectionId s2 and
     * sectionName Algebra.
     */
    private fun initialiseSectionId(list: ArrayList<Any>?) {
        list?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    var pair: Pair<String?, String?>? = null
                    when (it) {
                        is LiveClassItemViewType ->
                            pair = Pair(it.getSectionId(), it.getSectionName())
                        is VideoLessonItemViewType ->
                            pair = Pair(it.getSectionId(), it.getSectionName())
                        is DoubtClassItemViewType ->
                            pair = Pair(it.getSectionId(), it.getSectionName())
                        is TestItemViewType ->
                            pair = Pair(it.getSectionId(), it.getSectionName())
                        is QuizItemViewType ->
                            pair = Pair(it.getSectionId(), it.getSectionName())
                        is NotesItemViewType ->
                            pair = Pair(it.getSectionId(), it.getSectionName())
                        is PracticeModuleItemViewType ->
                            pair = Pair(it.getSectionId(), it.getSectionName())
                        is SectionItemViewType -> {
                            if (!it.getTitle().isNullOrEmpty() && !it.getSectionId().isNullOrEmpty()) {
                                sectionName = it.getTitle()
                                sectionId = it.getSectionId()
                                return
                            }
                        }
                    }
                    pair?.let { data ->
                        if (!data.first.isNullOrEmpty() && !data.second.isNullOrEmpty()) {
                            sectionId = data.first
                            sectionName = data.second
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * When the course is bought on EMI, a payment is due or overdue and access has not been
     * granted, the EMI bottom sheet is shown with the installment details and premium flag, and
     * the tapped bundle goes to the shared view model instead of any screen opening. Otherwise the
     * click tag picks the screen.
     */
    private fun handleModuleClick(bundle: SelvoLiaModuleBundle) {
        val moduleId = bundle.getModuleId().orEmpty()
        // These locals shadow the fragment's sectionName and sectionId fields, so the branches
        // below use the bundle's values, empty strings when absent.
        val sectionName = bundle.getSectionName().orEmpty()
        val sectionId = bundle.getSectionId().orEmpty()
        val productName = bundle.getModuleName()
        if (selvoLiaViewModel.isEmiPurchase() &&
            (selvoLiaViewModel.isEmiDue() || selvoLiaViewModel.isEmiOverdue()) &&
            !emiAccessSharedViewModel.isEmiAccessGranted()
        ) {
            val bundleSheet = Bundle()
            bundleSheet.putParcelable("installmentDetails", selvoLiaViewModel.getInstallmentDetails())
            bundleSheet.putBoolean("isPremiumCourse", coursePremiumInfo)
            emiAccessSharedViewModel.setSelvoLiaLiveData(bundle)
            EmiAccessBottomSheetFragment.newInstance(bundleSheet).show(childFragmentManager, "AccessEMI")
        } else {
            when (bundle.getClickTag()) {
                CourseModuleContract.SELECT_LIVE_CLASS -> {
                    setModuleType("selectLiveClass")
                    launchCourseVideo(bundle, sectionId, sectionName)
                }

                CourseModuleContract.LIVE_CLASS -> {
                    setModuleType("liveClass")
                    launchCourseVideo(bundle, sectionId, sectionName)
                }

                CourseModuleContract.DOUBT_CLASS -> {
                    setModuleType("doubtClass")
                    launchCourseVideo(bundle, sectionId, sectionName)
                }

                CourseModuleContract.VIDEO_CLASS -> {
                    setModuleType("videoClass")
                    launchCourseVideo(bundle, sectionId, sectionName)
                }

                // Active notes open the reader with the bundle's course id; this call does not
                // pass isDalteVia, unlike the dashboard tag path.
                CourseModuleContract.NOTES -> {
                    setModuleType("notes")
                    if (bundle.isActive()) {
                        IxbeVexNotesActivity.start(
                            requireContext(),
                            moduleId,
                            bundle.getModuleName()!!,
                            courseName,
                            true,
                            true,
                            null,
                            sectionId,
                            false,
                            bundle.getCourseId(),
                            sectionName,
                            "from_module_list"
                        )
                    } else {
                        ModuleStateHandlingActivity.start(
                            requireContext(),
                            "Notes",
                            moduleId,
                            bundle.getCourseId()!!,
                            "from_module_list",
                            sectionName,
                            sectionId,
                            bundle.getCourseName()
                        )
                    }
                }

                // Opens the state screen with type "Quiz" and source "from_video_activity", while
                // the dashboard tag path for the same tag uses "Test" and "from_module_list".
                CourseModuleContract.TEST_UPCOMING -> {
                    setModuleType("test")
                    ModuleStateHandlingActivity.start(
                        requireContext(),
                        "Quiz",
                        bundle.getModuleId()!!,
                        bundle.getCourseId()!!,
                        "from_video_activity",
                        sectionName,
                        sectionId,
                        bundle.getCourseName()!!,
                    )
                }

                // Uses the fragment's course id and name, not the bundle's, so a course id changed
                // on the bundle does not reach the test.
                CourseModuleContract.TEST -> {
                    setModuleType("test")
                    val courseEntityAttributes = TestAttemptParams(
                        moduleId,
                        courseName = courseName,
                        isCoursePremium = coursePremiumInfo,
                        courseId = courseId,
                        isDemo = false,
                        source = "Live Courses Notes",
                    )
                    TestAttemptActivityHelper.launchTest(context, courseEntityAttributes)
                }

                CourseModuleContract.TEST_INACTIVE -> {
                    setModuleType("test")
                    ModuleStateHandlingActivity.start(
                        requireContext(),
                        "Test",
                        bundle.getModuleId()!!,
                        bundle.getCourseId()!!,
                        "from_module_list",
                        sectionName,
                        sectionId,
                        bundle.getCourseName()
                    )
                }

                CourseModuleContract.QUIZ_UPCOMING -> {
                    setModuleType("quiz")
                    ModuleStateHandlingActivity.start(
                        requireContext(),
                        "Quiz",
                        bundle.getModuleId()!!,
                        bundle.getSecondCourseId()!!,
                        "from_module_list",
                        sectionName,
                        sectionId,
                        bundle.getCourseName()!!
                    )
                }

                // Uses the bundle's course id, which onGetNextActivityData replaces with the next
                // course's id when one exists; a null module id skips the launch.
                CourseModuleContract.QUIZ -> {
                    setModuleType("quiz")
                    bundle.getModuleId()?.let {
                        val courseEntityAttributes = TestAttemptParams(
                            it,
                            isDirectPracticeCourse = true,
                            isCoursePremium = coursePremiumInfo,
                            courseId = bundle.getCourseId() ?: "",
                            phase = "class",
                            source = "Quiz Analysis",
                        )
                        TestAttemptActivityHelper.launchTest(context, courseEntityAttributes)
                    }
                }

                CourseModuleContract.QUIZ_INACTIVE -> {
                    setModuleType("quiz")
                    ModuleStateHandlingActivity.start(
                        requireContext(),
                        "Quiz",
                        bundle.getModuleId()!!,
                        bundle.getSecondCourseId()!!,
                        "from_module_list",
                        sectionName,
                        sectionId,
                        bundle.getCourseName()!!
                    )
                }

                // onCytaNoModuleClicked picks between the practice screen and the state screen by
                // bundle.isActive.
                CourseModuleContract.PRACTICE -> {
                    setModuleType("practice")
                    onCytaNoModuleClicked(bundle)
                }

                // This branch records no moduleType, so its analytics carry the value from an
                // earlier click.
                CourseModuleContract.PRACTICE_INACTIVE -> {
                    ModuleStateHandlingActivity.start(
                        requireContext(),
                        "Practice",
                        bundle.getModuleId()!!,
                        bundle.getCourseId()!!,
                        "from_video_activity",
                        sectionName,
                        sectionId,
                        bundle.getCourseName()!!
                    )
                }

                CourseModuleContract.LESSON -> {
                    setModuleType("lesson")
                    LessonsExploreActivity.start(
                        requireContext(), courseId, bundle.getModuleId(),
                        isSkillCourse
                    )
                }

                else -> {
                }
            }
        }
        // Runs after the EMI check in both paths, so a click that only opened the EMI sheet is
        // logged too, with moduleType from whatever branch last set it.
        if (coursePremiumInfo) {
            Analytics.trackEvent(SelectScreenClickEvent(getSelectScreenClickEventAttributes(courseId, courseName, "SelectCourseEntity", bundle.getModuleName().toString(), bundle.getModuleId().toString())), context)
        }
    }

    /**
     * Uses the fragment's course id and name rather than the bundle's; active modules open the
     * practice screen with the goal fields, inactive ones the state screen. Premium courses also
     * log a screen visit: course c1 and module m3 give screen details
     * "SelectCourseEntity~c1~practice~notDemo~m3". From the dashboard tag path, a premium click
     * then logs both this visit and the select click.
     */
    private fun onCytaNoModuleClicked(bundle: SelvoLiaModuleBundle) {
        val moduleId = bundle.getModuleId().orEmpty()
        val sectionName = bundle.getSectionName().orEmpty()
        val sectionId = bundle.getSectionId().orEmpty()
        val productName = bundle.getModuleName()
        if (bundle.isActive()) {
            CytaNoActivity.start(
                context = requireContext(),
                newBundle = CytaNoNewBundle(
                    courseId = courseId,
                    moduleId = moduleId,
                    sectionId = sectionId,
                    sectionName = sectionName,
                    productName = courseName,
                    isDalteVia = isDalteVia,
                    goalTitle = goalTitle,
                    goalId = goalId,
                )
            )
        } else {
            ModuleStateHandlingActivity.start(
                requireContext(),
                "Practice",
                moduleId,
                courseId,
                "from_module_list",
                sectionName,
                sectionId,
                courseName
            )
        }
        if (coursePremiumInfo) {
            val customScreenVisitEventAttributes = CustomScreenVisitEventAttributes()
            customScreenVisitEventAttributes.setScreen("SelectCourseEntity")
            customScreenVisitEventAttributes.setScreenDetails("SelectCourseEntity~${courseId}~practice~notDemo~${bundle.getModuleId()}")
            Analytics.trackEvent(CustomScreenVisitEvent(customScreenVisitEventAttributes), context)
        }
    }

    /**
     * Shared by the four class tags in handleModuleClick; course and module ids must be non-null,
     * and unlike the dashboard tag path no goal or isDalteVia values are sent.
     */
    private fun launchCourseVideo(
        bundle: SelvoLiaModuleBundle,
        sectionId: String,
        sectionName: String
    ) {
        CourseVideoActivity.start(
            requireContext(),
            bundle.getCourseId()!!,
            bundle.getModuleId()!!,
            true,
            "from_module_list",
            "",
            sectionId,
            bundle.getCourseName(),
            sectionName,
            isSkillCourse = isSkillCourse,
        )
    }

    /**
     * onActivityCreated follows onCreateView, so binding and viewLifecycleOwner are ready when
     * init registers observers.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    /**
     * Inflates the data-bound layout without attaching it to the container; the binding is kept
     * for all later view access.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.R.layout.fragment_subjectwise, container, false)
        return binding.root
    }

    /**
     * Also runs after init on first display, so the schedule is requested both in init and here;
     * on each return it reloads with the last selected subject and refreshes the live class
     * dashboard.
     */
    override fun onResume() {
        super.onResume()
        loadSchedule(selectedSubjectId)
        refreshDashboard()
    }

    /**
     * By operator precedence this is args == null || no key || (stored flag && not unenrolled).
     * Example: no is_purchased_course key gives true; key true with unenrolled_course true gives
     * false; key false gives false.
     */
    private fun isPurchasedFlag(): Boolean {
        val args = arguments
        return args == null || !args.containsKey("is_purchased_course") || args.getBoolean("is_purchased_course") && !isUnenrolledCourse
    }

    /**
     * Only Success results resubmit the dashboard; loading and error values are ignored here.
     */
    private fun onUpdatedModuleListResponse(it: RequestResult<*>) {
        when (it) {
            is RequestResult.Success -> {
                onUpdatedModuleListSuccess(it)
            }
        }
    }

    /**
     * The cast expects the success data to be an ArrayList; any other type throws.
     */
    private fun onUpdatedModuleListSuccess(it: RequestResult.Success<*>) {
        submitDashboardItems(it.data as ArrayList<Any>)
    }

    /**
     * Null params are ignored; otherwise the download tracker, when the dependency provider
     * returns one, toggles the module's download with the child fragment manager and the params'
     * download list.
     */
    private fun onVideoDownloadDialogParamsDataReceived(it: VideoDownloadDialogParams?) {
        if (it != null) {
            val fragmentManager = childFragmentManager
            DependencyProvider.getInstance(requireContext()).getDownloadTracker()
                ?.toggleDownload(
                    it.getModuleId(), // ModuleId
                    it.getDuration(), // Duration
                    it.getManifestUrl(),
                    fragmentManager,
                    it.getModuleItemViewType(),
                    it.getDownloadList()
                )
        }
    }

    /**
     * Loading hides both lists behind the progress panel, success fills the dashboard and section
     * fields, and errors go to ongetSelvoLiaDashboardItemsError.
     */
    private fun ongetSelvoLiaDashboardItems(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> {
                showLoading()
            }
            is RequestResult.Success -> {
                ongetSelvoLiaDashboardItemsSuccess(
                    result
                )
            }
            is RequestResult.Error -> {
                ongetSelvoLiaDashboardItemsError(result)
            }
        }
    }

    /**
     * The section lookup runs on every success, even when submitDashboardItems drops the list
     * because the class type is not live class.
     */
    private fun ongetSelvoLiaDashboardItemsSuccess(result: RequestResult.Success<*>) {
        val list = result.data as ArrayList<Any>
        submitDashboardItems(list)
        initialiseSectionId(result.data as ArrayList<Any>)
    }

    private fun ongetSelvoLiaDashboardItemsError(result: RequestResult.Error<*>) {
    }

    private fun refreshDashboard() {
        // The dashboard is fetched only for the live class type, the only type for which
        // submitDashboardItems shows items.
        if (isClassTypeLiveClass) {
            // courseAccess is the LiveData's current value at call time and may be null.
            dashboardViewModel.getSelvoLiaDashboard(
                courseId,
                productName = courseName,
                isCoursePremium = coursePremiumInfo,
                courseAccess = selvoLiaViewModel.getCourseAccess().value,
                isDalteVia = isDalteVia
            )
        }
    }

    /**
     * Builds a module bundle for the continue card from the current activity: returns early when
     * there is none and does nothing when its module id is null or empty. The bundle is marked
     * premium and active, carries this course's id and name, and later gets the click tag chosen
     * by the module type.
     */
    private fun onGetNextActivityData(it: CurrentActivityData) {
        val currentActivity = it.getData()?.getCurrentActivity() ?: return
        if (!currentActivity.getModuleId().isNullOrEmpty()) {
            val bundle = SelvoLiaModuleBundle()
            bundle.setCourseName(courseName)
            bundle.setModuleId(currentActivity.getModuleId())
            bundle.setModuleName(currentActivity.getModuleName())
            bundle.setPremium(true)
            bundle.setActive(true)
            // The section name is shortened by truncateSectionName and followed by " | "; a null
            // or empty name leaves the label's text and visibility untouched.
            if (!currentActivity.getSectionName().isNullOrEmpty()) {
                binding.subjectwiseContinueWhereYouLeftModule.sectionName.text = truncateSectionName(
                    currentActivity.getSectionName()
                ) + " | "
                binding.subjectwiseContinueWhereYouLeftModule.sectionName.visibility = View.VISIBLE
            }
            // isNextModule true labels the button Start; false labels it Resume.
            when (currentActivity.isNextModule()) {
                true -> {
                    binding.subjectwiseContinueWhereYouLeftModule.resumeCta.text = "Start"
                }
                false -> {
                    binding.subjectwiseContinueWhereYouLeftModule.resumeCta.text = "Resume"
                }
            }
            currentActivity.getModuleName()?.let {
                binding.subjectwiseContinueWhereYouLeftModule.moduleNameTv.text = it
            }
            currentActivity.getSectionId()?.let {
                bundle.setSectionId(it)
            }
            currentActivity.getSectionName()?.let {
                bundle.setSectionName(it)
            }
            bundle.setCourseId(courseId)
            bundle.setPremium(true)
            bundle.setActive(true)
            if (!isClassTypeLiveClass) {
                binding.subjectwiseContinueWhereYouLeftModule.root.visibility = View.INVISIBLE
                binding.continueWhereYouLeftTitle.visibility = View.INVISIBLE
            }
            val moduleIcon = binding.subjectwiseContinueWhereYouLeftModule.entityLogo
            val moduleInfo = binding.subjectwiseContinueWhereYouLeftModule.moduleDetails
            // Branches are tested top to bottom with contains, so the first match wins: a type
            // containing both "Video" and "Live Class" becomes a video class. An unmatched type
            // leaves the icon and details text as they were and sets no click tag.
            val image = when {
                currentActivity.getModuleType()
                    .contains("Quiz") -> {
                    // With a next course id, the bundle switches to the next course and keeps this
                    // course as the second id, so QUIZ in handleModuleClick launches with the next
                    // course's id. Without one, the bundle keeps this course.
                    currentActivity.getNextCourse()?.let {
                        val nextCourseId = it.getId()
                        if (nextCourseId != null) {
                            bundle.setCourseId(nextCourseId)
                            bundle.setCourseName(it.getName())
                            bundle.setSecondCourseId(courseId)
                        }
                    }
                    moduleInfo.text = "${currentActivity.getTotalQuestions()} Qs"
                    bundle.setClickTag(CourseModuleContract.QUIZ)
                    R.drawable.ic_quiz_outline
                }
                currentActivity.getModuleType()
                    .contains("Notes") -> {
                    bundle.setClickTag(CourseModuleContract.NOTES)
                    R.drawable.ic_notes_outline
                }
                currentActivity.getModuleType()
                    .contains("Test") -> {
                    moduleInfo.text = "${currentActivity.getTotalQuestions()} Qs"
                    bundle.setClickTag(CourseModuleContract.TEST)
                    R.drawable.ic_test_outline
                }
                currentActivity.getModuleType()
                    .contains("Practice") -> {
                    moduleInfo.text = "${currentActivity.getTotalQuestions()} Qs"
                    bundle.setClickTag(CourseModuleContract.PRACTICE)
                    R.drawable.ic_practice_outline
                }
                currentActivity.getModuleType()
                    .contains("Video") -> {
                    moduleInfo.text = CourseModuleContract.getFormattedDuration(resources, currentActivity.getDuration()).toString()
                    bundle.setClickTag(CourseModuleContract.VIDEO_CLASS)
                    R.drawable.ic_video_outline
                }
                currentActivity.getModuleType()
                    .contains(
                        "Live Class"
                    ) -> {
                    moduleInfo.text = CourseModuleContract.getFormattedDuration(resources, currentActivity.getDuration()).toString()
                    bundle.setClickTag(CourseModuleContract.LIVE_CLASS)
                    R.drawable.ic_video_outline
                }
                currentActivity.getModuleType()
                    .contains(
                        "Doubt Class"
                    ) -> {
                    moduleInfo.text = CourseModuleContract.getFormattedDuration(resources, currentActivity.getDuration()).toString()
                    bundle.setClickTag(CourseModuleContract.DOUBT_CLASS)
                    R.drawable.ic_video_outline
                }
                currentActivity.getModuleType()
                    .contains("Lesson") -> {
                    // Counts are converted with toInt and a null count shows as 0; for example 3
                    // of 10 gives "3/10 Activities".
                    moduleInfo.text =
                        "${currentActivity.getModulesComplete()?.toInt()
                            ?: 0}/${currentActivity.getTotalModules()?.toInt()
                            ?: 0} Activities"
                    bundle.setClickTag(CourseModuleContract.LESSON)
                    R.drawable.ic_lesson_item
                }
                else -> null
            }
            if (image != null) {
                moduleIcon.setImageResource(image)
            }
            // The listener captures this call's bundle, so a tap opens the module from the latest
            // result that set it and passes through the EMI check in handleModuleClick.
            binding.subjectwiseContinueWhereYouLeftModule.resumeCta.setDebouncedClickListener {
                handleModuleClick(
                    bundle
                )
            }
        }
    }

    /**
     * Names shorter than 23 characters come back whole; longer ones keep the first 13 characters
     * plus "...", so a 30-character name becomes 16 characters. Null gives an empty string.
     */
    fun truncateSectionName(s: String?): String {
        s?.let {
            if (it.length < 23) {
                return it
            } else {
                val prefix: CharSequence = it.subSequence(0, 13)
                return "" + prefix + "..."
            }
        }
        return ""
    }

    fun setModuleType(type: String) {
        moduleType = type
    }

    /**
     * Screen details carry the course id; click details join entity, course id, "notDemo" directly
     * followed by moduleType, and the module id. For example SelectCourseEntity, c1, quiz and m9
     * give "SelectCourseEntity~c1~notDemoquiz~m9". The courseId and courseName parameters shadow
     * the fragment properties.
     */
    private fun getSelectScreenClickEventAttributes(
        courseId: String,
        courseName: String,
        courseEntity: String,
        moduleName: String,
        moduleId: String
    ): SelectScreenClickEventAttributes {
        val selectScreenClickEventAttributes = SelectScreenClickEventAttributes()
        selectScreenClickEventAttributes.setScreen("SelectCourseInternal")
        selectScreenClickEventAttributes.setScreenDetails("SelectCourseInternal~$courseId")
        selectScreenClickEventAttributes.setClickText(moduleName)
        selectScreenClickEventAttributes.setClickType(courseEntity)
        selectScreenClickEventAttributes.setClickDetails("${courseEntity}~$courseId~notDemo${moduleType}~${moduleId}")
        return selectScreenClickEventAttributes
    }

    /**
     * Writes the argument keys the getters read; isSelvoLia is stored as is_purchased_course,
     * which isPurchasedFlag combines with unenrolled_course. Keys such as class_type, goal_id and
     * is_super_course are not set here, so they read as null, empty or false unless arguments come
     * from elsewhere.
     */
    companion object Launcher {
        fun newInstance(
            courseId: String,
            productName: String,
            premiumCourse: Boolean,
            isSelvoLia: Boolean,
            productCost: Int,
            isUnenrolledCourse: Boolean,
            isSkillCourse: Boolean = false,
        ): com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWiseFragment {
            val subjectWiseFragment = SubjectWiseFragment()

            val bundle = Bundle()
            bundle.putString("course_id", courseId)
            bundle.putString("course_name", productName)
            bundle.putBoolean("premium_course", premiumCourse)
            bundle.putBoolean("is_purchased_course", isSelvoLia)
            bundle.putInt("product_cost", productCost)
            bundle.putBoolean(
                "unenrolled_course",
                isUnenrolledCourse
            )
            bundle.putBoolean(
                "is_skill_course",
                isSkillCourse
            )
            subjectWiseFragment.arguments = bundle
            return subjectWiseFragment
        }
    }
}
