/*
 * Shows a course's day-by-day study plan in a vertical list and sends taps on its modules to the
 * matching screen. On view creation it reads its arguments, gets four view models (three shared
 * with the host activity, one owned by this fragment), registers observers, then builds the
 * adapter. Every resume reloads the plan for courseId. The result passes through handleResult into
 * a loading, empty, error or list state, and the list then scrolls to today's or the deep-linked
 * day. Module taps arrive as a type tag, from the adapter or from the toolbar resume button, and
 * must pass an instalment-access check before a screen is launched. Download and click events are
 * also forwarded to analytics.
 */
package com.dornerio.tbapp.android.selvoLia.studyPlan.dailyplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PlayerControlsBinding
import extensions.onClick
import com.dornerio.tbapp.R as AppR
import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.VideoDownloadedEventAttributes
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.selvoLia.ModuleNavigator
import com.dornerio.tbapp.android.selvoLia.emiAccess.EmiAccessBottomSheetFragment
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.android.ui.activities.testpromotion.TestPromotionActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base_course.codingModule.CodingModuleActivity
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData
import com.dornerio.tbapp.models.testbookSelect.dailyPlan.DateAndDetailsModuleSelect
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams
import com.dornerio.tbapp.models.viewType.VideoDownloadDialogParams
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.repo.repositories.dependency.DownloadDependencies
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.select.assignmentModule.AssignmentModuleActivity
import com.dornerio.tbapp.ui.R as UiR
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.emi.access.EmiAccessSharedViewModel
import app.analytics.events.CustomScreenVisitEvent
import analyticsevents.ModuleDownloadEvent
import app.analytics.events.SelectScreenClickEvent
import app.analytics.events.VideoDownloadedEvent
import retrofit2.HttpException as ApiException
import app.fragment.util.LiveDataUtils
import app.selvolia.SelvoLiaViewModel
import app.dailyplan.DailyPlanAdapter
import app.dailyplan.DailyPlanItemViewModel
import app.dailyplan.ItemSpacingDecoration
import app.dailyplan.SelvoLiaViewModelFactory
import testattempt.TestAttemptParams
import app.basecourse.VideoDownloadViewModel
import viewmodelfactory.ApplicationViewModelFactory
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import java.util.Date

/**
 * Works from the arguments written by newInstance. The plan list and the resume toolbar both end
 * up in onModuleClicked, which reads the module details from viewModel.selvoLiaLiveData rather
 * than from the tag it receives.
 */
class DailyPlanFragment : BaseFragment() {

    /**
     * Created in initAdapter from the shared item view model and the download view model. It
     * receives each successful day list in handleSuccess.
     */
    lateinit var adapter: DailyPlanAdapter
    /**
     * Position in dateList of the day to scroll to. It stays 0 until handleSuccess finds a
     * deep-linked date or today's date.
     */
    private var selectedIndex = 0
    /**
     * Dates of the last loaded day list, in list order, so an index here is also the adapter
     * position of that day.
     */
    private var dateList = ArrayList<String>()

    private lateinit var binding: PlayerControlsBinding

    /**
     * Read from the "is_premium" argument. It decides whether click and practice analytics are
     * sent, and it is passed to the EMI access sheet.
     */
    var isPremium = false
    var courseId = ""
    var courseName = ""
    /**
     * Optional date from the "dailyPlanDateFromDeepLink" argument. When set, it is sent with every
     * reload and it takes precedence over today's date when choosing the initial scroll position.
     */
    private var deepLinkDate: String? = null
    var isSkillCourse = false
    /**
     * Read from the "is_super_course" argument and passed on as the isSuper or isDalteVia flag of
     * the launched screens.
     */
    var dalteVia = false

    /**
     * Scoped to the host activity, so other fragments of that activity share the same load state,
     * click events and selvoLiaLiveData bundle.
     */
    lateinit var viewModel: DailyPlanItemViewModel
    private lateinit var videoDownloadViewModel: VideoDownloadViewModel
    private lateinit var selvoLiaViewModel: SelvoLiaViewModel

    private lateinit var emiAccessSharedViewModel: EmiAccessSharedViewModel
    /**
     * Last value emitted by viewModel.progress. Once it is non-null, even as -1, handleSuccess no
     * longer scrolls to the date-based position.
     */
    private var pendingScrollPosition: Int? = null
    /**
     * Short source label for the current click, written by most branches of onModuleClicked and
     * read into the click event key. Branches that set nothing keep the previous click's value,
     * which is empty before the first click.
     */
    private var clickSource = ""

    /**
     * Position the list was last scrolled to by handleSuccess. An emission of lockedFlag returns
     * the list to this position.
     */
    var scrollTarget = 0
    /**
     * Kept in a field so the progress observer can scroll the list. It is null until initAdapter
     * runs.
     */
    var layoutManager: LinearLayoutManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        binding =
            DataBindingUtil.inflate(inflater, AppR.layout.fragment_daily_plan, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here, not in onCreateView, so that viewLifecycleOwner and view exist for the
        // observers and the retry buttons.
        init()
    }

    /**
     * Order matters: initViewModels must run before initAdapter, because the adapter takes two of
     * the lateinit view models. Observers can be registered before the adapter because LiveData
     * delivers to the view lifecycle only once it has started.
     */
    private fun init() {
        readArguments()
        initViewModels()
        initViewModelObservers()
        initAdapter()
        initNetworkContainer()
    }

