/*
 * Shows a bottom sheet that lists a course's modules for one schedule section or one day, and lets
 * the user step to the previous or next section or day with two header icons. The arguments pick
 * one of three loads: a free demo module list, a purchased schedule whose sections come from
 * selvoLiaScheduleViewModel, or a day view whose dates come from nextActivitiesScheduleViewModel.
 * Each load reports through LiveData observers, which route Loading, Success and Error into shared
 * helpers. Those helpers toggle the progress, error and list views and fill one of two adapters.
 * Module clicks arrive as tags from the view models and launch the matching screen, in most
 * branches after finishing the host activity. sectionId, sectionName and the two navigation lists
 * are the shared state, and navigation rewrites them around each new fetch.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.nextActivitiesSchedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.analytics.events.AnalyticsEvent2

import app.databinding2.CourseCardBinding

import testattempt.TestAttemptParams

import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.modulelist.ModuleListAdapter
import com.dornerio.tbapp.android.modulelist.ModuleListViewModel
import com.dornerio.tbapp.android.modulelist.ModuleListViewModelFactory
import com.dornerio.tbapp.android.modulelist.PurchasedModuleListItemDecorator
import com.dornerio.tbapp.android.modulelist.PurchasedModuleListViewModel
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleViewModel
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleViewModelFactory
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base_course.courseDemo.CourseDemoViewModel
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LessonItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItem
import com.dornerio.tbapp.models.viewType.CourseDemoHeaderItemViewType
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.models.viewType.ModuleListViewType
import com.dornerio.tbapp.models.viewType.TestItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedDoubtClassItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedLiveClassItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedModuleItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedNotesItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedPracticeModuleItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedQuizItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedVideoLessonItemViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.select.assignmentModule.AssignmentModuleActivity
import com.dornerio.tbapp.ui.R

import app.basecourse.VideoDownloadViewModel

import app.errors.NetworkUtils

import app.course.unpurchased.CourseViewModel
import app.course.unpurchased.CourseDemoViewModelFactory
import app.course.unpurchased.UnpurchasedCourseAdapter

import courseschedule.viewmodels.NextActivitiesScheduleViewModel
import courseschedule.viewmodels.NextActivitiesScheduleViewModelFactory

import viewmodelfactory.ApplicationViewModelFactory

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A bottom sheet whose setup depends on lifecycle order. onCreateView inflates binding, and
 * onViewCreated then runs init, which needs both the binding and viewLifecycleOwner. Every view
 * helper below writes through binding, so none of them may run before onCreateView has returned.
 */
