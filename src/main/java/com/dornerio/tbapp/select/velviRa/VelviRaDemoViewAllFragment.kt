/*
 * Shows a course's free-demo modules grouped by subject and opens the matching screen when one is
 * tapped. Each resume starts two loads in parallel: one through velviRaViewModel and one through
 * courseViewModel.fetchModuleList. Each success sets its own flag, and the list is submitted only
 * once both flags are true. Taps arrive as tags on courseDemoViewModel.clickTag, while the tapped
 * module's details are read from courseDemoViewModel.moduleListBundle. Reminder requests go out
 * through courseViewModel.registerModule and come back on registerModuleResponseMLD, which marks
 * matching items in moduleItems. A failure of either load swaps in a network or server error view,
 * and tapping that view reloads both.
 */
package com.dornerio.tbapp.select.velviRa

import adapters.CourseDemoItemDecoration
import course.selling.adapters.CourseDemoModulesAdapter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.basecourse.BaseCourseModule
import app.databinding6.MultiSectionBinding
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectDemoStartedEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base_course.courseDemo.CourseDemoViewModel
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.model.course.Data
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoAttemptedParams
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.course.demo.RegisterModuleBody
import com.dornerio.tbapp.models.course.demo.RegisterModuleResponse
import com.dornerio.tbapp.models.velviRa.VelviRaResponse
import com.dornerio.tbapp.models.params.DailyQuizAnalysisActivityParams
import com.dornerio.tbapp.models.params.DailyQuizAttemptActivityParams
import com.dornerio.tbapp.models.params.LessonExploreActivityParams
import com.dornerio.tbapp.models.params.IxbeVexNotesActivityParams
import com.dornerio.tbapp.models.params.IxbeVexVideosActivityParams
import com.dornerio.tbapp.models.params.TestAnalysisActivityParams
import com.dornerio.tbapp.models.params.TestQuestionsActivityParams
import com.dornerio.tbapp.models.selvoLia.subjectFilter.SelectDemoModules
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle
import com.dornerio.tbapp.models.viewType.ModuleListViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedLessonItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedLiveClassItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedModuleItemViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.select.R
import app.config.AppPreferences
import app.course.unpurchased.CourseDemoViewModelFactory
import app.course.unpurchased.CourseViewModel
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.analytics.events.DemoModuleViewedEvent
import events.SelectDemoStartedEvent
import livedata.toSafeLiveData
import network.ApiException
import app.ui.dimens.AppViewUtils

/**
 * Hosted by VelviRaActivity: setupToolbar casts the host activity to it, and that cast throws
 * under any other activity.
 */
class VelviRaDemoViewAllFragment : BaseFragment() {

    /**
     * Set in onCreateView and read by nearly every other method, so none of them may run before
     * the view exists.
     */
    lateinit var binding: MultiSectionBinding
    /**
     * Built in initViewModel by a factory that receives courseId, so courseId has to be read from
     * the arguments first.
     */
    lateinit var courseViewModel: CourseViewModel
    lateinit var courseDemoViewModel: CourseDemoViewModel
    /**
     * Created lazily by the viewModels delegate on first access, which happens in
     * initViewModelObservers.
     */
    private val velviRaViewModel by viewModels<VelviRaViewModel>()
    private lateinit var adapter: CourseDemoModulesAdapter
    /**
     * Assigned only by handleVelviRaSuccess; the click branches read it directly, and the trackers
     * read it through courseData.
     */
    lateinit var velviRaResponse: VelviRaResponse

    /**
     * These two flags gate showModuleListIfReady. Neither is reset on reload, so after the first
     * full load either response alone refreshes the list.
     */
    private var isVelviRaLoaded = false
    private var isModuleListLoaded = false

    /**
     * Flat module list from the last module-list success, minus its first element. It is regrouped
     * for display and searched by markModuleRegistered.
     */
    private val moduleItems = ArrayList<Any>()

    /**
     * Stays empty if the argument is missing, and that empty id is then sent to both loads.
     */
    private var courseId = ""

    /**
     * These are filled on each tap by trackDemoModuleViewed, and target is also filled by
     * trackSelectDemoStarted. Being lateinit, they throw if read before the first tap.
     */
    lateinit var target: String
    lateinit var targetID: String
    lateinit var targetGroup: String
    lateinit var targetGroupID: String
    lateinit var superGroup: String
    lateinit var superGroupID: String
    lateinit var productCategory: String