    private fun initViewModels() {
        // Uses a factory that takes resources and is scoped to the activity, so the same item view
        // model instance is returned to every fragment of that activity.
        viewModel = ViewModelProviders.of(
            requireActivity(),
            SelvoLiaViewModelFactory(resources)
        ).get(DailyPlanItemViewModel::class.java)
        // The only view model owned by this fragment, so its download state is discarded together
        // with the fragment.
        videoDownloadViewModel = ViewModelProviders.of(
            this,
            ApplicationViewModelFactory(
                TBLegacyApplication.getInstance()
            )
        ).get(VideoDownloadViewModel::class.java)
        selvoLiaViewModel = ViewModelProviders.of(
            requireActivity()
        ).get(SelvoLiaViewModel::class.java)
        // Built with an initializer lambda and scoped to the activity. This lets the EMI bottom
        // sheet and this fragment share the refresh flag and the pending module bundle.
        emiAccessSharedViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory {
                    initializer {
                        EmiAccessSharedViewModel(resources)
                    }
                }
            )[EmiAccessSharedViewModel::class.java]
    }

    private fun initViewModelObservers() {
        // Records every emitted position first. A value of -1 blocks the later date-based scroll
        // without moving the list itself.
        viewModel.progress.observe(viewLifecycleOwner) { pos ->
            pendingScrollPosition = pos
            if (pos == -1) return@observe

            layoutManager?.scrollToPosition(pos)
        }
        // Every emission of the load state, whether loading, success or error, is routed into
        // handleResult.
        viewModel.dateDetailsState.observe(viewLifecycleOwner, Observer {
            handleResult(it as RequestResult<*>)
        })

        // Only an explicit true shows the toast. False and null are ignored.
        viewModel.showComingSoonToast.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                ToastUtil.show(
                    context,
                    getString(R.string.coming_soon)
                )
            }
        }

        viewModel.rescheduleInfo.observe(viewLifecycleOwner) {
            ToastUtil.show(
                context,
                it
            )
        }
        // The adapter reports taps by module type tag. onModuleClicked then reads the rest of the
        // module from the view model.
        viewModel.clickTagEvent.observe(viewLifecycleOwner) { moduleType ->
            onModuleClicked(moduleType)
        }

        // Each download LiveData is tracked as a ModuleDownloadEvent with a fixed action label
        // plus the module type. Null payloads still post an event, with null fields.
        videoDownloadViewModel.queuedModule.observe(viewLifecycleOwner) {
            Analytics.trackEvent(
                ModuleDownloadEvent(
                    "Specific Course Internal",
                    courseName,
                    "Module Download Initiated - ${it?.type}",
                    it?.selvoLiaModuleBundle?.moduleId,
                    it?.selvoLiaModuleBundle?.moduleName
                ),
                context
            )
            // The separate video-downloaded event is sent only when both the module id and the
            // module name are present.
            it?.selvoLiaModuleBundle?.moduleId?.let { id ->
                it.selvoLiaModuleBundle?.moduleName?.let { name ->
                    postVideoDownloadEvent(
                        id,
                        name
                    )
                }
            }
        }

        videoDownloadViewModel.pendingRemoval.observe(viewLifecycleOwner) {
            Analytics.trackEvent(
                ModuleDownloadEvent(
                    "Specific Course Internal",
                    courseName,
                    "Module Download Paused - ${it?.type}",
                    it?.selvoLiaModuleBundle?.moduleId,
                    it?.selvoLiaModuleBundle?.moduleName
                ),
                context
            )
        }

        videoDownloadViewModel.clickedModule.observe(viewLifecycleOwner) {
            Analytics.trackEvent(
                ModuleDownloadEvent(
                    "Specific Course Internal",
                    courseName,
                    "Module Download Stopped - ${it?.type}",
                    it?.selvoLiaModuleBundle?.moduleId,
                    it?.selvoLiaModuleBundle?.moduleName
                ),
                context
            )
        }
        videoDownloadViewModel.resumeModule.observe(viewLifecycleOwner) {
            Analytics.trackEvent(
                ModuleDownloadEvent(
                    "Specific Course Internal",
                    courseName,
                    "Download Complete - ${it?.type}",
                    it?.selvoLiaModuleBundle?.moduleId,
                    it?.selvoLiaModuleBundle?.moduleName
                ),
                context
            )
        }

        videoDownloadViewModel.pauseModule.observe(viewLifecycleOwner) {
            Analytics.trackEvent(
                ModuleDownloadEvent(
                    "Specific Course Internal",
                    courseName,
                    "Download Failed  - ${it?.type}",
                    it?.selvoLiaModuleBundle?.moduleId,
                    it?.selvoLiaModuleBundle?.moduleName
                ),
                context
            )
        }

        videoDownloadViewModel.dialogParams.observe(
            viewLifecycleOwner
        ) {
            // Only a non-null consumed item starts the download flow, so an emission with no
            // pending item does nothing.
            val item = it.consume()
            if (item != null) {
                onVideoDownloadDialogParamsDataReceived(item)
            }
        }

        selvoLiaViewModel.nextActivityData.observe(viewLifecycleOwner) {
            onGetNextActivityData(it)
        }

        selvoLiaViewModel.lockedFlag.observe(viewLifecycleOwner) {
            // Scrolls back to the day chosen by the last successful load, whatever value the flag
            // carries.
            binding.list.scrollToPosition(scrollTarget)
        }

        // Before navigating, each lesson click copies this fragment's skill and super flags onto
        // the bundle. If the fragment has no context, the click is dropped.
        LiveDataUtils.asEvent(viewModel.lessonClickEvent)
            .observe(viewLifecycleOwner) { bundle ->
                context?.let {
                    bundle.isSkillCourse = isSkillCourse
                    bundle.isSuper = dalteVia
                    ModuleNavigator.navigate(bundle, it)
                }
            }
    }

    private fun initNetworkContainer() {
        // view is non-null here because this runs inside onViewCreated. Both the no-network and
        // the error state share one retry action that reloads the plan.
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.let {
            it.findViewById<TextView>(AppR.id.retry)?.setOnClickListener {
                refreshDailyPlan()
            }
        }
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.let {
            it.findViewById<TextView>(AppR.id.retry)?.setOnClickListener {
                refreshDailyPlan()
            }
        }
    }

    private fun initAdapter() {
        adapter = DailyPlanAdapter(
            requireContext(),
            viewModel,
            videoDownloadViewModel,
            viewLifecycleOwner
        )
        binding.list.adapter = adapter
        // Vertical and not reversed, so list positions run top-down in the same order as dateList.
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.list.layoutManager = layoutManager
        // Nested scrolling is turned off so that the list does not take part in nested scrolling
        // with an enclosing scrolling parent.
        binding.list.isNestedScrollingEnabled = false
        context?.let {
            val itemDecoration = ItemSpacingDecoration(it)
            binding.list.addItemDecoration(itemDecoration)
        }
    }

    /**
     * Without arguments every field keeps its default. A missing course id or name becomes the
     * text "null", because calling toString on a null String? gives "null".
     */
    private fun readArguments() {
        val args = arguments
        if (args != null) {
            courseId = args.getString("course_id").toString()
            courseName = args.getString("course_name").toString()
            isPremium = args.getBoolean("is_premium")
            deepLinkDate = args.getString("dailyPlanDateFromDeepLink")
            isSkillCourse = args.getBoolean("is_skill_course", false)
            dalteVia = args.getBoolean("is_super_course", false)
        }
    }

    // Purchased Course View model Observers

    private fun onGetNextActivityData(activityData: CurrentActivityData) {
        // Only a next activity with a non-empty moduleId fills the toolbar and wires the resume
        // button. Otherwise the toolbar stays as it was.
        activityData.data?.let {
            it.currentActivity?.let { next ->
                if (!next.moduleId.isNullOrEmpty()) {
                    val bundle = SelvoLiaModuleBundle()
                    bundle.courseName = courseName
                    bundle.moduleId = next.moduleId
                    bundle.moduleName = next.moduleName
                    // isPremium and isActive are forced to true, so the resume path never takes
                    // the inactive-module branches of onModuleClicked.
                    bundle.isPremium = true
                    bundle.isActive = true
                    next.sectionName?.let { name ->
                        if (name.isNotEmpty()) {
                            // The section label is followed by " | " so the module name after it
                            // reads as one line, for example "Algebra | " before the module name.
                            binding.toolbar.sectionName.text =
                                truncateSectionName(next.sectionName) + " | "
                            binding.toolbar.sectionName.visibility =
                                View.VISIBLE
                        }
                    }
                    // true shows "Start" and false shows "Resume". A null value leaves the
                    // previous text.
                    next.isNextModule?.let { isNext ->
                        binding.toolbar.resumeCta.text = if (isNext) "Start" else "Resume"
                    }
                    next.moduleName?.let {
                        binding.toolbar.moduleNameTv.text = it
                    }
                    next.sectionId?.let {
                        bundle.sectionId = it
                    }
                    next.sectionName?.let {
                        bundle.sectionName = it
                    }
                    bundle.courseId = courseId
                    bundle.isPremium = true
                    bundle.isActive = true
                    // INVISIBLE, not GONE, so the toolbar and the overlay keep their layout space
                    // while hidden.
                    binding.toolbar.root.visibility = View.INVISIBLE
                    binding.overlay.visibility = View.INVISIBLE
                    val entityLogo: ImageView = binding.toolbar.entityLogo
                    val moduleDetails: TextView = binding.toolbar.moduleDetails
                    // Each known module type sets its icon, its detail text and the click tag that
                    // onModuleClicked dispatches on. An unknown type sets none of the three, so
                    // the previous icon and details remain.
                    if (next.moduleType.equals("Quiz")) {
                        entityLogo.setImageResource(R.drawable.ic_quiz_outline)
                        moduleDetails.text = "${next.totalQuestions} Qs"
                        bundle.clickTag = CourseModuleContract.labels.quizAttemptTag
                        // For a quiz that points to another course, that course becomes courseId
                        // and this fragment's course moves to secondCourseId. The quiz branches of
                        // onModuleClicked read the two fields in this swapped form.
                        next.nextCourse?.let { course ->
                            course.id?.let { second ->
                                bundle.courseId = second
                                bundle.courseName = course.name
                                bundle.secondCourseId = courseId
                            }
                        }
                    } else if (next.moduleType.equals("Notes")) {
                        entityLogo.setImageResource(R.drawable.ic_notes_outline)
                        bundle.clickTag = CourseModuleContract.labels.notesTag
                    } else if (next.moduleType.equals("Test")) {
                        entityLogo.setImageResource(R.drawable.ic_test_outline)
                        moduleDetails.text = "${next.totalQuestions} Qs"
                        bundle.clickTag = CourseModuleContract.labels.testAttemptTag
                    } else if (next.moduleType.equals("Practice")) {
                        entityLogo.setImageResource(R.drawable.ic_practice_outline)
                        moduleDetails.text = "${next.totalQuestions} Qs"
                        bundle.clickTag = CourseModuleContract.labels.practiceTag
                    } else if (next.moduleType.equals("Video")) {
                        entityLogo.setImageResource(R.drawable.ic_video_outline)
                        moduleDetails.text = CourseModuleContract.labels
                            .formatDuration(resources, next.duration).toString()
                        bundle.clickTag = CourseModuleContract.labels.videoClassTag
                    } else if (next.moduleType.equals("Live Class")) {
                        entityLogo.setImageResource(R.drawable.ic_video_outline)
                        moduleDetails.text = CourseModuleContract.labels
                            .formatDuration(resources, next.duration).toString()
                        bundle.clickTag = CourseModuleContract.labels.liveClassTag
                    } else if (next.moduleType.equals("Doubt Class")) {
                        entityLogo.setImageResource(R.drawable.ic_video_outline)
                        moduleDetails.text = CourseModuleContract.labels.formatDuration(
                            resources,
                            next.duration
                        ).toString()
                        bundle.clickTag = CourseModuleContract.labels.doubtClassTag
                    } else if (next.moduleType.equals("Lesson")) {
                        entityLogo.setImageResource(R.drawable.ic_lesson_item)
                        // Missing counts fall back to 0, so a lesson with 3 of 8 done shows "3/8
                        // Activities", and one with no data shows "0/0 Activities".
                        val completedCount = next.modulesComplete?.toInt() ?: 0
                        val totalCount = next.totalModules?.toInt() ?: 0
                        moduleDetails.text =
                            "$completedCount/$totalCount Activities"
                        bundle.clickTag = CourseModuleContract.labels.lessonTag
                    }
                    // The click hands the bundle built here to viewModel.onModuleClicked. Each new
                    // emission builds a fresh bundle and registers a new click handler on the
                    // button.
                    binding.toolbar.resumeCta.run {
                        onClick {
                            viewModel.onModuleClicked(bundle)
                        }
                    }
                }
            }
        }
    }

    /**
     * Names shorter than 23 characters are kept whole. Longer ones are cut to their first 13
     * characters plus "...", so a 30-character name becomes 16 characters.
     */
    private fun truncateSectionName(sectionName: String?): String {
        if (sectionName == null) return ""
        return if (sectionName.length < 23) {
            sectionName
        } else {
            "${sectionName.substring(0, 13)}..."
        }
    }

    // Adapter Item click Observers and Callbacks
    private fun onModuleClicked(moduleType: String) {
        // Instalment buyers without EMI access get the access sheet instead of the module
        if ((
            selvoLiaViewModel.hasInstalmentDetails() &&
                (selvoLiaViewModel.isEnrolled || selvoLiaViewModel.redirected)
            ) &&
            !emiAccessSharedViewModel.isRefreshRequired
        ) {
            // The sheet receives the instalment details and the premium flag under the keys
            // "installmentDetails" and "isPremiumCourse".
            val bundle = Bundle()
            bundle.putParcelable(
                "installmentDetails",
                selvoLiaViewModel.instalmentDetails
            )
            bundle.putBoolean("isPremiumCourse", isPremium)
            // The clicked module's bundle is stored on the activity-scoped EMI view model, so the
            // sheet can reach the module it was opened for.
            emiAccessSharedViewModel.selvoLiaLiveData = viewModel.selvoLiaLiveData
            val emiAccessBottomSheetFragment =
                EmiAccessBottomSheetFragment.factory.newInstance(bundle)
            emiAccessBottomSheetFragment.show(
                childFragmentManager,
                "AccessEMI"
            )
        } else {
            // Clearing the flag lets exactly one click pass while a refresh is pending. If the
            // instalment state is unchanged, the next click shows the sheet again.
            emiAccessSharedViewModel.isRefreshRequired = false

            when (moduleType) {
                // The four class-video tags launch the same video screen with the same arguments
                // and differ only in clickSource. Their courseId and moduleId must be non-null,
                // because the !! operator throws otherwise.
                CourseModuleContract.labels.premiumLiveClassTag -> {
                    clickSource = "selectLiveClass"
                    // The dates are passed in two forms: one with "Today" resolved to an actual
                    // day, and one as the first "|"-separated segment of the raw date.
                    CourseVideoActivity.startCourseVideo(
                        requireContext(),
                        viewModel.selvoLiaLiveData.courseId!!,
                        viewModel.selvoLiaLiveData.moduleId!!,
                        true,
                        "from_day_view",
                        viewModel.selvoLiaLiveData.courseName,
                        resolveTodayDate(viewModel.selvoLiaLiveData.date),
                        viewModel.selvoLiaLiveData.courseName,
                        firstSegment(viewModel.selvoLiaLiveData.date),
                        isSkillCourse = isSkillCourse,
                        isDalteVia = dalteVia
                    )
                }

                CourseModuleContract.labels.liveClassTag -> {
                    clickSource = "liveClass"
                    CourseVideoActivity.startCourseVideo(
                        requireContext(),
                        viewModel.selvoLiaLiveData.courseId!!,
                        viewModel.selvoLiaLiveData.moduleId!!,
                        true,
                        "from_day_view",
                        viewModel.selvoLiaLiveData.courseName,
                        resolveTodayDate(viewModel.selvoLiaLiveData.date),
                        viewModel.selvoLiaLiveData.courseName,
                        firstSegment(viewModel.selvoLiaLiveData.date),
                        isSkillCourse = isSkillCourse,
                        isDalteVia = dalteVia
                    )
                }

                CourseModuleContract.labels.doubtClassTag -> {
                    clickSource = "doubtClass"
                    CourseVideoActivity.startCourseVideo(
                        requireContext(),
                        viewModel.selvoLiaLiveData.courseId!!,
                        viewModel.selvoLiaLiveData.moduleId!!,
                        true,
                        "from_day_view",
                        viewModel.selvoLiaLiveData.courseName,
                        resolveTodayDate(viewModel.selvoLiaLiveData.date),
                        viewModel.selvoLiaLiveData.courseName,
                        firstSegment(viewModel.selvoLiaLiveData.date),
                        isSkillCourse = isSkillCourse,
                        isDalteVia = dalteVia
                    )
                }

                CourseModuleContract.labels.videoClassTag -> {
                    clickSource = "videoClass"
                    CourseVideoActivity.startCourseVideo(
                        requireContext(),
                        viewModel.selvoLiaLiveData.courseId!!,
                        viewModel.selvoLiaLiveData.moduleId!!,
                        true,
                        "from_day_view",
                        viewModel.selvoLiaLiveData.courseName,
                        resolveTodayDate(viewModel.selvoLiaLiveData.date),
                        viewModel.selvoLiaLiveData.courseName,
                        firstSegment(viewModel.selvoLiaLiveData.date),
                        isSkillCourse = isSkillCourse,
                        isDalteVia = dalteVia
                    )
                }

                CourseModuleContract.labels.codingTag -> {
                    clickSource = "CodingProblem"
                    // Active modules open the coding screen directly. Inactive ones go to the
                    // module state screen with the "CodingProblem" type.
                    if (viewModel.selvoLiaLiveData.isActive) {
                        CodingModuleActivity.startModule(
                            requireContext(),
                            viewModel.selvoLiaLiveData.courseId,
                            viewModel.selvoLiaLiveData.moduleId,
                            viewModel.selvoLiaLiveData.moduleName,
                            viewModel.selvoLiaLiveData.courseName
                        )
                    } else {
                        ModuleStateHandlingActivity.launcher.launch(
                            requireContext(),
                            "CodingProblem",
                            viewModel.selvoLiaLiveData.moduleId!!,
                            viewModel.selvoLiaLiveData.courseId!!,
                            "from_day_view",
                            firstSegment(viewModel.selvoLiaLiveData.date),
                            resolveTodayDate(viewModel.selvoLiaLiveData.date),
                            viewModel.selvoLiaLiveData.courseName
                        )
                    }
                }

                CourseModuleContract.labels.notesTag -> {
                    clickSource = "notes"
                    if (viewModel.selvoLiaLiveData.isActive) {
                        // Course name and course id come from this fragment's arguments, not from
                        // the clicked bundle. Module id and name must be non-null.
                        IxbeVexNotesActivity.launcher.launch(
                            requireContext(),
                            viewModel.selvoLiaLiveData.moduleId!!,
                            viewModel.selvoLiaLiveData.moduleName!!,
                            courseName,
                            true,
                            true,
                            null,
                            resolveTodayDate(viewModel.selvoLiaLiveData.date),
                            false,
                            courseId,
                            firstSegment(viewModel.selvoLiaLiveData.date),
                            "from_day_view"
                        )
                    } else {
                        ModuleStateHandlingActivity.launcher.launch(
                            requireContext(),
                            "Notes",
                            viewModel.selvoLiaLiveData.moduleId!!,
                            viewModel.selvoLiaLiveData.courseId!!,
                            "from_day_view",
                            firstSegment(viewModel.selvoLiaLiveData.date),
                            resolveTodayDate(viewModel.selvoLiaLiveData.date),
                            viewModel.selvoLiaLiveData.courseName
                        )
                    }
                }

                // Test analysis always goes through the state screen, whether or not the module is
                // active.
                CourseModuleContract.labels.testAnalysisTag -> {
                    clickSource = "test"
                    ModuleStateHandlingActivity.launcher.launch(
                        requireContext(),
                        "Test",
                        viewModel.selvoLiaLiveData.moduleId!!,
                        viewModel.selvoLiaLiveData.courseId!!,
                        "from_day_view",
                        firstSegment(viewModel.selvoLiaLiveData.date),
                        resolveTodayDate(viewModel.selvoLiaLiveData.date),
                        viewModel.selvoLiaLiveData.courseName
                    )
                }

                CourseModuleContract.labels.testAttemptUnavailableTag -> {
                    ModuleStateHandlingActivity.launcher.launch(
                        requireContext(),
                        "Test",
                        viewModel.selvoLiaLiveData.moduleId!!,
                        viewModel.selvoLiaLiveData.courseId!!,
                        "from_day_view",
                        firstSegment(viewModel.selvoLiaLiveData.date),
                        resolveTodayDate(viewModel.selvoLiaLiveData.date),
                        viewModel.selvoLiaLiveData.courseName
                    )
                }

                // Launches only when moduleId is non-null. The bundle's courseId is passed as
                // sectionId, with an empty string when it is missing.
                CourseModuleContract.labels.testAttemptTag -> {
                    clickSource = "test"
                    viewModel.selvoLiaLiveData.moduleId?.let { moduleId ->
                        TestAttemptActivityHelper.launch(
                            context = context,
                            params = TestAttemptParams(
                                moduleId = moduleId,
                                sectionId = viewModel.selvoLiaLiveData.courseId ?: "",
                                courseName = viewModel.selvoLiaLiveData.courseName ?: "",
                                isPremium = viewModel.selvoLiaLiveData.isPremium,
                                isReattempt = false,
                                openedFrom = "Live Courses Notes"
                            )
                        )
                    }
                }

                CourseModuleContract.labels.testAttemptUnavailableTag -> {
                    ModuleStateHandlingActivity.launcher.launchFromDeeplink(
                        requireContext(),
                        "Test",
                        viewModel.selvoLiaLiveData.moduleId!!,
                        viewModel.selvoLiaLiveData.courseId!!
                    )
                }

                CourseModuleContract.labels.quizAnalysisTag -> {
                    clickSource = "quiz"
                    // Parameters are built only when module name, course id and module id are all
                    // present. If any is null, testPromoStartParams is null and nothing is
                    // launched.
                    val testPromoStartParams = viewModel.selvoLiaLiveData.moduleName?.let {
                        viewModel.selvoLiaLiveData.courseId?.let { courseId ->
                            viewModel.selvoLiaLiveData.moduleId?.let { moduleId ->
                                TestPromoStartParams(
                                    moduleId,
                                    -1,
                                    true,
                                    Date(),
                                    "QUIZ",
                                    courseId,
                                    it,
                                    false
                                )
                            }
                        }
                    }
                    testPromoStartParams?.let {
                        TestPromotionActivity.launch(
                            requireContext(),
                            it,
                            resolveTodayDate(viewModel.selvoLiaLiveData.date),
                            firstSegment(viewModel.selvoLiaLiveData.date),
                            "from_day_view",
                            courseName,
                            viewModel.selvoLiaLiveData.secondCourseId
                        )
                    }
                }

                // Matches the swap made for quizzes in onGetNextActivityData: the bundle's
                // courseId becomes sectionId and secondCourseId becomes the course id.
                CourseModuleContract.labels.quizAttemptTag -> {
                    clickSource = "quiz"
                    viewModel.selvoLiaLiveData.moduleId?.let { moduleId ->
                        TestAttemptActivityHelper.launch(
                            context = context,
                            params = TestAttemptParams(
                                moduleId = moduleId,
                                isQuizAttempt = true,
                                isPremium = true,
                                sectionId = viewModel.selvoLiaLiveData.courseId.orEmpty(),
                                activitySource = "class",
                                isReattempt = false,
                                courseId = viewModel.selvoLiaLiveData.secondCourseId,
                                openedFrom = "Quiz Analysis"
                            )
                        )
                    }
                }

                // secondCourseId must be set here, because the !! operator throws on null. It is
                // set by the quiz path of onGetNextActivityData when the quiz has a next course.
                CourseModuleContract.labels.quizAttemptUnavailableTag -> {
                    ModuleStateHandlingActivity.launcher.launch(
                        requireContext(),
                        "Quiz",
                        viewModel.selvoLiaLiveData.moduleId!!,
                        viewModel.selvoLiaLiveData.secondCourseId!!,
                        "from_day_view",
                        firstSegment(viewModel.selvoLiaLiveData.date),
                        resolveTodayDate(viewModel.selvoLiaLiveData.date),
                        courseName
                    )
                }

                CourseModuleContract.labels.practiceTag -> {
                    clickSource = "practice"
                    // false hides the set-practice button on the practice screen.
                    openPractice(viewModel.selvoLiaLiveData, false)
                }

                CourseModuleContract.labels.lessonTag -> {
                    clickSource = "lesson"
                    LessonsExploreActivity.launchCourse(
                        context = requireContext(),
                        courseId = viewModel.selvoLiaLiveData.courseId,
                        moduleId = viewModel.selvoLiaLiveData.moduleId,
                        isSkillCourse,
                        dalteVia
                    )
                }

                CourseModuleContract.labels.practiceAttemptedTag -> {
                    clickSource = "practice"
                    ModuleStateHandlingActivity.launcher.launch(
                        requireContext(),
                        "Practice",
                        viewModel.selvoLiaLiveData.moduleId!!,
                        viewModel.selvoLiaLiveData.courseId!!,
                        "from_day_view",
                        firstSegment(viewModel.selvoLiaLiveData.date),
                        resolveTodayDate(viewModel.selvoLiaLiveData.date),
                        courseName
                    )
                }

                // Passes the raw bundle fields, including null ones, straight to the assignment
                // screen, and sets no clickSource.
                CourseModuleContract.labels.assignmentTag -> {
                    AssignmentModuleActivity.start(
                        context = requireContext(),
                        moduleName = viewModel.selvoLiaLiveData.moduleName,
                        moduleDate = viewModel.selvoLiaLiveData.date,
                        deadlineDate = viewModel.selvoLiaLiveData.deadLineDate,
                        courseId = viewModel.selvoLiaLiveData.courseId,
                        moduleId = viewModel.selvoLiaLiveData.moduleId,
                        isActive = viewModel.selvoLiaLiveData.isActive,
                        isExpired = viewModel.selvoLiaLiveData.isExpired,
                        isFinallyExpired = viewModel.selvoLiaLiveData.isFinallyExpired,
                        finallyExpiredDate =
                        viewModel.selvoLiaLiveData.finallyExpiredDate,
                        assignmentStatus = viewModel.selvoLiaLiveData.assignmentStatus
                    )
                }
            }
        }

        // Runs after either branch, so for a premium course a click that opened the EMI sheet is
        // also posted. A null module name or id becomes the text "null".
        if (isPremium) {
            val selectScreenClickEvent = SelectScreenClickEvent(
                buildSelectScreenEvent(
                    "SelectCourseEntity",
                    viewModel.selvoLiaLiveData.moduleName.toString(),
                    viewModel.selvoLiaLiveData.moduleId.toString()
                )
            )
            Analytics.trackEvent(selectScreenClickEvent, context)
        }
    }

    private fun openPractice(
        selvoLia: SelvoLiaModuleBundle,
        canShowSetPracticeCta: Boolean
    ) {
        // Both ids are required. If either is null, nothing is launched and no analytics event is
        // sent.
        val courseId = selvoLia.courseId
        val moduleId = selvoLia.moduleId
        if (courseId != null && moduleId != null) {
            val cytaNoNewBundle = CytaNoNewBundle(
                courseId,
                moduleId,
                resolveTodayDate(viewModel.selvoLiaLiveData.date),
                firstSegment(selvoLia.date),
                courseName,
                true,
                courseId,
                true,
                "from_day_view"
            )
            // Active practice opens directly with only the two ids. Inactive practice goes to the
            // state screen with dates taken from the shared view model's bundle.
            if (selvoLia.isActive) {
                CytaNoActivity.LAUNCHER.launchWithLesson(
                    requireContext(),
                    CytaNoNewBundle(
                        courseId,
                        moduleId,
                        null,
                        null,
                        null
                    ),
                    canShowSetPracticeCta,
                    null
                )
            } else {
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Practice",
                    moduleId,
                    courseId,
                    "from_day_view",
                    firstSegment(viewModel.selvoLiaLiveData.date),
                    resolveTodayDate(viewModel.selvoLiaLiveData.date),
                    courseName
                )
            }

            // Sends a screen-visit event only for premium courses. Its screenType is built in
            // mockCustomEvent.
            if (isPremium) {
                val customScreenVisitEvent = mockCustomEvent("practice", moduleId)
                Analytics.trackEvent(customScreenVisitEvent, context)
            }
        }
    }

    // Video download dialog
    private fun onVideoDownloadDialogParamsDataReceived(videoDownloadDialogParams: VideoDownloadDialogParams?) {
        // The tracker comes from the DownloadDependencies instance for this context. If it is
        // null, the safe call skips the download.
        videoDownloadDialogParams?.let {
            val downloadTracker =
                childFragmentManager.let {
                    DownloadDependencies.getInstance(requireContext())
                        .downloadTracker
                }
            // The child fragment manager is passed along so that any dialog the tracker opens is
            // tied to this fragment.
            downloadTracker?.startDownload(
                videoDownloadDialogParams.moduleId,
                videoDownloadDialogParams.duration,
                videoDownloadDialogParams.manifestUrl,
                childFragmentManager,
                videoDownloadDialogParams.moduleItemViewType,
                videoDownloadDialogParams.downloadList
            )
        }
    }

    // Methods to handle API network call
    private fun handleResult(result: RequestResult<*>) {
        // Success fills the list, Error picks a network or server error state, and Loading shows
        // progress.
        when (result) {
            is RequestResult.Success<*> -> handleSuccess(result)
            is RequestResult.Error<*> -> handleError(result)
            is RequestResult.Loading -> onShowLoading()
        }
    }

    private fun handleError(error: RequestResult.Error<*>) {
        val throwable = error.throwable
        // The connectivity check made at the time the error arrives decides the state. Offline
        // shows the no-network screen. Online blames the server and also posts an error analytics
        // event.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    private fun handleSuccess(success: RequestResult.Success<*>) {
        // The data must be a DateAndDetailsModuleSelect, because a different type makes this cast
        // throw.
        val response = success.data as DateAndDetailsModuleSelect
        val moduleList = response.data.moduleDaysList
        setResponseData(moduleList)

        // The empty state reuses the error container. A null list is treated the same as an empty
        // one.
        if (moduleList.isNullOrEmpty()) {
            showEmptyState()
        } else {
            hideLoading()
            if (success.data is DateAndDetailsModuleSelect) {
                adapter.submitList((success.data as DateAndDetailsModuleSelect).data.moduleDaysList)
            }
        }

        val moduleDaysList = (success.data as DateAndDetailsModuleSelect).data.moduleDaysList
        // A null list adds no dates. The empty-state branch above does not return early.
        dateList.clear()
        moduleDaysList?.forEach {
            dateList.add(it.date)
        }

        // A deep-link date wins even if it is not in the list, in which case indexOf gives -1.
        // Without one, the loop keeps the last entry that matches today. If nothing matches, the
        // previous index is kept.
        deepLinkDate?.let { date -> selectedIndex = dateList.indexOf(date) } ?: run {
            for (id in dateList.indices) {
                // Each date is read by position: characters 0–1 are the day, 3–4 the month and 6–9
                // the year, so every entry must be at least 10 characters long.
                val day = dateList[id].substring(0, 2)
                val month = dateList[id].substring(3, 5)
                val year = dateList[id].substring(6, 10)

                if (DateUtil.isDateMatchingToday(day, month, year)) {
                    selectedIndex = id
                }
            }
        }
        // Scrolls to the chosen day only if the view model has not already supplied a position
        // through progress.
        if (pendingScrollPosition == null) {
            scrollTarget = selectedIndex
            binding.list.scrollToPosition(scrollTarget)
        }
    }

    /**
     * Adds this fragment's own progress container on top of the base class loading display.
     */
    override fun showCommonLoading() {
        super.showCommonLoading()
        showLoading()
    }

    /**
     * Each state helper sets all of progress, no-network, error, divider and list, so every state
     * starts from the same known set of visible views.
     */
    private fun showLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.divider.visibility = View.VISIBLE
        binding.list.visibility = View.GONE
    }

    private fun hideLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.list.visibility = View.VISIBLE
    }

    private fun showEmptyState() {
        binding.divider.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        binding.list.visibility = View.GONE
        // Fades the error container in after it was set to GONE above.
        AnimUtils.fadeIn(view?.findViewById(UiR.id.empty_state_error_container))
    }

    private fun onNetworkError(error: Throwable) {
        // The stack trace is printed before the no-network view is shown and a network-not-found
        // message is displayed.
        error.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        binding.divider.visibility = View.VISIBLE
        AnimUtils.fadeIn(view?.findViewById(UiR.id.empty_state_no_network_container))
        Common.showErrorMessage(requireContext(), getString(R.string.network_not_found))
    }

    private fun onServerError(error: Throwable) {
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        binding.divider.visibility = View.VISIBLE
        AnimUtils.fadeIn(view?.findViewById(UiR.id.empty_state_error_container))
        // The same error detail text is shown to the user and reused in postServerError for
        // analytics.
        Common.showErrorMessage(
            requireContext(),
            NetworkUtils.instance.getErrorDetails(requireContext(), error)
        )
        postServerError(error)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from any launched module screen refreshes the
        // plan.
        refreshDailyPlan()
    }

    private fun refreshDailyPlan() {
        // The result arrives asynchronously through dateDetailsState, which feeds handleResult.
        viewModel.loadDateAndDetails(courseId, deepLinkDate)
    }

    private fun postServerError(error: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes()
        // Fills the error event with the current screen, the error text and the call site. HTTP
        // errors also carry an error code, which is -1 when none is found, and the API.
        errorStateEventAttributes.screen = Analytics.getCurrentScreenName()
        errorStateEventAttributes.errorMsg =
            NetworkUtils.instance.getErrorDetails(context, error)
        errorStateEventAttributes.fileLineNo = fileLineNo
        errorStateEventAttributes.setConstantAttributes(requireContext())
        if (error is ApiException) {
            errorStateEventAttributes.errorCode = ApiErrorUtils.getErrorCode(error) ?: -1
            errorStateEventAttributes.api = ApiErrorUtils.getApi(error)
        }
        postErrorEvent(errorStateEventAttributes, error)
    }

    /**
     * Index 2 of the stack skips getStackTrace and this getter, so it names the caller. Called
     * from postServerError, a class "a.b.DailyPlanFragment" gives
     * "DailyPlanFragment.postServerError():N", where N is that call's line.
     */
    private val fileLineNo: String
        get() {
            val ste = Thread.currentThread().stackTrace
            val s = ste[2].className
            val className = s.substring(s.lastIndexOf(".") + 1)
            val methodName = ste[2].methodName
            val lineNo = ste[2].lineNumber
            return "$className.$methodName():$lineNo"
        }

    private fun postVideoDownloadEvent(moduleId: String, moduleName: String) {
        val videoDownloadedEvent = VideoDownloadedEvent(
            buildVideoDownloadedEvent(moduleId, moduleName)
        )
        Analytics.trackEvent(videoDownloadedEvent, context)
    }

    /**
     * Fixed type "Paid" and product type "SelectCourse". The module name fills both clickText and
     * entityName.
     */
    private fun buildVideoDownloadedEvent(
        moduleId: String,
        moduleName: String
    ): VideoDownloadedEventAttributes {
        val attr = VideoDownloadedEventAttributes()
        attr.productId = courseId
        attr.type = "Paid"
        attr.entityId = moduleId
        attr.productName = courseName
        attr.screen = "Specific Select Course Internal - $courseName"
        attr.productType = "SelectCourse"
        attr.clickText = moduleName
        attr.entityName = moduleName
        return attr
    }

    /**
     * The callers pass the module name as the second argument, so it lands in category. For course
     * "c1", source "notes" and module "m9", the key becomes
     * "SelectCourseEntity~c1~notDemonotes~m9", with the source joined straight onto "notDemo".
     */
    private fun buildSelectScreenEvent(
        moduleType: String,
        courseName: String,
        moduleId: String
    ): SelectScreenClickEventAttributes {
        val selectScreenClickEventAttributes = SelectScreenClickEventAttributes()
        selectScreenClickEventAttributes.pageName = "SelectCourseInternal"
        selectScreenClickEventAttributes.eventLabel = "SelectCourseInternal~$courseId"
        selectScreenClickEventAttributes.category = courseName
        selectScreenClickEventAttributes.selectedItem = moduleType
        selectScreenClickEventAttributes.eventKey =
            "$moduleType~$courseId~notDemo$clickSource~$moduleId"
        return selectScreenClickEventAttributes
    }

    /**
     * Returns the text before the first "|". For "abc|def" it returns "abc". A string with no "|"
     * is returned whole.
     */
    private fun firstSegment(date: String): String {
        return date.split("|")[0]
    }

    private fun getTodayDate(): String {
        // Takes the part of curTime before "T" and reorders it from year-month-day to
        // day-month-year.
        val date = reformatDate(viewModel.selvoLiaLiveData.curTime.split("T")[0])
        return date
    }

    /**
     * Any date text containing "Today" is replaced with the server's current date. Every other
     * value passes through unchanged.
     */
    private fun resolveTodayDate(selvoLia: String): String =
        if (selvoLia.contains("Today")) {
            getTodayDate()
        } else {
            selvoLia
        }

    /**
     * For course "c1", type "practice" and module "m9", screenType is
     * "SelectCourseEntity~c1~practice~notDemo~m9".
     */
    private fun mockCustomEvent(type: String, moduleId: String): CustomScreenVisitEvent {
        val attr = CustomScreenVisitEventAttributes()
        attr.screenName = "SelectCourseEntity"
        attr.screenType = "SelectCourseEntity~$courseId~$type~notDemo~$moduleId"
        return CustomScreenVisitEvent(attr)
    }

    /**
     * The input is read by position: year from characters 0–3, month from 5–6, day from 8–9. It
     * needs at least 10 characters, and the result joins them with "-" as day-month-year.
     */
    private fun reformatDate(date: String): String {
        val day = date.substring(8, 10)
        val month = date.substring(5, 7)
        val year = date.substring(0, 4)
        return "$day-$month-$year"
    }

    companion object {
        /**
         * The keys written here must match the keys read in readArguments. The deep-link date may
         * be null, which makes the fragment pick today's day instead.
         */
        fun newInstance(
            courseId: String,
            courseName: String,
            isPremium: Boolean,
            dailyPlanDateFromDeepLink: String?,
            isSkillCourse: Boolean,
            isSuper: Boolean
        ): DailyPlanFragment {
            val bundle = Bundle()
            val fragment = DailyPlanFragment()
            bundle.putString("course_id", courseId)
            bundle.putString("course_name", courseName)
            bundle.putString("dailyPlanDateFromDeepLink", dailyPlanDateFromDeepLink)
            bundle.putBoolean("is_premium", isPremium)
            bundle.putBoolean("is_skill_course", isSkillCourse)
            bundle.putBoolean("is_super_course", isSuper)
            fragment.arguments = bundle
            return fragment
        }
    }
}