class NextActivitiesScheduleDialogFragment : BaseBottomSheetDialogFragment() {
    companion object {
        fun newInstance(
            moduleId: String,
            courseId: String,
            instanceFrom: String,
            sectionId: String?,
            courseName: String,
            productName: String?,
            sectionName: String?,
            isFromVideoPage: Boolean,
            isSkillCourse: Boolean = false,
            isDalteVia: Boolean = false,
        ): NextActivitiesScheduleDialogFragment {
            val args = Bundle()
            args.putString("MODULE_ID", moduleId)
            args.putString("COURSE_ID", courseId)
            args.putString("instance_from", instanceFrom)
            args.putString("course_name", courseName)
            args.putString("product_name", productName)
            // section_id and section_name are stored only when sectionId is non-null. A call with
            // sectionId null and sectionName "Free Demo" therefore leaves sectionName empty after
            // readArguments, and loadInitialData does not take the free demo branch.
            sectionId?.let {
                args.putString("section_id", sectionId)
                args.putString("section_name", sectionName)
            }
            args.putBoolean("is_from_video_page", isFromVideoPage)
            args.putBoolean("is_skill_course", isSkillCourse)
            args.putBoolean("is_super_course", isDalteVia)
            // The arguments go into the fragment's Bundle rather than its fields, so readArguments
            // can read them back under the same keys when the fragment is later recreated.
            val fragment = NextActivitiesScheduleDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: CourseCardBinding
    lateinit var purchasedModuleListViewModel: PurchasedModuleListViewModel
    lateinit var videoDownloadViewModel: VideoDownloadViewModel
    lateinit var moduleListViewModel: ModuleListViewModel
    lateinit var selvoLiaScheduleViewModel: SelvoLiaScheduleViewModel
    lateinit var courseDemoViewModel: CourseDemoViewModel
    lateinit var courseViewModel: CourseViewModel
    /**
     * Day-view source: fetchAvailableDates fills availableDatesLiveData, and
     * fetchDateWiseClassSchedule fills classScheduleLiveData.
     */
    lateinit var nextActivitiesScheduleViewModel: NextActivitiesScheduleViewModel
    /**
     * Demo-mode adapter, filled only by setupModuleAdapter.
     */
    private lateinit var adapter: UnpurchasedCourseAdapter

    /**
     * Adapter for the schedule and day-view lists. A new one replaces it on every success, and its
     * item count decides whether an error replaces the screen.
     */
    private lateinit var moduleListAdapter: ModuleListAdapter
    private var moduleId: String = ""
    private var courseId: String = ""
    /**
     * In schedule mode this holds a schedule section id. In day mode it holds a date, either as
     * text of the form month, day with comma, year, or as a dd-MM-yyyy string once navigation has
     * moved it.
     */
    private var sectionId: String = ""
    private var instanceFrom: String = ""
    private var courseName: String = ""
    private var productName: String = ""
    /**
     * The exact value "Free Demo" selects the demo load. setSectionName shows this text in the
     * header.
     */
    private var sectionName: String = ""
    /**
     * The three flags default to true. readArguments overwrites isFromVideoPage when its key is
     * present and always overwrites isSkillCourse.
     */
    private var isFromVideoPage = true
    private var isSkillCourse = true
    private var isDalteVia = true
    /**
     * Schedule sections in display order. The order defines previous and next in schedule mode.
     * setScheduleModules replaces it whenever the schedule view model publishes a list.
     */
    private var selvoLiaScheduleModules = arrayListOf<SelvoLiaScheduleItem>()
    /**
     * Available dates in dd-MM-yyyy form, stored from availableDatesLiveData. Their order defines
     * previous and next in day mode.
     */
    private var sectionIds: MutableList<String> = arrayListOf()

    /**
     * Shared Loading handler for all three result dispatchers.
     */
    fun onGetModuleListLoading() {
        showLoading()
    }

    /**
     * Shows an error state only when isAdapterInitialised returns true, meaning the purchased
     * adapter has not been created yet or holds no items. A failed refresh over a filled list
     * therefore leaves the list on screen. Whether the device is online picks between the server
     * error view and the network error view.
     */
    private fun onGetModuleListError(payload: RequestResult.Error<*>) {
        if (isAdapterInitialised()) {
            val throwable = payload.throwable
            if (NetworkUtils.isOnline(requireContext())) {
                onServerError(throwable)
            } else {
                onNetworkError(throwable)
            }
        }
    }

    /**
     * Dispatches the result of fetchAvailableDates. On success it starts the first date-wise
     * fetch, so day mode always runs these two requests in sequence.
     */
    private fun handleDemoResult(response: RequestResult<*>) {
        when (response) {
            is RequestResult.Loading -> {
                onGetModuleListLoading()
            }

            is RequestResult.Success<*> -> {
                handleDemoSuccess(response)
            }

            is RequestResult.Error -> {
                onGetModuleListError(response)
            }

            else -> {
                // No implementation needed
            }
        }
    }

    /**
     * The payload is cast unchecked to a list of date strings and kept for day navigation.
     * getCurrentDateString turns the current section into a dash date, which becomes the start and
     * end of that day, each formatted for the request. Example: sectionId "Mar 5, Y" becomes
     * "5-03-Y". The fetch then covers that whole day, and the result reaches
     * onGetModuleListResponse through classScheduleLiveData. An empty date string, which comes
     * from an unrecognised month, skips the fetch.
     */
    private fun handleDemoSuccess(payload: RequestResult.Success<*>) {
        this.sectionIds = payload.data as MutableList<String>
        // Installs day-mode handlers, so the header icons walk sectionIds instead of schedule
        // sections.
        setNavigationClickListeners(isFromCourseActivity = true)
        val currentDate = getCurrentDateString()
        if (currentDate != "") {
            val endDate = DateUtil.endOfDay(DateUtil.companion.parseDashDate(currentDate))
            val formattedEndDate = formatDate(endDate)
            val startDate = DateUtil.companion.startOfDay(DateUtil.companion.parseDashDate(currentDate))
            val formattedStartDate = formatDate(startDate)
            nextActivitiesScheduleViewModel.fetchDateWiseClassSchedule(
                formattedStartDate,
                formattedEndDate,
                courseId
            )
        }
    }

    /**
     * Demo-list dispatcher, fed from courseViewModel. Success goes to the unpurchased adapter.
     */
    private fun dispatchModuleListResult(response: RequestResult<*>) {
        when (response) {
            is RequestResult.Loading -> {
                onGetModuleListLoading()
            }

            is RequestResult.Success<*> -> {
                handleModuleListSuccess(response)
            }

            is RequestResult.Error -> {
                onGetModuleListError(response)
            }

            else -> {
                // No implementation needed
            }
        }
    }

    /**
     * Shared by the purchased schedule list and the date-wise class schedule.
     * handleCourseModuleListSuccess tells the two success shapes apart.
     */
    private fun onGetModuleListResponse(response: RequestResult<*>) {
        when (response) {
            is RequestResult.Loading -> {
                onGetModuleListLoading()
            }

            is RequestResult.Success<*> -> {
                handleCourseModuleListSuccess(response)
            }

            is RequestResult.Error -> {
                onGetModuleListError(response)
            }

            else -> {
                // No implementation needed
            }
        }
    }

    /**
     * Two result shapes arrive here. From the module list, the data is a ModuleListViewType, and
     * navigation follows selvoLiaScheduleModules. Otherwise it is a raw ArrayList of items,
     * and navigation follows the date list in sectionIds.
     */
    private fun handleCourseModuleListSuccess(payload: RequestResult.Success<*>) {
        val output = payload.data
        // The branch is chosen by instanceFrom, not by the payload type. In module list mode, a
        // payload of another type leaves the list untouched, but the buttons are still recomputed.
        if (instanceFrom == "from_module_list") {
            if (output is ModuleListViewType) {
                val list = markCurrentEntity(output.moduleList)
                // markCurrentEntity flags the matching item in place, and toList then copies the
                // items into a new list before submission.
                setupModuleListAdapter(list.toList())
            }
            updateScheduleNavigationButtons()
        } else {
            // Day mode: the payload is cast unchecked to a raw item list, and the item whose id
            // equals moduleId is flagged.
            val modules = markCurrentEntity(output as java.util.ArrayList<Any>)
            setupModuleListAdapter(modules.toList())
            // Positions the icons against the current sectionId, which navigation sets when it
            // starts each new date fetch.
            updateNavigationButtons()
        }
    }

    private fun handleModuleListSuccess(payload: RequestResult.Success<*>) {
        // Demo mode expects a ModuleListViewType. The unpurchased item whose id equals moduleId is
        // flagged, and the first demo header is removed before display.
        val output = payload.data as ModuleListViewType
        val modules = removeCourseDemoHeader(markCurrentUnpurchasedEntity(output.moduleList))
        setupModuleAdapter(modules)
        // The demo list has no section navigation, so both header icons are hidden.
        binding.thumbnailIv.visibility = View.INVISIBLE
        binding.badgeIv.visibility = View.INVISIBLE
        hideLoading()
    }

    /**
     * Returns true when moduleListAdapter has not been created yet or has zero items. Only the
     * purchased adapter is checked here; the demo adapter is not.
     */
    private fun isAdapterInitialised(): Boolean {
        return if (::moduleListAdapter.isInitialized) {
            (moduleListAdapter.itemCount == 0)
        } else {
            true
        }
    }

    /**
     * Replaces the progress and error views with the no-network empty state, animates it in, and
     * shows the network_not_found message. The lookups go through view?, so they change nothing
     * once the view is gone, but requireContext still needs an attached fragment.
     */
    fun onNetworkError(err: Throwable?) {
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.loading_items)?.visibility = View.VISIBLE
        AnimUtils.animateIn(view?.findViewById<View>(R.id.empty_state_no_network_container))
        Common.showErrorMessage(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    /**
     * Server-side counterpart of onNetworkError. It shows the error container and a message that
     * NetworkUtils.getErrorDetails builds from the throwable.
     */
    fun onServerError(err: Throwable?) {
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.loading_items)!!.visibility = View.VISIBLE
        AnimUtils.animateIn(view?.findViewById<View>(R.id.empty_state_error_container))

        Common.showErrorMessage(
            requireContext(),
            NetworkUtils.getErrorDetails(requireContext(), err!!)
        )
    }

    private fun onFromVideoPage() {
        // No implementation needed
    }

    /**
     * JSON body passed to fetchAvailableDates in day-view mode. A new string is built on each
     * read.
     */
    val defaultClassDaysJson: String
        get() = "{\"classDays\":1}"

    @Suppress("CyclomaticComplexMethod")
    private fun initViewModels() {
        // Scoped to the host activity, so every owner that asks that activity gets the same
        // instance and LiveData. The factory is used only when no instance exists yet.
        nextActivitiesScheduleViewModel = ViewModelProviders.of(
            requireActivity(),
            NextActivitiesScheduleViewModelFactory(resources)
        )[NextActivitiesScheduleViewModel::class.java]
        // Scoped to this fragment, so its list, click tags and selected bundle live only as long
        // as the dialog.
        purchasedModuleListViewModel = ViewModelProviders.of(
            this,
            ModuleListViewModelFactory(TBLegacyApplication.getApplication(), resources)
        )[PurchasedModuleListViewModel::class.java]
        videoDownloadViewModel = ViewModelProviders.of(
            this,
            ApplicationViewModelFactory(TBLegacyApplication.getApplication())
        )[VideoDownloadViewModel::class.java]
        // Activity-scoped and built without a factory. Here only its showCoursePassDialog is
        // written, from the enroll click.
        moduleListViewModel = ViewModelProviders.of(requireActivity())[ModuleListViewModel::class.java]
        selvoLiaScheduleViewModel = ViewModelProviders.of(
            requireActivity(),
            SelvoLiaScheduleViewModelFactory(resources)
        )[SelvoLiaScheduleViewModel::class.java]

        // Fragment-scoped. Its clickTag and moduleListBundle drive the demo clicks, and the demo
        // adapter receives it.
        courseDemoViewModel = ViewModelProviders.of(this)[CourseDemoViewModel::class.java]

        // Activity-scoped, with a factory that carries courseId. The factory only matters the
        // first time the activity creates this model, so a later dialog for another course in the
        // same activity gets the existing instance. readArguments must run first so that courseId
        // is set.
        courseViewModel = ViewModelProviders.of(
            requireActivity(),
            courseId?.let {
                CourseDemoViewModelFactory(
                    resources, it
                )
            }
        )[CourseViewModel::class.java]
    }

    /**
     * Starts at most one load, checked in order. A section named exactly "Free Demo" loads the
     * demo modules. A non-empty sectionId with instanceFrom "from_module_list" loads the purchased
     * schedule. instanceFrom "from_day_view" loads the available dates. Any other combination
     * starts nothing. Example: sectionName "Free Demo" with instanceFrom "from_module_list" takes
     * the first branch, because the cases are tested in sequence.
     */
    private fun loadInitialData() {
        val isFreeDemo = sectionName == "Free Demo"
        when {
            isFreeDemo -> {
                courseViewModel.loadModules(courseId, true)
            }

            ((sectionId != "") && (instanceFrom == "from_module_list")) -> {
                selvoLiaScheduleViewModel.getSelvoLiaSchedule(courseId, null, true)
            }

            (instanceFrom == "from_day_view") -> {
                nextActivitiesScheduleViewModel.fetchAvailableDates(
                    courseId, defaultClassDaysJson
                )
            }
        }
    }

    /**
     * The purchased schedule flow chains through several LiveData sources. A change in
     * selvoLiaScheduleItems triggers getScheduleModulesList. That fills
     * scheduleModulesListMLD, which calls setScheduleModules. That call loads the modules of the
     * current section, and the result arrives in onGetModuleListResponse.
     */
    private fun initViewModelObservers() {
        // Delivers the purchased section list in schedule mode, the last link of the chain
        // described above.
        purchasedModuleListViewModel.getModuleList.observe(
            viewLifecycleOwner,
            { this.onGetModuleListResponse(it) })
        // Demo results are read through consume() and handled only when it returns a non-null
        // result.
        courseViewModel.getModuleList.observe(viewLifecycleOwner, {
            it?.consume()?.let { result -> this.dispatchModuleListResult(result) }
        })
        // Both click LiveData carry a tag that the handlers below match against
        // CourseModuleContract.labels. The id and name data travel separately, in each view
        // model's bundle.
        purchasedModuleListViewModel.clickTag.observe(viewLifecycleOwner, { onModuleClicked(it) })
        courseDemoViewModel.clickTag.observe(viewLifecycleOwner, { onDemoModuleClicked(it) })
        // Any change in download progress asks the purchased view model to refresh the download
        // state of its modules. The adapter has change animations disabled so that these refreshes
        // do not flash.
        videoDownloadViewModel.progress.observe(viewLifecycleOwner, {
            purchasedModuleListViewModel.updateModuleDownloadState()
        })
        // Each download event becomes an analytics event with the module id and name. This one
        // sends the dialog's productName; the four below send the event's own courseName.
        videoDownloadViewModel.queuedModule.observe(viewLifecycleOwner, {
            context.let { context ->
                Analytics.trackEvent(
                    AnalyticsEvent2(
                        "Specific Course Internal",
                        productName,
                        "Module Download Initiated - ${it?.type}",
                        it?.selvoLiaModuleBundle?.moduleId,
                        it?.selvoLiaModuleBundle?.moduleName
                    ),
                    context
                )
            }
        })
        videoDownloadViewModel.pendingRemoval.observe(viewLifecycleOwner, {
            context.let { context ->
                Analytics.trackEvent(
                    AnalyticsEvent2(
                        "Specific Course Internal",
                        it?.courseName,
                        "Module Download Paused - ${it?.type}",
                        it?.selvoLiaModuleBundle?.moduleId,
                        it?.selvoLiaModuleBundle?.moduleName
                    ),
                    context
                )
            }
        })
        videoDownloadViewModel.clickedModule.observe(viewLifecycleOwner, {
            context.let { context ->
                Analytics.trackEvent(
                    AnalyticsEvent2(
                        "Specific Course Internal",
                        it?.courseName,
                        "Module Download Stopped - ${it?.type}",
                        it?.selvoLiaModuleBundle?.moduleId,
                        it?.selvoLiaModuleBundle?.moduleName
                    ),
                    context
                )
            }
        })
        videoDownloadViewModel.resumeModule.observe(viewLifecycleOwner, {
            context.let { context ->
                Analytics.trackEvent(
                    AnalyticsEvent2(
                        "Specific Course Internal",
                        it?.courseName,
                        "Download Complete - ${it?.type}",
                        it?.selvoLiaModuleBundle?.moduleId,
                        it?.selvoLiaModuleBundle?.moduleName
                    ),
                    context
                )
            }
        })
        videoDownloadViewModel.pauseModule.observe(viewLifecycleOwner, {
            context.let { context ->
                Analytics.trackEvent(
                    AnalyticsEvent2(
                        "Specific Course Internal",
                        it?.courseName,
                        "Download Failed  - ${it?.type}",
                        it?.selvoLiaModuleBundle?.moduleId,
                        it?.selvoLiaModuleBundle?.moduleName
                    ),
                    context
                )
            }
        })
        selvoLiaScheduleViewModel.scheduleModulesListMLD.observe(viewLifecycleOwner, {
            setScheduleModules(it)
        })
        selvoLiaScheduleViewModel.selvoLiaScheduleItems.observe(viewLifecycleOwner, {
            selvoLiaScheduleViewModel.getScheduleModulesList()
        })
        // Date-wise schedule results share onGetModuleListResponse with the purchased list, and
        // its else branch then lays them out in day mode.
        nextActivitiesScheduleViewModel.classScheduleLiveData.observe(viewLifecycleOwner, {
            onGetModuleListResponse(it)
        })
        // Available dates pass through handleDemoResult, which stores them and starts the first
        // date-wise fetch.
        nextActivitiesScheduleViewModel.availableDatesLiveData.observe(viewLifecycleOwner, {
            handleDemoResult(it)
        })
    }

    /**
     * Order matters. The arguments fill the fields that the factories and loads read. The first
     * load starts before the observers attach, and LiveData hands its latest value to an observer
     * when it becomes active, so an early result is still delivered.
     */
    private fun init() {
        readArguments()
        initViewModels()
        loadInitialData()
        initViewModelObservers()
    }

    /**
     * Each string is read only when its key exists. A key stored with a null value, such as a null
     * productName from newInstance, becomes the text "null" through toString. setSectionName
     * updates the header immediately, which works because binding was inflated before
     * onViewCreated called init. is_skill_course falls back to false when absent.
     */
    private fun readArguments() {
        arguments?.let {
            if (it.containsKey("is_from_video_page")) {
                isFromVideoPage = it.getBoolean("is_from_video_page", true)
                onFromVideoPage()
            }
            if (it.containsKey("MODULE_ID")) {
                moduleId = it.getString("MODULE_ID").toString()
            }
            if (it.containsKey("COURSE_ID")) {
                courseId = it.getString("COURSE_ID").toString()
            }
            if (it.containsKey("instance_from")) {
                instanceFrom = it.getString("instance_from").toString()
            }
            if (it.containsKey("section_id")) {
                sectionId = it.getString("section_id").toString()
            }
            if (it.containsKey("course_name")) {
                courseName = it.getString("course_name").toString()
            }
            if (it.containsKey("product_name")) {
                productName = it.getString("product_name").toString()
            }
            if (it.containsKey("section_name")) {
                sectionName = it.getString("section_name").toString()
                setSectionName(sectionName)
            }
            isSkillCourse = it.getBoolean("is_skill_course", false)
        }
    }

    /*****************************************
     * Course Demo Callbacks
     *****************************************/

    private fun onDemoModuleClicked(view: Any?) {
        // Handles clicks in the demo list. Every branch reads its ids from
        // courseDemoViewModel.moduleListBundle. Most launches pass section "not_available" with
        // section name "Free Demo"; the analysis branches pass this dialog's instanceFrom,
        // sectionName and sectionId instead. Every branch except lessonTag finishes the host
        // activity first. Activity.finish does not destroy the activity at once, so requireContext
        // still returns a context for the launch that follows.
        when (view) {
            // The doubt, live, premium live and video class tags all open CourseVideoActivity with
            // the same arguments.
            CourseModuleContract.labels.doubtClassTag -> {
                requireActivity().finish()
                CourseVideoActivity.startCourseVideo(
                    context = requireContext(),
                    courseId = courseDemoViewModel.moduleListBundle.courseId!!,
                    moduleId = courseDemoViewModel.moduleListBundle.moduleId!!,
                    shouldShow = true,
                    instanceFrom = "from_module_list",
                    courseName = courseName,
                    sectionId = "not_available",
                    productName = productName,
                    sectionName = "Free Demo",
                    isSkillCourse = isSkillCourse,
                    isDalteVia = isDalteVia
                )
            }
            CourseModuleContract.labels.liveClassTag -> {
                requireActivity().finish()
                CourseVideoActivity.startCourseVideo(
                    context = requireContext(),
                    courseId = courseDemoViewModel.moduleListBundle.courseId!!,
                    moduleId = courseDemoViewModel.moduleListBundle.moduleId!!,
                    shouldShow = true,
                    instanceFrom = "from_module_list",
                    courseName = courseName,
                    sectionId = "not_available",
                    productName = productName,
                    sectionName = "Free Demo",
                    isSkillCourse = isSkillCourse,
                    isDalteVia = isDalteVia
                )
            }
            CourseModuleContract.labels.premiumLiveClassTag -> {
                requireActivity().finish()
                CourseVideoActivity.startCourseVideo(
                    context = requireContext(),
                    courseId = courseDemoViewModel.moduleListBundle.courseId!!,
                    moduleId = courseDemoViewModel.moduleListBundle.moduleId!!,
                    shouldShow = true,
                    instanceFrom = "from_module_list",
                    courseName = courseName,
                    sectionId = "not_available",
                    productName = productName,
                    sectionName = "Free Demo",
                    isSkillCourse = isSkillCourse,
                    isDalteVia = isDalteVia
                )
            }
            CourseModuleContract.labels.videoClassTag -> {
                requireActivity().finish()
                CourseVideoActivity.startCourseVideo(
                    context = requireContext(),
                    courseId = courseDemoViewModel.moduleListBundle.courseId!!,
                    moduleId = courseDemoViewModel.moduleListBundle.moduleId!!,
                    shouldShow = true,
                    instanceFrom = "from_module_list",
                    courseName = courseName,
                    sectionId = "not_available",
                    productName = productName,
                    sectionName = "Free Demo",
                    isSkillCourse = isSkillCourse,
                    isDalteVia = isDalteVia
                )
            }
            // An available module opens the practice screen directly. Otherwise
            // ModuleStateHandlingActivity opens with the "Practice" type and instanceFrom
            // "from_module_list".
            CourseModuleContract.labels.practiceTag -> {
                requireActivity().finish()
                if (courseDemoViewModel.moduleListBundle.isModuleAvailable) {
                    CytaNoActivity.LAUNCHER.launch(
                        requireContext(), CytaNoNewBundle(courseDemoViewModel.moduleListBundle.courseId, courseDemoViewModel.moduleListBundle.moduleId, "not_available", "Free Demo", productName)
                    )
                } else {
                    ModuleStateHandlingActivity.launcher.launch(
                        requireContext(),
                        "Practice",
                        courseDemoViewModel.moduleListBundle.moduleId!!,
                        courseDemoViewModel.moduleListBundle.courseId!!,
                        "from_module_list",
                        "Free Demo",
                        "not_available",
                        productName,
                        isDalteVia
                    )
                }
            }
            // A quiz attempt passes secondCourseId as tempCourseId. The attempt starts only when
            // moduleId is non-null, but the host is finished in either case.
            CourseModuleContract.labels.quizAttemptTag -> {

                requireActivity().finish()
                if (courseDemoViewModel.moduleListBundle.isModuleAvailable) {
                    courseDemoViewModel.moduleListBundle.moduleId?.let {
                        val params = TestAttemptParams(
                            testId = it,
                            isQuiz = true,
                            courseId = courseDemoViewModel.moduleListBundle.courseId ?: "",
                            tempCourseId = courseDemoViewModel.moduleListBundle.secondCourseId,
                            category = "Quiz Analysis"
                        )
                        TestAttemptActivityHelper.startTestAttempt(
                            context = context,
                            testAttemptActivityStartParams = params
                        )
                    }
                } else {
                    // The unavailable path passes secondCourseId in the course slot and
                    // instanceFrom "free", whereas the notes and test fallbacks pass courseId
                    // there.
                    ModuleStateHandlingActivity.launcher.launch(
                        requireContext(),
                        "Quiz",
                        courseDemoViewModel.moduleListBundle.moduleId!!,
                        courseDemoViewModel.moduleListBundle.secondCourseId!!,
                        "free",
                        "Free Demo",
                        "not_available",
                        productName,
                        isDalteVia
                    )
                }
            }
            // Quiz analysis opens the "Quiz" state screen with this dialog's own instanceFrom,
            // sectionName and sectionId.
            CourseModuleContract.labels.quizAnalysisTag -> {
                requireActivity().finish()
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Quiz",
                    courseDemoViewModel.moduleListBundle.moduleId!!,
                    courseDemoViewModel.moduleListBundle.courseId!!,
                    instanceFrom,
                    sectionName,
                    sectionId,
                    productName,
                    isDalteVia
                )
            }
            CourseModuleContract.labels.quizAttemptUnavailableTag -> {
                requireActivity().finish()
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Quiz",
                    courseDemoViewModel.moduleListBundle.moduleId!!,
                    courseDemoViewModel.moduleListBundle.secondCourseId!!,
                    "free",
                    "Free Demo",
                    "not_available",
                    productName,
                    isDalteVia
                )
            }
            // Available notes open the full notes screen with section "not_available" and the
            // bundle's course id. Unavailable notes fall back to the "Notes" state screen.
            CourseModuleContract.labels.notesTag -> {
                requireActivity().finish()
                if (courseDemoViewModel.moduleListBundle.isModuleAvailable) {
                    IxbeVexNotesActivity.startNotesFull(
                        requireContext(),
                        courseDemoViewModel.moduleListBundle.moduleId!!,
                        courseDemoViewModel.moduleListBundle.moduleName!!,
                        productName,
                        true,
                        false,
                        null,
                        "not_available",
                        true,
                        courseDemoViewModel.moduleListBundle.courseId!!
                    )
                } else {
                    ModuleStateHandlingActivity.launcher.launch(
                        requireContext(),
                        "Notes",
                        courseDemoViewModel.moduleListBundle.moduleId!!,
                        courseDemoViewModel.moduleListBundle.courseId!!,
                        "free",
                        "Free Demo",
                        "not_available",
                        productName,
                        isDalteVia
                    )
                }
            }
            // Starts a test attempt only when moduleId is non-null, with productName as the course
            // name and the category "Live Courses Notes".
            CourseModuleContract.labels.testAttemptTag -> {
                requireActivity().finish()
                courseDemoViewModel.moduleListBundle.moduleId?.let {
                    val params = TestAttemptParams(
                        testId = it,
                        courseName = productName ?: "",
                        courseId = courseDemoViewModel.moduleListBundle.courseId ?: "",
                        category = "Live Courses Notes",
                    )
                    TestAttemptActivityHelper.startTestAttempt(
                        context = context,
                        testAttemptActivityStartParams = params
                    )
                }
            }
            CourseModuleContract.labels.testAnalysisTag -> {
                requireActivity().finish()
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(), "Test", courseDemoViewModel.moduleListBundle.moduleId!!, courseDemoViewModel.moduleListBundle.courseId!!, instanceFrom, sectionName, sectionId, productName, isDalteVia
                )
            }
            CourseModuleContract.labels.testAttemptUnavailableTag -> {
                requireActivity().finish()
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(), "Test", courseDemoViewModel.moduleListBundle.moduleId!!, courseDemoViewModel.moduleListBundle.courseId!!, "free", "Free Demo", "not_available", productName, isDalteVia
                )
            }
            CourseModuleContract.labels.practiceAttemptedTag -> {
                requireActivity().finish()
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(), "Practice", courseDemoViewModel.moduleListBundle.moduleId!!, courseDemoViewModel.moduleListBundle.courseId!!, instanceFrom, "Free Demo", "not_available", productName, isDalteVia
                )
            }
            // Lessons open without finishing the host, so the user returns to it.
            CourseModuleContract.labels.lessonTag -> {
                LessonsExploreActivity.launchCourse(
                    context = requireContext(),
                    courseId = courseDemoViewModel.moduleListBundle.courseId,
                    moduleId = courseDemoViewModel.moduleListBundle.moduleId,
                    isSkillCourse = isSkillCourse,
                    isDalteVia = isDalteVia
                )
            }
        }
    }

    @Suppress("CyclomaticComplexMethod")
    private fun onModuleClicked(tag: Any?) {
        // Purchased clicks read from purchasedModuleListViewModel.selvoLiaLiveData and pass
        // on this dialog's instanceFrom and section. The host activity is finished before each
        // launch, except for enroll, lesson and assignment.
        when (tag) {
            CourseModuleContract.labels.premiumLiveClassTag -> {
                requireActivity().finish()
                CourseVideoActivity.startCourseVideo(
                    context = requireContext(),
                    courseId = purchasedModuleListViewModel.selvoLiaLiveData.courseId!!,
                    moduleId = purchasedModuleListViewModel.selvoLiaLiveData.moduleId!!,
                    shouldShow = true,
                    instanceFrom = instanceFrom,
                    courseName = courseName,
                    sectionId = sectionId,
                    productName = productName,
                    sectionName = sectionName,
                    isSkillCourse = isSkillCourse,
                    isDalteVia = isDalteVia
                )
            }
            CourseModuleContract.labels.liveClassTag -> {
                requireActivity().finish()
                CourseVideoActivity.startCourseVideo(
                    context = requireContext(),
                    courseId = purchasedModuleListViewModel.selvoLiaLiveData.courseId!!,
                    moduleId = purchasedModuleListViewModel.selvoLiaLiveData.moduleId!!,
                    shouldShow = true,
                    instanceFrom = instanceFrom,
                    courseName = courseName,
                    sectionId = sectionId,
                    productName = productName,
                    sectionName = sectionName,
                    isSkillCourse = isSkillCourse,
                    isDalteVia = isDalteVia
                )
            }
            CourseModuleContract.labels.doubtClassTag -> {
                requireActivity().finish()
                CourseVideoActivity.startCourseVideo(
                    context = requireContext(),
                    courseId = purchasedModuleListViewModel.selvoLiaLiveData.courseId!!,
                    moduleId = purchasedModuleListViewModel.selvoLiaLiveData.moduleId!!,
                    shouldShow = true,
                    instanceFrom = instanceFrom,
                    courseName = courseName,
                    sectionId = sectionId,
                    productName = productName,
                    sectionName = sectionName,
                    isSkillCourse = isSkillCourse,
                    isDalteVia = isDalteVia
                )
            }
            CourseModuleContract.labels.videoClassTag -> {
                requireActivity().finish()
                CourseVideoActivity.startCourseVideo(
                    context = requireContext(),
                    courseId = purchasedModuleListViewModel.selvoLiaLiveData.courseId!!,
                    moduleId = purchasedModuleListViewModel.selvoLiaLiveData.moduleId!!,
                    shouldShow = true,
                    instanceFrom = instanceFrom,
                    courseName = courseName,
                    sectionId = sectionId,
                    productName = productName,
                    sectionName = sectionName,
                    isSkillCourse = isSkillCourse,
                    isDalteVia = isDalteVia
                )
            }
            // Practice clicks hand the selected bundle to onCytaNoModuleClicked, which chooses
            // between the practice screen and the state screen.
            CourseModuleContract.labels.practiceTag -> {
                onCytaNoModuleClicked(purchasedModuleListViewModel.selvoLiaLiveData)
            }
            // As in the demo flow, this passes secondCourseId as tempCourseId, and the host is
            // finished even when moduleId is null.
            CourseModuleContract.labels.quizAttemptTag -> {
                requireActivity().finish()
                purchasedModuleListViewModel.selvoLiaLiveData.moduleId?.let {
                    val params = TestAttemptParams(
                        testId = it,
                        isQuiz = true,
                        courseId = purchasedModuleListViewModel.selvoLiaLiveData.courseId
                            ?: "",
                        tempCourseId = purchasedModuleListViewModel.selvoLiaLiveData.secondCourseId,
                        category = "Quiz Analysis"
                    )
                    TestAttemptActivityHelper.startTestAttempt(
                        context = context,
                        testAttemptActivityStartParams = params
                    )
                }
            }
            // Both quiz state branches pass secondCourseId as the course id, unlike the test and
            // practice branches, which pass courseId.
            CourseModuleContract.labels.quizAnalysisTag -> {
                requireActivity().finish()
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Quiz",
                    purchasedModuleListViewModel.selvoLiaLiveData.moduleId!!,
                    purchasedModuleListViewModel.selvoLiaLiveData.secondCourseId!!,
                    instanceFrom,
                    sectionName,
                    sectionId,
                    productName,
                    isDalteVia
                )
            }
            CourseModuleContract.labels.quizAttemptUnavailableTag -> {
                requireActivity().finish()
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Quiz",
                    purchasedModuleListViewModel.selvoLiaLiveData.moduleId!!,
                    purchasedModuleListViewModel.selvoLiaLiveData.secondCourseId!!,
                    instanceFrom,
                    sectionName,
                    sectionId,
                    productName,
                    isDalteVia
                )
            }
            // The notes screen opens only for an active module. An inactive one shows the "Notes"
            // state screen, which receives courseName in the slot where the other branches pass
            // productName.
            CourseModuleContract.labels.notesTag -> {
                requireActivity().finish()
                if (purchasedModuleListViewModel.selvoLiaLiveData.isActive) {
                    IxbeVexNotesActivity.startNotesFull(
                        requireContext(),
                        purchasedModuleListViewModel.selvoLiaLiveData.moduleId!!,
                        purchasedModuleListViewModel.selvoLiaLiveData.moduleName!!,
                        productName,
                        true,
                        true,
                        null,
                        sectionId,
                        false,
                        purchasedModuleListViewModel.selvoLiaLiveData.courseId!!
                    )
                } else {
                    ModuleStateHandlingActivity.launcher.launch(
                        requireContext(),
                        "Notes",
                        purchasedModuleListViewModel.selvoLiaLiveData.moduleId!!,
                        purchasedModuleListViewModel.selvoLiaLiveData.courseId!!,
                        instanceFrom,
                        sectionName,
                        sectionId,
                        courseName,
                        isDalteVia
                    )
                }
            }
            CourseModuleContract.labels.testAttemptTag -> {
                requireActivity().finish()
                courseDemoViewModel.moduleListBundle.moduleId?.let {
                    val params = TestAttemptParams(
                        testId = it,
                        courseName = productName ?: "",
                        courseId = courseDemoViewModel.moduleListBundle.courseId
                            ?: "",
                        category = "Live Courses Notes",
                    )
                    TestAttemptActivityHelper.startTestAttempt(
                        context = context,
                        testAttemptActivityStartParams = params
                    )
                }
            }
            CourseModuleContract.labels.testAnalysisTag -> {
                requireActivity().finish()
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(), "Test", purchasedModuleListViewModel.selvoLiaLiveData.moduleId!!, purchasedModuleListViewModel.selvoLiaLiveData.courseId!!, instanceFrom, sectionName, sectionId, productName, isDalteVia
                )
            }
            CourseModuleContract.labels.testAttemptUnavailableTag -> {
                requireActivity().finish()
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Test",
                    purchasedModuleListViewModel.selvoLiaLiveData.moduleId!!,
                    purchasedModuleListViewModel.selvoLiaLiveData.courseId!!,
                    instanceFrom,
                    sectionName,
                    sectionId,
                    productName,
                    isDalteVia
                )
            }
            CourseModuleContract.labels.practiceAttemptedTag -> {
                requireActivity().finish()
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Practice",
                    purchasedModuleListViewModel.selvoLiaLiveData.moduleId!!,
                    purchasedModuleListViewModel.selvoLiaLiveData.courseId!!,
                    instanceFrom,
                    sectionName,
                    sectionId,
                    productName,
                    isDalteVia
                )
            }
            // Enrolling raises showCoursePassDialog on the activity-scoped view model and keeps
            // the host running, so the flag is set on the instance shared through the activity.
            CourseModuleContract.labels.enrollCourseTag -> {
                moduleListViewModel.showCoursePassDialog.value = true
            }
            CourseModuleContract.labels.lessonTag -> {
                LessonsExploreActivity.launchCourse(
                    context = requireContext(),
                    courseId = purchasedModuleListViewModel.selvoLiaLiveData.courseId,
                    moduleId = purchasedModuleListViewModel.selvoLiaLiveData.moduleId,
                    isSkillCourse = isSkillCourse,
                    isDalteVia = isDalteVia
                )
            }
            // Assignment modules open with the full bundle state (deadline, active, expired and
            // final-expiry fields) and do not finish the host.
            CourseModuleContract.labels.assignmentTag -> {
                AssignmentModuleActivity.start(
                    context = requireContext(),
                    moduleName = purchasedModuleListViewModel.selvoLiaLiveData.moduleName,
                    deadLineDate = purchasedModuleListViewModel.selvoLiaLiveData.deadLineDate,
                    courseId = purchasedModuleListViewModel.selvoLiaLiveData.courseId,
                    moduleId = purchasedModuleListViewModel.selvoLiaLiveData.moduleId,
                    isActive = purchasedModuleListViewModel.selvoLiaLiveData.isActive,
                    isExpired = purchasedModuleListViewModel.selvoLiaLiveData.isExpired,
                    isFinallyExpired = purchasedModuleListViewModel.selvoLiaLiveData.isFinallyExpired,
                    finallyExpiredDate = purchasedModuleListViewModel.selvoLiaLiveData.finallyExpiredDate,
                    assignmentStatus = purchasedModuleListViewModel.selvoLiaLiveData.assignmentStatus
                )
            }
        }
    }

    /**
     * The host is finished before the null check, so a bundle with a null moduleId or courseId
     * closes the screen without launching anything. The local moduleId and courseId shadow the
     * fields, so this.courseId means the dialog's argument. An active module opens the practice
     * screen with both the item's course id and this.courseId; an inactive one opens the state
     * screen with this.courseId.
     */
    private fun onCytaNoModuleClicked(item: SelvoLiaModuleBundle) {
        requireActivity().finish()
        val moduleId = item.moduleId
        val courseId = item.courseId

        if (moduleId != null && courseId != null) {
            if (item.isActive) {
                CytaNoActivity.LAUNCHER.launch(
                    requireContext(),
                    CytaNoNewBundle(courseId, moduleId, sectionId, sectionName, courseName, true, this.courseId, false, instanceFrom)
                )
            } else ModuleStateHandlingActivity.launcher.launch(
                requireContext(),
                "Practice",
                moduleId,
                this.courseId,
                instanceFrom,
                sectionName,
                sectionId,
                courseName,
                isDalteVia
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false, because the fragment framework adds the returned
        // root to the dialog itself.
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.R.layout.next_activities_schedule_dialog_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here rather than in onCreateView, because the observers use
        // viewLifecycleOwner, which exists only after onCreateView has returned a view.
        init()
    }

    /**
     * badgeIv steps forward and thumbnailIv steps back. The flag is captured in the lambdas, so
     * the most recent call fixes the mode: setScheduleModules passes false and handleDemoSuccess
     * passes true.
     */
    fun setNavigationClickListeners(isFromCourseActivity: Boolean) {
        binding.badgeIv.setOnClickListener {
            openNextSection(isFromCourseActivity)
        }
        binding.thumbnailIv.setOnClickListener {
            openPreviousSection(isFromCourseActivity)
        }
    }

    /**
     * Finds the current sectionId in selvoLiaScheduleModules and shows only the icons that have a
     * neighbour. The first section hides back, the last hides forward, and a single section hides
     * both. Example: with three sections and the current one at index 2, thumbnailIv is shown and
     * badgeIv hidden. If no section matches, the icons keep their visibility, which after
     * navigation is INVISIBLE.
     */
    private fun updateScheduleNavigationButtons() {
        for (i in 0..selvoLiaScheduleModules.lastIndex) {
            if (selvoLiaScheduleModules[i] != null) {
                if (sectionId == selvoLiaScheduleModules[i].sectionId) {
                    when {
                        i == 0 -> {
                            binding.thumbnailIv.visibility = View.INVISIBLE
                            if (selvoLiaScheduleModules.size == 1) {
                                binding.badgeIv.visibility = View.INVISIBLE
                            } else {
                                binding.badgeIv.visibility = View.VISIBLE
                            }
                        }
                        i == selvoLiaScheduleModules.size - 1 -> {
                            binding.thumbnailIv.visibility = View.VISIBLE
                            binding.badgeIv.visibility = View.INVISIBLE
                        }
                        else -> {
                            binding.thumbnailIv.visibility = View.VISIBLE
                            binding.badgeIv.visibility = View.VISIBLE
                        }
                    }
                    // Stops at the first match, so with duplicate section ids the earliest
                    // position decides.
                    break
                }
            }
        }
    }

    /**
     * Day-mode version of the same rule, matching sectionIds against getCurrentDateString.
     * Example: with sectionIds "04-03-Y" and "05-03-Y" and sectionId "05-03-Y", index 1 is last,
     * so only the back icon shows. No match leaves both icons as they were.
     */
    private fun updateNavigationButtons() {
        val currentDateString = getCurrentDateString()
        for (i in 0..sectionIds.lastIndex) {
            if (sectionIds[i] == currentDateString) {
                when {
                    i == 0 -> {
                        binding.thumbnailIv.visibility = View.INVISIBLE
                        if (sectionIds.size == 1) {
                            binding.badgeIv.visibility = View.INVISIBLE
                        } else {
                            binding.badgeIv.visibility = View.VISIBLE
                        }
                    }
                    i == sectionIds.size - 1 -> {
                        binding.thumbnailIv.visibility = View.VISIBLE
                        binding.badgeIv.visibility = View.INVISIBLE
                    }
                    else -> {
                        binding.thumbnailIv.visibility = View.VISIBLE
                        binding.badgeIv.visibility = View.VISIBLE
                    }
                }
                break
            }
        }
    }

    /**
     * Maps an English three-letter month abbreviation, matched exactly, to its two-digit number.
     * Anything else yields "-1", which getCurrentDateString turns into an empty result.
     */
    private fun toMonthNumber(month: String): String = when (month) {
        "Jan" -> "01"
        "Feb" -> "02"
        "Mar" -> "03"
        "Apr" -> "04"
        "May" -> "05"
        "Jun" -> "06"
        "Jul" -> "07"
        "Aug" -> "08"
        "Sep" -> "09"
        "Oct" -> "10"
        "Nov" -> "11"
        "Dec" -> "12"
        else -> "-1"
    }

    /**
     * Reverse of toMonthNumber for the two-digit months "01" to "12". Any other input yields "-1",
     * which then appears in the text built by formatDateRange.
     */
    private fun toMonthName(month: CharSequence): String = when (month) {
        "01" -> "Jan"
        "02" -> "Feb"
        "03" -> "Mar"
        "04" -> "Apr"
        "05" -> "May"
        "06" -> "Jun"
        "07" -> "Jul"
        "08" -> "Aug"
        "09" -> "Sep"
        "10" -> "Oct"
        "11" -> "Nov"
        "12" -> "Dec"
        else -> "-1"
    }

    /**
     * Expects either a single word, which comes back unchanged, or the form month, day with comma,
     * year. Example: "Mar 5, Y" splits into "Mar", "5," and "Y", giving "5-03-Y" with the day left
     * unpadded. A dash date such as "05-03-Y", set by navigation, is a single word and passes
     * through unchanged. An unknown month gives an empty string.
     */
    private fun getCurrentDateString(): String {
        val results = sectionId.split(" ") // month, day with trailing comma, year
        if (results.size == 1) return sectionId
        val month = results[0]
        val day = results[1].substringBefore(",")
        val year = results[2]
        val monthNum = toMonthNumber(month)
        return if (monthNum != "-1") "$day-$monthNum-$year" else ""
    }

    /**
     * Schedule mode requests the next section's modules and moves sectionId and sectionName to it,
     * so the buttons are placed against the new position when the list returns. Day mode parses
     * the next entry of sectionIds as a dash date, fetches from the start to the end of that day,
     * and sets sectionName to its display form. Both modes read index i + 1, which is reachable
     * only while badgeIv was visible, meaning the current entry was not the last. Both icons stay
     * hidden until the next result redraws them.
     */
    private fun openNextSection(isFromCourseActivity: Boolean) {
        if (!isFromCourseActivity) {
            for (i in 0..selvoLiaScheduleModules.lastIndex) {
                if (sectionId == selvoLiaScheduleModules[i].sectionId) {
                    val item = selvoLiaScheduleModules[i + 1]
                    purchasedModuleListViewModel.getModuleList(
                        courseId,
                        item.sectionId,
                        courseName,
                        true
                    )
                    showLoading()
                    // The header shows the new title before the request returns. sectionId
                    // follows, so the next updateScheduleNavigationButtons finds the new index.
                    setSectionName(item.title)

                    sectionId = item.sectionId
                    sectionName = item.title
                    binding.thumbnailIv.visibility = View.INVISIBLE
                    binding.badgeIv.visibility = View.INVISIBLE
                    break
                }
            }
        } else {
            val currentDateString = getCurrentDateString()
            for (i in 0..sectionIds.lastIndex) {
                if (sectionIds[i] == currentDateString) {
                    // Example: with sectionIds "04-03-Y" and "05-03-Y" and a current "04-03-Y",
                    // the next id is "05-03-Y". Its display name becomes "Mar 05, Y".
                    val newSectionId = sectionIds[i + 1]
                    val endDate = DateUtil.endOfDay(DateUtil.companion.parseDashDate(newSectionId))
                    val formattedEndDate = formatDate(endDate)
                    val startDate =
                        DateUtil.companion.startOfDay(DateUtil.companion.parseDashDate(newSectionId))
                    val formattedStartDate = formatDate(startDate)
                    showLoading()
                    sectionId = newSectionId
                    sectionName = formatSectionName(newSectionId)
                    setSectionName(sectionName)
                    binding.thumbnailIv.visibility = View.INVISIBLE
                    binding.badgeIv.visibility = View.INVISIBLE
                    nextActivitiesScheduleViewModel.fetchDateWiseClassSchedule(
                        formattedStartDate,
                        formattedEndDate,
                        courseId
                    )
                }
            }
        }
    }

    /**
     * Mirror of openNextSection that reads index i - 1. That index is reachable only while
     * thumbnailIv was visible, meaning the current entry was not the first.
     */
    private fun openPreviousSection(isFromCourseActivity: Boolean) {
        if (!isFromCourseActivity) {
            for (i in 0..selvoLiaScheduleModules.lastIndex) {
                if (sectionId == selvoLiaScheduleModules[i].sectionId) {
                    val item = selvoLiaScheduleModules[i - 1]
                    purchasedModuleListViewModel.getModuleList(
                        courseId,
                        item.sectionId,
                        courseName,
                        true
                    )
                    showLoading()
                    setSectionName(item.title)

                    sectionId = item.sectionId
                    sectionName = item.title
                    binding.thumbnailIv.visibility = View.INVISIBLE
                    binding.badgeIv.visibility = View.INVISIBLE
                    break
                }
            }
        } else {
            val currentDateString = getCurrentDateString()
            for (i in 0..sectionIds.lastIndex) {
                if (sectionIds[i] == currentDateString) {
                    val newSectionId = sectionIds[i - 1]
                    val endDate = DateUtil.endOfDay(DateUtil.companion.parseDashDate(newSectionId))
                    val formattedEndDate = formatDate(endDate)
                    val startDate =
                        DateUtil.companion.startOfDay(DateUtil.companion.parseDashDate(newSectionId))
                    val formattedStartDate = formatDate(startDate)
                    // In day mode the fetch is issued before sectionId moves. The buttons are
                    // positioned later from the new sectionId, when the result arrives through
                    // onGetModuleListResponse.
                    nextActivitiesScheduleViewModel.fetchDateWiseClassSchedule(
                        formattedStartDate,
                        formattedEndDate,
                        courseId
                    )
                    showLoading()
                    sectionId = newSectionId
                    sectionName = formatSectionName(newSectionId)
                    setSectionName(sectionName)
                    binding.thumbnailIv.visibility = View.INVISIBLE
                    binding.badgeIv.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Formats today in two patterns, with and without a space before the comma, using the default
     * locale, and compares the header text against both. Month names follow that locale, so text
     * in another language does not match. With an English locale on the fifth of March, both "Mar
     * 5 , Y" and "Mar 5, Y" match when Y is the current year.
     */
    private fun isTodayDate(date: String): Boolean {
        val formattedCurrentDate = SimpleDateFormat(
            "MMM d , yyyy",
            Locale.getDefault()
        ).format(Date()).toString()
        val formattedMediumCurrentDate = SimpleDateFormat(
            "MMM d, yyyy",
            Locale.getDefault()
        ).format(Date()).toString()
        return formattedCurrentDate == date || formattedMediumCurrentDate == date
    }

    /**
     * Delegates to RepoUtil for the formatting. A ParseException prints its stack trace and yields
     * an empty string, which the caller then sends as a range bound.
     */
    private fun formatDate(date: Date): String {
        return try {
            RepoUtil.companion.formatDateWithTimezone(date)!!
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Reads fixed character positions, so it needs at least ten characters in dd-MM-yyyy form.
     * Example: "05-03-yyyy" takes "05", "03" and "yyyy" and builds "Mar 05, yyyy", keeping the
     * zero in the day.
     */
    private fun formatDateRange(value: String) = buildString {
        var startDate = value.subSequence(0, 2)
        val startMonth = value.subSequence(3, 5)
        val startYear = value.subSequence(6, 10)
        val monthName = toMonthName(startMonth)
        startDate = buildString {
            append(monthName).append(" ")
            append(startDate)
            append(", ")
        }
        append(startDate).append(startYear)
    }

    /**
     * Only strings that contain a dash are rebuilt as dates; anything else is returned as it is.
     */
    private fun formatSectionName(value: String): String {
        return if (value.contains("-")) {
            return formatDateRange(value)
        } else value
    }

    /**
     * When the text is today's date, priceTv is hidden and contentLayout is shown, with titleTv
     * set to today's day of the month from Date.getDate, in the range 1 to 31. Any other text is
     * shown in priceTv, with contentLayout hidden.
     */
    private fun setSectionName(sectionName: String) {
        if (isTodayDate(sectionName)) {
            binding.priceTv.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            val currentDate = Date()
            binding.titleTv.text = currentDate.date.toString()
        } else {
            binding.priceTv.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
            binding.priceTv.text = sectionName
        }
    }

    private fun setupModuleListAdapter(modules: List<Any>) {
        // A new adapter is built on every success, and purchasedModuleListViewModel fills two of
        // its constructor slots.
        moduleListAdapter = ModuleListAdapter(
            requireContext(),
            purchasedModuleListViewModel,
            videoDownloadViewModel,
            purchasedModuleListViewModel,
            false
        )

        binding.modulesRecyclerView.apply {
            adapter = moduleListAdapter
            addItemDecoration(PurchasedModuleListItemDecorator())
            // The cast assumes the RecyclerView still has its default animator, which is a
            // SimpleItemAnimator.
            val itemAnimator = itemAnimator as SimpleItemAnimator
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // With change animations off, rebinding an item in place, such as a download state
            // refresh, redraws it without the default crossfade.
            itemAnimator.supportsChangeAnimations = false
        }
        moduleListAdapter.submitList(modules)
        // Loading ends only after the list has been submitted, so the RecyclerView becomes visible
        // with the new adapter already attached.
        hideLoading()
    }

    /**
     * Demo list setup. Unlike setupModuleListAdapter, this does not hide loading;
     * handleModuleListSuccess does that after calling it.
     */
    private fun setupModuleAdapter(modules: ArrayList<Any>) {
        adapter = UnpurchasedCourseAdapter(requireContext(), courseDemoViewModel, true)
        binding.modulesRecyclerView.apply {
            this.adapter = this@NextActivitiesScheduleDialogFragment.adapter
            val itemAnimator = itemAnimator as SimpleItemAnimator
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            itemAnimator.supportsChangeAnimations = false
        }
        adapter.submitList(modules)
        // Bottom padding of 140 pixels, with clipToPadding off, lets the last rows scroll up out
        // of the bottom edge while the list still draws behind the padding.
        binding.modulesRecyclerView.setPadding(0, 0, 0, 140)
        binding.modulesRecyclerView.clipToPadding = false
    }

    /**
     * Mutates and returns the same list. Only the first demo header is removed. The break is
     * required because the loop bound was fixed before removeAt shifted the later items down one
     * index.
     */
    private fun removeCourseDemoHeader(modules: ArrayList<Any>): ArrayList<Any> {
        for (i in 0..modules.lastIndex) {
            if (modules[i] is CourseDemoHeaderItemViewType) {
                modules.removeAt(i)
                break
            }
        }
        return modules
    }

    /**
     * Flags only the first unpurchased item whose id equals moduleId, mutating it in place. Items
     * of any other type are skipped. Example: for a header followed by items with ids "a" and "b"
     * and a moduleId of "b", the header is skipped and "b" is flagged.
     */
    private fun markCurrentUnpurchasedEntity(list: ArrayList<Any>): ArrayList<Any> {
        for (item in list) {
            val moduleItem: UnpurchasedModuleItemViewType = when (item) {
                is UnpurchasedVideoLessonItemViewType -> item
                is UnpurchasedLiveClassItemViewType -> item
                is UnpurchasedDoubtClassItemViewType -> item
                is UnpurchasedPracticeModuleItemViewType -> item
                is UnpurchasedQuizItemViewType -> item
                is UnpurchasedNotesItemViewType -> item
                else -> continue
            }
            if (moduleItem.id == moduleId) {
                moduleItem.isCurrentEntity = true
                break
            }
        }
        return list
    }

    /**
     * Purchased counterpart of markCurrentUnpurchasedEntity. It also accepts test and lesson
     * items, flags only the first match in place, and returns the same list.
     */
    private fun markCurrentEntity(list: ArrayList<Any>): ArrayList<Any> {
        for (item in list) {
            val moduleItem: ModuleItemViewType = when (item) {
                is VideoLessonItemViewType -> item
                is LiveClassItemViewType -> item
                is DoubtClassItemViewType -> item
                is PracticeModuleItemViewType -> item
                is QuizItemViewType -> item
                is NotesItemViewType -> item
                is TestItemViewType -> item
                is LessonItemViewType -> item
                else -> continue
            }
            if (moduleItem.id == moduleId) {
                moduleItem.isCurrentEntity = true
                break
            }
        }
        return list
    }

    /**
     * The list becomes INVISIBLE rather than GONE, so it keeps its layout space and the sheet does
     * not resize while loading.
     */
    private fun showLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.loading_items)!!.visibility = View.VISIBLE
        binding.modulesRecyclerView.visibility = View.INVISIBLE
    }

    /**
     * Clears every overlay, including both empty states, and shows the list again. Callers invoke
     * it only after a list has been submitted.
     */
    private fun hideLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.loading_items)!!.visibility = View.GONE
        binding.modulesRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Stores the published schedule order, switches the header icons to schedule mode, and loads
     * the modules of the current sectionId. The result arrives through
     * purchasedModuleListViewModel.getModuleList in onGetModuleListResponse, and that result then
     * places the icons using the list stored here.
     */
    private fun setScheduleModules(modulesList: ArrayList<SelvoLiaScheduleItem>) {
        this.selvoLiaScheduleModules = modulesList
        setNavigationClickListeners(isFromCourseActivity = false)
        purchasedModuleListViewModel.getModuleList(
            courseId,
            sectionId,
            courseName,
            true
        )
    }
}