    companion object {

        /**
         * Argument key that readCourseIdArgument looks up.
         */
        const val COURSE_ID = "courseId"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.course_selling_demo_view_all_fragment, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters. readCourseIdArgument fills courseId before initViewModel builds the
        // factory. initAdapter needs courseDemoViewModel. All observers are registered before
        // onResume starts the first load.
        setupToolbar()
        readCourseIdArgument()
        initViewModel()
        initViewModelObservers()
        initRV()
        initAdapter()
        initNetworkContainer()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reloads both the course response and
        // the module list.
        loadCourseData()
    }

    private fun initViewModel() {
        // The factory receives courseId as it stands at this point.
        val factory = CourseDemoViewModelFactory(resources, courseId)
        courseViewModel = ViewModelProvider(this, factory).get(CourseViewModel::class.java)
        // Uses the default provider rather than a factory. initAdapter hands this same instance to
        // the adapter.
        courseDemoViewModel = ViewModelProviders.of(this).get(CourseDemoViewModel::class.java)
    }

    private fun loadCourseData() {
        // The loading view stays up until showModuleListIfReady hides it or an error handler
        // replaces it.
        showLoading()

        // The two requests are started together, and their results may arrive in either order.
        velviRaViewModel.fetchVelviRa(courseId)

        courseViewModel.fetchModuleList(courseId, false)
    }

    private fun initViewModelObservers() {

        // toSafeLiveData wraps the source before observing, and each result is routed by
        // handleVelviRaResult.
        velviRaViewModel.velviRaResultLiveData
            .toSafeLiveData()
            .observe(viewLifecycleOwner, { velviRaResponse ->
                handleVelviRaResult(velviRaResponse)
            })

        // Results arrive wrapped in an event; a null event or a null consume() result is skipped.
        courseViewModel.getModuleList
            .observe(viewLifecycleOwner, { event ->
                event?.consume()?.let {
                    onGetModuleListResponse(it)
                }
            })

        // Carries the outcome of registerModule calls made from the reminder branches of
        // onModuleClicked.
        courseViewModel.registerModuleResponseMLD
            .observe(viewLifecycleOwner, { requestResult ->
                handleRegisterModuleResult(requestResult)
            })

        courseDemoViewModel.clickTag.observe(viewLifecycleOwner, {
            // Each tag emitted by the shared view model is routed here.
            onModuleClicked(it)
        })
    }

    private fun showModuleListIfReady() {

        // Whichever load finishes second passes this check. For example, if the module list
        // arrives first, it only sets isModuleListLoaded, and the later course response completes
        // the pair.
        if (isVelviRaLoaded && isModuleListLoaded) {

            // moduleItems is regrouped on each call, and groupModulesBySubject also rewrites blank
            // subject names on the items themselves.
            val moduleList = groupModulesBySubject(moduleItems)
            adapter.submitList(moduleList)

            // The loading view is hidden 800 ms after the list is submitted. Handler() binds to
            // the calling thread's looper, here the main thread on which the observers run.
            Handler().postDelayed({
                hideLoading()
            }, 800)
        }
    }

    private fun readCourseIdArgument(){

        arguments?.let { b ->
            if (b.containsKey(COURSE_ID)) {
                // Read only when the key exists; a key mapped to null also yields "" through the
                // default.
                courseId = b.getString(COURSE_ID, "")
            }
        }
    }

    private fun setupToolbar() {

        // Safe cast: if this view is not a Toolbar, no title, back handling or action bar is set
        // up.
        val toolbar = binding.sectionFour as? Toolbar
        val title = getString(com.dornerio.tbapp.resource_module.R.string.free_demo)

        if (toolbar != null) {
            // The back listener is attached to whatever setupTitleToolbar returns, and it calls
            // the host activity's onBackPressed.
            AppViewUtils.setupTitleToolbar(
                toolbar, title, ""
            ).setOnClickListener {
                (activity as VelviRaActivity).onBackPressed()
            }

            (activity as VelviRaActivity).setSupportActionBar(toolbar)
        }

    }

    private fun initRV() {
        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )
    }

    /**
     * Does nothing, so a Loading result leaves in place the loading view that showLoading set.
     */
    fun onGetModuleListLoading() {

    }

    private fun onGetModuleListResponse(requestResult: RequestResult<*>) {

        // Routes a module-list result by state. The three branches cover Loading, Success and
        // Error.
        when (requestResult) {

            is RequestResult.Loading -> onGetModuleListLoading()
            is RequestResult.Success -> onGetModuleListSuccess(requestResult)
            is RequestResult.Error -> onGetModuleListError(requestResult)
        }
    }

    private fun handleVelviRaResult(requestResult: RequestResult<*>) {

        // Same routing as the module list, but for the course response.
        when (requestResult) {

            is RequestResult.Loading -> onVelviRaLoading()
            is RequestResult.Success -> handleVelviRaSuccess(requestResult)
            is RequestResult.Error -> handleVelviRaError(requestResult)
        }
    }

    /**
     * Does nothing, so the loading view from showLoading stays as it is.
     */
    private fun onVelviRaLoading() {

    }

    private fun handleVelviRaSuccess(requestResult: RequestResult.Success<*>) {

        val data = requestResult.data
        // A success whose data is not a VelviRaResponse is ignored. The flag stays false and
        // the loading view is never hidden.
        if (data is VelviRaResponse) {
            velviRaResponse = data

            isVelviRaLoaded = true
            showModuleListIfReady()
        }
    }

    private fun handleVelviRaError(requestResult: RequestResult.Error<*>) {

        val throwable = requestResult.throwable
        // Online state picks the handler. When online, the failure is treated as a server error,
        // which also sends an error event. When offline, the network error view is shown.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    /**
     * This throws if read before velviRaResponse is set. The trackers reach it on click, and
     * clicks are only possible once the list is shown, which needs the course-selling response to
     * have loaded.
     */
    private val courseData: Data
        get() = velviRaResponse.courseResponse.data

    /**
     * Stores the module list and marks it loaded, then tries to show the screen.
     */
    private fun onGetModuleListSuccess(requestResult: RequestResult.Success<*>) {

        // Cleared first so that a reload replaces the items instead of appending to them.
        moduleItems.clear()

        // The cast throws if a success carries anything other than a ModuleListViewType.
        val moduleList = (requestResult.data as ModuleListViewType).moduleList

        // The first item of the module list is not shown here
        val firstIndex = 0
        // The size check keeps an empty list from throwing. For example, [X, A, B] becomes [A, B],
        // and [X] becomes empty.
        if (moduleList.size > firstIndex) {
            // removeAt changes the list held in the result data itself, since moduleList is a
            // reference to it.
            moduleList.removeAt(firstIndex)
        }

        moduleItems.addAll(moduleList)

        isModuleListLoaded = true
        showModuleListIfReady()
    }

    private fun onModuleClicked(obj: Any?) {

        // Both trackers run before the branch is chosen, for every tag, including one that matches
        // no branch.
        trackDemoModuleViewed()
        trackSelectDemoStarted()

        // Recorded on every tap, whatever the tag.
        AppPreferences.saveHasViewedDemo(true)

        // Tags are compared by equality with CourseModuleContract's values. The first match wins,
        // and an unmatched tag causes nothing beyond the tracking and the preference write.
        val labels = CourseModuleContract
        when {

            obj == labels.liveClassTag -> {

                // This tag covers two actions. With isSetReminderClicked set, the tap registers a
                // reminder instead of opening the class.
                if (courseDemoViewModel.moduleListBundle.isSetReminderClicked) {

                    // User wants set a reminder for a live class
                    val registerModuleBody = buildRegisterModuleBody(
                        courseDemoViewModel.moduleListBundle,
                        "Video"
                    )

                    // The answer arrives on registerModuleResponseMLD and is handled by
                    // handleRegisterModuleResult.
                    courseViewModel.registerModule(registerModuleBody)

                } else {

                    // User wants to see the live class page
                    val bundle = IxbeVexVideosActivityParams().apply {
                        // The !! reads throw if the bundle lacks a module name, module id or
                        // course id. The same holds in every branch below that uses them.
                        moduleName = courseDemoViewModel.moduleListBundle.moduleName!!
                        moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                        courseId = courseDemoViewModel.moduleListBundle.courseId!!
                        isDemo = courseDemoViewModel.moduleListBundle.isDemo
                        isPaidCourse = true
                        isEnrolledCourse = false
                        sectionId = "demo_section_id"
                        sectionName = "Free Demo"
                        classProgress = null
                        classType = "Live Class"
                        courseName = velviRaResponse.courseResponse.data.product.titles
                        isDeepLink = false
                    }

                    // Each branch hands the context and its params object to BaseCourseModule. The
                    // branches differ only in the params type and the values set on it.
                    BaseCourseModule.initBaseCourseModuleChannel(
                        Pair(
                        requireContext(),
                        bundle)
                    )
                }
            }

            obj == labels.doubtClassTag -> {

                // Same fields as the live-class viewing path, but classType is "Doubt Class", and
                // no reminder check is made.
                val bundle = IxbeVexVideosActivityParams().apply {
                    moduleName = courseDemoViewModel.moduleListBundle.moduleName!!
                    moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                    courseId = courseDemoViewModel.moduleListBundle.courseId!!
                    isDemo = courseDemoViewModel.moduleListBundle.isDemo
                    isPaidCourse = true
                    isEnrolledCourse = false
                    classProgress = null
                    classType = "Doubt Class"
                    courseName = velviRaResponse.courseResponse.data.product.titles
                    isDeepLink = false
                    sectionId = "demo_section_id"
                    sectionName = "Free Demo"
                }

                BaseCourseModule.initBaseCourseModuleChannel(
                    Pair(
                    requireContext(),
                    bundle)
                )
            }

            obj == labels.videoClassTag -> {

                // Same fields as the doubt class, with classType "Video".
                val bundle = IxbeVexVideosActivityParams().apply {
                    moduleName = courseDemoViewModel.moduleListBundle.moduleName!!
                    moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                    courseId = courseDemoViewModel.moduleListBundle.courseId!!
                    isDemo = courseDemoViewModel.moduleListBundle.isDemo
                    isPaidCourse = true
                    isEnrolledCourse = false
                    classProgress = null
                    classType = "Video"
                    courseName = velviRaResponse.courseResponse.data.product.titles
                    isDeepLink = false
                    sectionId = "demo_section_id"
                    sectionName = "Free Demo"
                }

                BaseCourseModule.initBaseCourseModuleChannel(
                    Pair(
                    requireContext(),
                    bundle)
                )
            }

            obj == labels.notesTag -> {

                // isDemo is fixed to true here, whereas the video branches copy it from the
                // bundle.
                val bundle = IxbeVexNotesActivityParams().apply {
                    moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                    moduleName = courseDemoViewModel.moduleListBundle.moduleName!!
                    courseName = velviRaResponse.courseResponse.data.product.titles
                    isPaidCourse = true
                    isEnrolledCourse = false
                    classProgress = null
                    isDemo = true
                    isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
                    courseId = courseDemoViewModel.moduleListBundle.courseId!!
                    sectionId = "demo_section_id"
                    sectionName = "Free Demo"
                }

                BaseCourseModule.initBaseCourseModuleChannel(
                    Pair(
                    requireContext(),
                    bundle)
                )
            }

            obj == labels.testAnalysisTag -> {

                // Passes the module's availability on as moduleAvailable.
                val bundle = TestAnalysisActivityParams().apply {
                    moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                    sectionId = "demo_section_id"
                    sectionName = "Free Demo"
                    courseId = courseDemoViewModel.moduleListBundle.courseId!!
                    moduleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
                }

                BaseCourseModule.initBaseCourseModuleChannel(
                    Pair(
                    requireContext(),
                    bundle)
                )
            }

            obj == labels.testAttemptTag -> {

                // screenName is a fixed string here, as in the other test and quiz branches.
                val bundle = TestQuestionsActivityParams().apply {
                    moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                    courseId = courseDemoViewModel.moduleListBundle.courseId!!
                    screenName = "Live Courses Notes"
                    sectionId = "demo_section_id"
                    sectionName = "Free Demo"
                    moduleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
                }

                BaseCourseModule.initBaseCourseModuleChannel(
                    Pair(
                    requireContext(),
                    bundle)
                )
            }

            obj == labels.quizAnalysisTag -> {

                // secondCourseId is passed through as is, without a null check.
                val bundle = DailyQuizAnalysisActivityParams().apply {
                    moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                    courseId = courseDemoViewModel.moduleListBundle.courseId!!
                    screenName = "Live Courses"
                    sectionName = "Free Demo"
                    sectionId = "demo_section_id"
                    secondCourseId = courseDemoViewModel.moduleListBundle.secondCourseId
                }

                BaseCourseModule.initBaseCourseModuleChannel(
                    Pair(
                    requireContext(),
                    bundle)
                )
            }

            obj == labels.quizAttemptTag -> {

                val bundle = DailyQuizAttemptActivityParams().apply {
                    courseId = courseDemoViewModel.moduleListBundle.courseId!!
                    moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                    screenName = "Quiz Analysis"
                    sectionId = "demo_section_id"
                    sectionName = "Free Demo"
                    // tempCourseId uses !!, so a missing secondCourseId throws here. The
                    // unavailable-quiz branch passes it without that check.
                    tempCourseId = courseDemoViewModel.moduleListBundle.secondCourseId!!
                    moduleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
                }

                BaseCourseModule.initBaseCourseModuleChannel(
                    Pair(
                    requireContext(),
                    bundle)
                )
            }

            obj == labels.practiceTag -> {
                // openCytaNo does nothing if the course id or module id is missing.
                openCytaNo(courseDemoViewModel.moduleListBundle)
            }

            obj == labels.quizAttemptUnavailableTag -> {

                // The unavailable variants fix moduleAvailable to false and set no section id or
                // section name.
                val bundle = DailyQuizAttemptActivityParams().apply {
                    courseId = courseDemoViewModel.moduleListBundle.courseId!!
                    moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                    screenName = "Quiz Analysis"
                    tempCourseId = courseDemoViewModel.moduleListBundle.secondCourseId
                    moduleAvailable = false
                }

                BaseCourseModule.initBaseCourseModuleChannel(
                    Pair(
                    requireContext(),
                    bundle)
                )
            }

            obj == labels.testAttemptUnavailableTag -> {

                val bundle = TestQuestionsActivityParams().apply {
                    moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                    courseId = courseDemoViewModel.moduleListBundle.courseId!!
                    screenName = "Live Courses Notes"
                    moduleAvailable = false
                }

                BaseCourseModule.initBaseCourseModuleChannel(
                    Pair(
                    requireContext(),
                    bundle)
                )
            }

            obj == labels.practiceAttemptedTag -> {

                // Carries the course title from velviRaResponse alongside the ids.
                val bundle = CytaNoAttemptedParams().apply {
                    moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                    courseId = courseDemoViewModel.moduleListBundle.courseId!!
                    sectionName = "Free Demo"
                    sectionId = "section_id"
                    courseName = velviRaResponse.courseResponse.data.product.titles
                }

                BaseCourseModule.initBaseCourseModuleChannel(
                    Pair(
                    requireContext(),
                    bundle)
                )
            }

            obj == labels.lessonTag -> {

                // Same two-way split as the live class, but the reminder is sent with item type
                // "Lesson".
                if (courseDemoViewModel.moduleListBundle.isSetReminderClicked) {

                    // User wants set a reminder for a lesson
                    val registerModuleBody = buildRegisterModuleBody(
                        courseDemoViewModel.moduleListBundle,
                        "Lesson"
                    )

                    courseViewModel.registerModule(registerModuleBody)
                } else {

                    // Only the two ids are passed to the lesson screen.
                    val bundle = LessonExploreActivityParams().apply {
                        moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                        courseId = courseDemoViewModel.moduleListBundle.courseId!!
                    }

                    BaseCourseModule.initBaseCourseModuleChannel(
                        Pair(
                        requireContext(),
                        bundle)
                    )
                }
            }
        }
    }

    /**
     * Drops anything that is not an UnpurchasedModuleItemViewType. Returns a flat list that
     * alternates a subject-name String with a SelectDemoModules holding that subject's modules.
     * For example, A(Maths), B(no subject), C(Maths) yields "Maths", [A, C], "GENERAL", [B].
     * Within a subject, items keep their input order, and an empty input yields an empty list.
     */
    fun groupModulesBySubject(demoModuleList : ArrayList<Any>) : ArrayList<Any> {

        val map = HashMap<String, ArrayList<Any>>()

        var subject: String
        for (item in demoModuleList) {

            if (item is UnpurchasedModuleItemViewType) {

                item.run {
                    // Writes "GENERAL" into the item itself, so the blank subject stays replaced
                    // in moduleItems after this call.
                    if (subjectName.isNullOrEmpty()) {
                        subjectName = "GENERAL"
                    }
                    subject = subjectName.toString()
                }

                // Looks up the subject's list, creating it on first sight, and appends the item.
                if (map.containsKey(subject)) {

                    val list = map[subject]!!
                    list.add(item)

                    map[subject] = list
                } else {

                    val list = ArrayList<Any>()
                    list.add(item)

                    map[subject] = list
                }
            }
        }

        val data = arrayListOf<Any>()
        // Subjects come out in HashMap key order, which need not match the order in which they
        // first appear in the input.
        for (mapKey in map.keys) {

            data.add(mapKey)

            val subModuleItem = SelectDemoModules()
            subModuleItem.moduleList = map[mapKey]!!

            data.add(subModuleItem)
        }

        return data
    }

    /**
     * Builds and sends DemoModuleViewedEvent for the tapped module. As a side effect, it
     * overwrites productCategory and the six target fields on the fragment.
     */
    private fun trackDemoModuleViewed() {

        val moduleListBundle = courseDemoViewModel.moduleListBundle
        // A null title becomes "", so the screen name then ends in "- ".
        val courseName = velviRaResponse.courseResponse.data.product.titles ?: ""
        val currentScreen : String

        // The current screen name is compared with the template text, braces included. On a match
        // the course counts as a Select course. For example, the title "Physics" then gives
        // "Specific Select Course - Physics", and otherwise "Specific Course - Physics".
        if (Analytics.getCurrentScreenName() == "Specific Select Course - {courseName}") {

            // This is a Select course
            productCategory = "SelectCourse"
            currentScreen = "Specific Select Course - {courseName}"
                .replace("{courseName}", courseName)
        } else {

            // This is a Learn course
            productCategory = "LearnCourse"
            currentScreen = "Specific Course - {courseName}"
                    .replace("{courseName}", courseName)
        }

        // Each null group list yields empty title and id strings instead of calling the product's
        // getters for that group.
        if (courseData.product.targets != null) {

            target = courseData.product.getTargetTitleString()
            targetID = courseData.product.getTargetIDString()

        } else {
            target = ""
            targetID = ""
        }

        if (courseData.product.targetGroups != null) {

            targetGroup = courseData.product.getTargetGroupTitleString()
            targetGroupID = courseData.product.getTargetGroupIDString()

        } else {
            targetGroup = ""
            targetGroupID = ""
        }

        if (courseData.product.superGroups != null) {

            superGroup = courseData.product.getSuperGroupTitleString()
            superGroupID = courseData.product.getSuperGroupIDString()

        } else {
            superGroup = ""
            superGroupID = ""
        }

        // The positional arguments follow the event's constructor order. cost and oldCost are
        // converted with toInt before being sent.
        val demoModuleViewedEvent =
            DemoModuleViewedEvent(
                moduleListBundle.moduleName,      // moduleName
                moduleListBundle.moduleId,        // moduleID
                moduleListBundle.moduleType,      // moduleType
                courseData.product.titles,          // productTitle
                courseData.product.id,            // productID
                productCategory,                    // productCategory
                currentScreen,
                true,
                courseData.product.cost.toInt(),
                courseData.product.oldCost.toInt(),
                "FreeDemo",
                target,
                targetID,
                targetGroup,
                targetGroupID,
                superGroup,
                superGroupID
            )

        Analytics.trackEvent(demoModuleViewedEvent, context)
    }

    /**
     * Builds SelectDemoStartedEvent from the product and the tapped module, and also overwrites
     * the fragment's target field.
     */
    private fun trackSelectDemoStarted() {

        val moduleListBundle = courseDemoViewModel.moduleListBundle
        val eventAttributes = SelectDemoStartedEventAttributes().apply {
            productName = courseData.product.titles
            productId = courseData.product.id
            target = moduleListBundle.moduleName.toString()
            screen = moduleListBundle.moduleId.toString()
            productType = moduleListBundle.moduleType.toString()

            // Inside apply, a bare target names the attributes' field. The this@ label writes the
            // fragment's own target instead, so the attributes keep the module name set above.
            this@VelviRaDemoViewAllFragment.target = if (courseData.product.targets != null) {
                courseData.product.getTargetTitleString()
            } else {
                ""
            }
            // Same template comparison as in trackDemoModuleViewed; entityId gets the filled-in
            // name.
            if (Analytics.getCurrentScreenName() == "Specific Select Course - {courseName}") {

                entityId = "Specific Select Course - {courseName}"
                    .replace("{courseName}", courseData.product.titles ?: "")
            } else {

                entityId = "Specific Course - {courseName}"
                    .replace("{courseName}", courseData.product.titles ?: "")
            }

            clickText = "ViewAl"
        }

        val selectDemoStartedEvent = SelectDemoStartedEvent(eventAttributes)

        Analytics.trackEvent(selectDemoStartedEvent, context)
    }

    private fun onGetModuleListError(requestResult: RequestResult.Error<*>) {

        // Same online/offline routing as for the course response.
        val throwable = requestResult.throwable

        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    /**
     * A reminder failure only prints the trace and shows a message; the list and the loading and
     * error views are left unchanged.
     */
    private fun onRegisterModuleError(throwable: Throwable) {

        throwable.printStackTrace()
        ErrorUtils.showError(requireContext(), NetworkUtils.getServerErrorMessage(requireContext(), throwable))
    }

    private fun buildRegisterModuleBody(
        moduleListBundle: UnpurchasedCourseModuleListBundle,
        itemType: String
    ) : RegisterModuleBody {

        // Missing ids become empty strings instead of failing. For example, moduleId null and
        // courseId "c1" give ("", itemType, "c1").
        return RegisterModuleBody(
            moduleListBundle.moduleId ?: "",
            itemType,
            moduleListBundle.courseId ?: ""
        )
    }

    private fun handleRegisterModuleResult(requestResult: RequestResult<*>) {

        when (requestResult) {

            is RequestResult.Loading -> {}
            is RequestResult.Success -> {

                // The cast throws if a success carries any other type.
                val response = requestResult.data as RegisterModuleResponse
                markModuleRegistered(response)
            }
            is RequestResult.Error -> {
                onRegisterModuleError(requestResult.throwable)
            }
        }
    }

    /**
     * Marks every live-class and lesson item in moduleItems whose bundle id equals the response's
     * module id, then redraws the whole list with notifyDataSetChanged.
     */
    private fun markModuleRegistered(response : RegisterModuleResponse) {

        val moduleIdFromResponse = response.moduleId
        // With an empty list nothing is marked and no message appears. With items present, the
        // message appears even if no id matched.
        if (moduleItems.size > 0) {

            for (item in moduleItems) {

                if (item is UnpurchasedLiveClassItemViewType) {
                    if (item.selvoLiaModuleBundle.moduleId == moduleIdFromResponse) {

                        item.isRegistered = true
                    }
                }
                if (item is UnpurchasedLessonItemViewType) {
                    if (item.selvoLiaModuleBundle.moduleId == moduleIdFromResponse) {

                        item.isRegistered = true
                    }
                }
            }

            adapter.notifyDataSetChanged()

            // Show a confirmation toast/message
            ErrorUtils.showMessage(requireContext(), "Reminder is ON")
        }
    }

    private fun initAdapter(){
        // The adapter gets the activity's fragment manager and the same courseDemoViewModel whose
        // clickTag this fragment observes.
        adapter = CourseDemoModulesAdapter(
            requireContext(), requireActivity().supportFragmentManager, courseDemoViewModel,
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(CourseDemoItemDecoration(requireContext()))
    }

    /**
     * Loading state: the loading view in sectionThree is shown, both error views in sectionOne and
     * sectionTwo are hidden, and the list is hidden.
     */
    private fun showLoading() {

        binding.sectionThree.contentLayout.visibility = View.VISIBLE
        binding.sectionTwo.progressBar.visibility = View.GONE
        binding.sectionOne.progressBar.visibility = View.GONE

        binding.recyclerView.visibility = View.GONE
    }

    /**
     * Reverse of showLoading: the loading view is hidden and the list is shown, with both error
     * views staying hidden.
     */
    private fun hideLoading(){
        binding.sectionThree.contentLayout.visibility = View.GONE
        binding.sectionTwo.progressBar.visibility = View.GONE
        binding.sectionOne.progressBar.visibility = View.GONE

        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun initNetworkContainer(){
        // Both error views retry on tap, which reloads both requests.
        binding.sectionTwo.contentLayout.setOnClickListener { retry() }
        binding.sectionOne.titleText.setOnClickListener { retry() }
    }

    private fun onNetworkError(throwable: Throwable) {

        throwable.printStackTrace()

        // The error view is made visible and the loading view is faded out by AnimUtils.
        binding.sectionTwo.progressBar.visibility = View.VISIBLE
        // sectionTwo holds the network error view and sectionOne the server error view. Each error
        // handler shows its own view and hides the other.
        binding.sectionOne.progressBar.visibility = View.GONE
        binding.sectionThree.contentLayout.visibility = View.GONE
        AnimUtils.fadeOut(binding.sectionThree.contentLayout)
        // The message comes from a string resource, while onServerError derives its message from
        // the throwable.
        val networkErrorMessage = getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        ErrorUtils.showError(requireContext(), networkErrorMessage)
    }

    private fun onServerError(throwable: Throwable) {

        throwable.printStackTrace()

        binding.sectionOne.progressBar.visibility = View.VISIBLE
        binding.sectionTwo.progressBar.visibility = View.GONE
        binding.sectionThree.contentLayout.visibility = View.GONE
        AnimUtils.fadeOut(binding.sectionThree.contentLayout)
        val serverErrorMessage = NetworkUtils.getServerErrorMessage(requireContext(), throwable)
        ErrorUtils.showError(requireContext(), serverErrorMessage)

        // Only server errors also send an error event; network errors do not.
        postServerError(throwable)
    }

    private fun getFileLineNo(): String {
        // Reads the frame at index 2 of the current thread's stack and formats its simple class
        // name, method name and line as Class.method():line.
        val stackTrace = Thread.currentThread().stackTrace[2]

        val className = stackTrace.className
        // Keeps the text after the last dot; a class name with no dot is kept whole, because
        // lastIndexOf returns -1.
        val name = className.substring(className.lastIndexOf(".") + 1)
        val methodName = Thread.currentThread().stackTrace[2].methodName
        val lineNumber = Thread.currentThread().stackTrace[2].lineNumber

        return "$name.$methodName():$lineNumber"
    }

    private fun postServerError(throwable: Throwable) {
        val attributes = ErrorStateEventAttributes()

        attributes.screen = Analytics.getCurrentScreenName()
        // Uses the same server message that onServerError showed to the user.
        attributes.errorMsg = NetworkUtils.getServerErrorMessage(context, throwable)
        attributes.fileLineNo = getFileLineNo()

        attributes.setConstantAttributes(requireContext())

        // Only an ApiException supplies a code and a URL. A missing code is sent as -1 and a
        // missing URL as "", while other throwables leave both attributes at their defaults.
        if (throwable is ApiException) {
            val errorCode = ApiErrorUtils.getErrorCode(throwable)
            attributes.errorCode = errorCode ?: -1
            val apiUrl = ApiErrorUtils.getApiUrl(throwable) ?: ""
            attributes.api = apiUrl
        }

        postErrorEvent(attributes, throwable)
    }

    private fun retry(){
        // Shows the loading view and starts both loads again.
        loadCourseData()
    }

    private fun openCytaNo(moduleListBundle: UnpurchasedCourseModuleListBundle) {

        // Practice can only be opened when both the course id and the module id are present

        val courseId = moduleListBundle.courseId
        val moduleId = moduleListBundle.moduleId

        // Both ids are checked for null before the bundle is built; otherwise the tap does
        // nothing.
        if (null != courseId && null != moduleId) {

            val isModuleAvailable = moduleListBundle.isModuleAvailable
            val secondCourseId = moduleListBundle.courseId

            // The section id, section name and the literal that follows them are fixed for every
            // demo practice opened here.
            val bundle = CytaNoNewBundle(
                courseId, moduleId, "demo_free_section",
                "Free Demo", "SSC",
                isModuleAvailable, secondCourseId
            )

            BaseCourseModule.initBaseCourseModuleChannel(
                Pair(
                requireContext(),
                bundle)
            )
        }
    }
}
