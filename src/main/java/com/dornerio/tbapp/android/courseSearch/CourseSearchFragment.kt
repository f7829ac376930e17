/*
 * Shows course search results split into tabs, a card for the course's next activity, and loading,
 * no-network, server-error and no-results states. Once the view exists, init reads the
 * CourseSearchBundle from the arguments, gets the view models, observes their LiveData, wires the
 * retry buttons and asks for the next activity. Each allResults value is a RequestResult: Loading
 * shows the spinner, Success rebuilds the tab pager with one CourseSearchSectionFragment per tab,
 * and Error picks the network or server error state. Module clicks from the next-activity card go
 * through handleModuleClick, which opens a different activity for each click tag. Analytics events
 * go out for results, no results, errors and result clicks, which arrive over EventBus between
 * onStart and onStop.
 */
package com.dornerio.tbapp.android.courseSearch

import app.adapter.FragmentManagerAdapter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.basecourse.VideoDownloadViewModel
import androidx.databinding.DataBindingUtil
import app.databinding2.FragmentCourseSearchBinding
import app.ui.dimens.ViewClickUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.CourseSearchEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchExceptionEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchResultClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewSearchResultsEventAttributes
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.modulelist.ModuleListViewModel
import com.dornerio.tbapp.android.modulelist.ModuleListViewModelFactory
import com.dornerio.tbapp.android.modulelist.PurchasedModuleListViewModel
import com.dornerio.tbapp.android.selvoLia.ModuleNavigator
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.course.search.CourseSearchBundle
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivity
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData
import com.dornerio.tbapp.models.selvoLia.currentActivity.Data
import com.dornerio.tbapp.models.viewType.ModuleListViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import de.greenrobot.event.EventBus
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.SearchExceptionEvent
import com.dornerio.tbapp.analytics.SearchResultClickedEvent
import app.analytics.events.SearchResultsEvent
import factories.ApplicationViewModelFactory
import retrofit2.HttpException
import app.selvolia.dashboard.CourseSearchRepo
import testattempt.TestAttemptParams
import app.viewmodel.CourseSearchViewModel
import app.viewmodel.ResourcesRepoViewModelFactory
import java.util.Locale

/**
 * Most members are public but depend on the view and view models, so they only work between
 * onViewCreated and the view being destroyed.
 */
class CourseSearchFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCourseSearchBinding
    /**
     * Stays null when the fragment was created without a bundle; setupTabs also writes into its
     * searchTab field.
     */
    private var courseSearchBundle: CourseSearchBundle? = null
    /**
     * This and the two view models below are only assigned in initViewModel when the fragment has
     * an activity.
     */
    private lateinit var courseSearchViewModel: CourseSearchViewModel
    private lateinit var appViewModel: VideoDownloadViewModel
    private lateinit var purchasedModuleListViewModel: PurchasedModuleListViewModel
    private lateinit var moduleListViewModel: ModuleListViewModel
    /**
     * Tab labels in adapter order; TabLayoutMediator looks up each tab's text by position here, so
     * it must stay in step with tabsAdapter.
     */
    private var searchTabs: ArrayList<String> = arrayListOf()
    private var tabsAdapter: FragmentManagerAdapter? = null
    /**
     * Set to a short label by most handleModuleClick branches; the practiceAttemptedTag branch
     * leaves the previous value.
     */
    private var lastClickType = ""

    companion object {
        @JvmField
        val className: String = CourseSearchFragment::class.java.name

        /**
         * Stores the bundle under "pageBundle", the key loadBundleArguments reads back. A null
         * bundle is allowed and leaves courseSearchBundle null, which makes fetchNextActivity do
         * nothing.
         */
        fun newInstance(bundle: CourseSearchBundle?): CourseSearchFragment {
            val args = Bundle().apply {
                putParcelable("pageBundle", bundle)
            }
            return CourseSearchFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Returns the known tab labels that are absent from tabs, lowercased and comma-separated, in
     * the fixed order below. The check is case-sensitive, so "quiz" in tabs does not count as
     * "Quiz". Example: tabs = ["Quiz", "Video", "Notes"] gives "test, live class, doubt class,
     * practice, lesson, multilang video". An empty list gives all nine names; a list holding all
     * nine gives "".
     */
    fun getMissingTabsText(tabs: ArrayList<String>): String {
        val finalTabs: LinkedHashSet<String> = linkedSetOf()
        // A LinkedHashSet keeps insertion order, so the output order is always the order of these
        // adds.
        val possibleTabs = linkedSetOf<String>().apply {
            add("Quiz")
            add("Notes")
            add("Test")
            add("Live Class")
            add("Doubt Class")
            add("Video")
            add("Practice")
            add("Lesson")
            add("Multilang Video")
        }
        possibleTabs.forEach {
            if (tabs.contains(it).not()) {
                finalTabs.add(it.lowercase(Locale.ENGLISH))
            }
        }
        // List.toString renders "[a, b]"; cutting after the first "[" and before the first "]"
        // leaves "a, b", and none of the labels contains a bracket.
        return finalTabs.toList().toString().substringAfter("[").substringBefore("]")
    }

    /**
     * From API 33 (TIRAMISU) the typed getParcelable overload is used; older releases fall back to
     * the untyped call. No arguments gives null.
     */
    fun loadBundleArguments() {
        courseSearchBundle = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                "pageBundle",
                CourseSearchBundle::class.java
            )
            else it.getParcelable("pageBundle")
        }
    }

    /**
     * Fires only when both the bundle and its courseId are non-null; the answer comes back through
     * the nextActivityData observer set up in initViewModelObservers.
     */
    fun fetchNextActivity() {
        courseSearchBundle?.courseId?.let {
            courseSearchViewModel.getNextActivity(it)
        }
    }

    /**
     * Runs on every Success result and builds a fresh adapter each time, so tabs from an earlier
     * result are replaced rather than appended to.
     */
    fun setupTabs(moduleListViewType: ModuleListViewType) {
        hideLoading()
        binding.includedFooter.root.visibility = View.GONE
        tabsAdapter = FragmentManagerAdapter(childFragmentManager, lifecycle)
        // Cleared before refilling so positions line up with the new adapter's fragments.
        searchTabs.clear()
        moduleListViewType.searchTabs.forEach { searchTab ->
            searchTabs.add(searchTab)
            // The shared bundle ends up holding the last tab's name; each section fragment gets
            // its own copy with its own searchTab, so changing one page's bundle does not affect
            // another's.
            courseSearchBundle?.searchTab = searchTab
            tabsAdapter?.addFragment(
                CourseSearchSectionFragment.newInstance(courseSearchBundle?.copy(searchTab = searchTab))
            )
        }
        // ViewPager2 rejects a limit of 0, so a single tab still keeps one page
        binding.viewPager.offscreenPageLimit = (searchTabs.size - 1).coerceAtLeast(1)
        binding.viewPager.adapter = tabsAdapter

        // Binds the tab strip to the pager; attach must come after the adapter is set so the
        // mediator sees the pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(searchTabs[position])
        }.attach()

        // Reports the number of modules in the result and the names of the known tabs that did not
        // appear, e.g. "notes, practice".
        sendViewSearchResultsEvent(
            moduleListViewType.moduleList.size,
            getMissingTabsText(moduleListViewType.searchTabs)
        )
    }

    /**
     * The choice rests on connectivity at the moment of the error, not on the throwable's type:
     * online means the server failed, offline means the network did.
     */
    fun handleErrorResult(errorResult: RequestResult.Error<*>) {
        val e = errorResult.throwable
        when (NetworkUtils.isOnline(requireContext())) {
            true -> onServerError(e)
            else -> onNetworkError(e)
        }
    }

    /**
     * Every result state maps to exactly one UI state, so a new search first shows the spinner and
     * then either tabs or an error.
     */
    fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> {
                showLoading()
            }
            is RequestResult.Success -> {
                handleSuccess(result)
            }
            is RequestResult.Error -> {
                handleErrorResult(result)
            }
        }
    }

    /**
     * Expects the Success payload to be a ModuleListViewType; the cast throws ClassCastException
     * for any other type.
     */
    fun handleSuccess(result: RequestResult.Success<*>) {
        val data: ModuleListViewType = result.data as ModuleListViewType
        setupTabs(data)
    }

    /**
     * Opens the screen that matches clickTag; a tag not listed here does nothing. moduleId,
     * sectionName and sectionId fall back to "", but many branches use !! on courseId, moduleId or
     * courseName, so those fields must be set for the tags they serve or the click throws
     * NullPointerException.
     */
    fun handleModuleClick(selvoLiaModuleBundle: SelvoLiaModuleBundle) {
        val moduleId = selvoLiaModuleBundle.moduleId.orEmpty()
        val sectionName = selvoLiaModuleBundle.sectionName.orEmpty()
        val sectionId = selvoLiaModuleBundle.sectionId.orEmpty()
        val moduleName = selvoLiaModuleBundle.moduleName
        when (selvoLiaModuleBundle.clickTag) {
            // The premium live, live, doubt and video class branches make the same
            // startCourseVideo call and differ only in the lastClickType they record.
            CourseModuleContract.labels.premiumLiveClassTag -> {
                lastClickType = "selectLiveClass"
                CourseVideoActivity.startCourseVideo(
                    context = requireContext(),
                    courseId = selvoLiaModuleBundle.courseId!!,
                    moduleId = selvoLiaModuleBundle.moduleId!!,
                    shouldShow = true,
                    instanceFrom = "from_module_list",
                    sectionId = sectionId,
                    courseName = selvoLiaModuleBundle.courseName,
                    productName = moduleName,
                    sectionName = sectionName
                )
            }
            CourseModuleContract.labels.liveClassTag -> {
                lastClickType = "liveClass"
                CourseVideoActivity.startCourseVideo(
                    context = requireContext(),
                    courseId = selvoLiaModuleBundle.courseId!!,
                    moduleId = selvoLiaModuleBundle.moduleId!!,
                    shouldShow = true,
                    instanceFrom = "from_module_list",
                    sectionId = sectionId,
                    courseName = selvoLiaModuleBundle.courseName,
                    productName = moduleName,
                    sectionName = sectionName
                )
            }
            CourseModuleContract.labels.doubtClassTag -> {
                lastClickType = "doubtClass"
                CourseVideoActivity.startCourseVideo(
                    context = requireContext(),
                    courseId = selvoLiaModuleBundle.courseId!!,
                    moduleId = selvoLiaModuleBundle.moduleId!!,
                    shouldShow = true,
                    instanceFrom = "from_module_list",
                    sectionId = sectionId,
                    courseName = selvoLiaModuleBundle.courseName,
                    productName = moduleName,
                    sectionName = sectionName
                )
            }
            CourseModuleContract.labels.videoClassTag -> {
                lastClickType = "videoClass"
                CourseVideoActivity.startCourseVideo(
                    context = requireContext(),
                    courseId = selvoLiaModuleBundle.courseId!!,
                    moduleId = selvoLiaModuleBundle.moduleId!!,
                    shouldShow = true,
                    instanceFrom = "from_module_list",
                    sectionId = sectionId,
                    courseName = selvoLiaModuleBundle.courseName,
                    productName = moduleName,
                    sectionName = sectionName
                )
            }
            CourseModuleContract.labels.notesTag -> {
                lastClickType = "notes"
                // An active notes module opens the full notes screen; an inactive one goes to the
                // module state screen labelled "Notes". The active path also needs the search
                // bundle's course name to be non-null.
                if (selvoLiaModuleBundle.isActive) {
                    IxbeVexNotesActivity.startNotesFull(
                        context = requireContext(),
                        entityId = moduleId,
                        entityTitle = selvoLiaModuleBundle.moduleName!!,
                        courseName = getCourseName()!!,
                        isPaidCourse = true,
                        isEnrolledCourse = true,
                        progress = null,
                        sectionId = sectionId,
                        isDemo = false,
                        courseId = selvoLiaModuleBundle.courseId ?: ""
                    )
                } else {
                    ModuleStateHandlingActivity.launcher.launch(
                        requireContext(),
                        "Notes",
                        moduleId,
                        selvoLiaModuleBundle.courseId!!,
                        "from_module_list",
                        sectionName,
                        sectionId,
                        selvoLiaModuleBundle.courseName
                    )
                }
            }
            // Test analysis goes to the state screen with the "Quiz" label and the
            // "from_video_activity" origin, not "from_module_list".
            CourseModuleContract.labels.testAnalysisTag -> {
                lastClickType = "test"
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Quiz",
                    selvoLiaModuleBundle.moduleId!!,
                    selvoLiaModuleBundle.courseId!!,
                    "from_video_activity",
                    sectionName,
                    sectionId,
                    selvoLiaModuleBundle.courseName!!
                )
            }
            // Course name and id come from the search bundle, not the clicked module, and fall
            // back to "". The premium flag comes from the "premium_course" argument.
            CourseModuleContract.labels.testAttemptTag -> {
                lastClickType = "test"
                val testParams = TestAttemptParams(
                    testId = moduleId,
                    courseName = getCourseName() ?: "",
                    isFromPremiumCourse = getCoursePremiumInfo(),
                    courseId = getCourseId() ?: "",
                    from = "Live Courses Notes"
                )
                TestAttemptActivityHelper.startTestAttempt(context, testParams)
            }
            CourseModuleContract.labels.testAttemptUnavailableTag -> {
                lastClickType = "test"
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Test",
                    selvoLiaModuleBundle.moduleId!!,
                    selvoLiaModuleBundle.courseId!!,
                    "from_module_list",
                    sectionName,
                    sectionId,
                    selvoLiaModuleBundle.courseName
                )
            }
            // Quiz branches pass secondCourseId as the course id. For the next-activity card this
            // is the search course when the quiz belongs to a next course (see
            // onGetNextActivityData).
            CourseModuleContract.labels.quizAnalysisTag -> {
                lastClickType = "quiz"
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Quiz",
                    selvoLiaModuleBundle.moduleId!!,
                    selvoLiaModuleBundle.secondCourseId!!,
                    "from_module_list",
                    sectionName,
                    sectionId,
                    selvoLiaModuleBundle.courseName!!
                )
            }
            CourseModuleContract.labels.quizAttemptTag -> {
                lastClickType = "quiz"
                // A null moduleId skips the launch entirely; the module's courseId becomes
                // courseId and secondCourseId is sent as tempCourseId.
                selvoLiaModuleBundle.moduleId?.let { moduleId ->
                    val testParams = TestAttemptParams(
                        testId = moduleId,
                        isQuiz = true,
                        isFromPremiumCourse = getCoursePremiumInfo(),
                        courseId = selvoLiaModuleBundle.courseId ?: "",
                        tempCourseId = selvoLiaModuleBundle.secondCourseId,
                        from = "Quiz Analysis"
                    )
                    TestAttemptActivityHelper.startTestAttempt(context, testParams)
                }
            }
            CourseModuleContract.labels.quizAttemptUnavailableTag -> {
                lastClickType = "quiz"
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Quiz",
                    selvoLiaModuleBundle.moduleId!!,
                    selvoLiaModuleBundle.secondCourseId!!,
                    "from_module_list",
                    sectionName,
                    sectionId,
                    selvoLiaModuleBundle.courseName!!
                )
            }
            // Practice has its own active or inactive handling and analytics in
            // onCytaNoModuleClicked.
            CourseModuleContract.labels.practiceTag -> {
                lastClickType = "practice"
                onCytaNoModuleClicked(selvoLiaModuleBundle)
            }
            // Already attempted practice goes straight to the state screen and does not change
            // lastClickType.
            CourseModuleContract.labels.practiceAttemptedTag -> {
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Practice",
                    selvoLiaModuleBundle.moduleId!!,
                    selvoLiaModuleBundle.courseId!!,
                    "from_video_activity",
                    sectionName,
                    sectionId,
                    selvoLiaModuleBundle.courseName!!
                )
            }
            // The course id comes from the search bundle; the module id may be null here because
            // it is passed without a check.
            CourseModuleContract.labels.lessonTag -> {
                lastClickType = "lesson"
                LessonsExploreActivity.launchCourse(
                    context = requireContext(),
                    courseId = getCourseId(),
                    moduleId = selvoLiaModuleBundle.moduleId
                )
            }
        }
    }

    /**
     * Reads "premium_course" from the arguments and gives false when the key or the arguments are
     * missing. newInstance itself only stores "pageBundle".
     */
    fun getCoursePremiumInfo() = arguments?.getBoolean("premium_course") ?: false

    /**
     * Formats stack frame index 2 as "SimpleClassName.method():line". It calls
     * Thread.currentThread().stackTrace three separate times to build the string.
     */
    fun getFileLineNo() =
        Thread.currentThread().stackTrace[2].className.substringAfterLast(".") + "." +
                Thread.currentThread().stackTrace[2].methodName + "():" +
                Thread.currentThread().stackTrace[2].lineNumber

    /**
     * The course tag goes into exceptionMessage, the current query into exceptionType and the
     * message argument into searchQuery, e.g. "No Results" from showNoResults or the server error
     * text from postServerError.
     */
    fun sendSearchExceptionEvent(message: String) {
        SearchExceptionEventAttributes().let {
            it.exceptionMessage = "SelectCourseInternal - ${courseSearchBundle?.courseId}"
            it.exceptionType = courseSearchViewModel.currentQuery
            it.searchQuery = message
            Analytics.trackEvent(SearchExceptionEvent(it), context)
        }
    }

    /**
     * Used when results arrive. It hides the divider, the spinner and both error states, and shows
     * the bottom container. findViewById is reached through view?, so after the view is destroyed
     * these lookups become no-ops.
     */
    fun hideLoading() {
        binding.dividerView.visibility = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility = View.GONE
        binding.bottomContainer.visibility = View.VISIBLE
    }

    /**
     * searchSource carries the missing-tab text from getMissingTabsText and searchFilter carries
     * the course tag, alongside the query and result count.
     */
    fun sendViewSearchResultsEvent(resultCount: Int, missingResultList: String) {
        ViewSearchResultsEventAttributes().let {
            it.searchSource = missingResultList
            it.searchFilter = "SelectCourseInternal - ${courseSearchBundle?.courseId}"
            it.searchQuery = courseSearchViewModel.currentQuery
            it.resultCount = resultCount
            Analytics.trackEvent(SearchResultsEvent(it), context)
        }
    }

    /**
     * Order matters. The bundle must be loaded before fetchNextActivity reads its courseId, and
     * initViewModel must assign courseSearchViewModel before the observers and the fetch touch it.
     */
    fun init() {
        loadBundleArguments()
        initViewModel()
        initViewModelObservers()
        initNetworkContainer()
        fetchNextActivity()
    }

    /**
     * Both empty-state layouts contain a view with the retry id; each button gets the same
     * handler.
     */
    fun initNetworkContainer() {
        binding.dividerView.visibility = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)
            ?.setOnClickListener {
                retry()
            }
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)
            ?.setOnClickListener {
                retry()
            }
    }

    /**
     * The search, download and module list view models are scoped to the activity, so other
     * fragments in that activity share the same instances. The purchased module list model is
     * scoped to this fragment. With no activity, the first three stay unassigned and
     * initViewModelObservers would then throw.
     */
    fun initViewModel() {
        activity?.let {
            val resourcesWrapper = CourseSearchRepo(resources)
            val factory = ResourcesRepoViewModelFactory(resources, resourcesWrapper)
            courseSearchViewModel =
                ViewModelProvider(it, factory)[CourseSearchViewModel::class.java]
            appViewModel = ViewModelProvider(
                it,
                ApplicationViewModelFactory(TBLegacyApplication.getApplication())
            )[VideoDownloadViewModel::class.java]
            moduleListViewModel = ViewModelProvider(it)[ModuleListViewModel::class.java]
        }
        purchasedModuleListViewModel = ViewModelProviders.of(
            this,
            ModuleListViewModelFactory(
                TBLegacyApplication.getApplication(),
                resources
            )
        )[PurchasedModuleListViewModel::class.java]
    }

    /**
     * Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
     * re-added on the next onViewCreated without piling up.
     */
    fun initViewModelObservers() {
        courseSearchViewModel.allResults.observe(
            viewLifecycleOwner
        ) {
            handleResult(it)
        }
        courseSearchViewModel.nextActivityData.observe(
            viewLifecycleOwner
        ) {
            onGetNextActivityData(it)
        }
        // Only true triggers the no-results state; false is ignored and leaves whatever allResults
        // last showed.
        courseSearchViewModel.emptyResults.observe(
            viewLifecycleOwner
        ) { noResults ->
            if (noResults) {
                showNoResults()
            }
        }
        // Lesson sub-module clicks raised inside the view model are handed to ModuleNavigator with
        // this fragment's context.
        courseSearchViewModel.lessonSubModuleClickedMLD.observe(
            viewLifecycleOwner,
        ) {
            ModuleNavigator.Companion().openModule(
                it,
                requireContext()
            )
        }
    }

    /**
     * hideLoading shows the bottom container, so it is hidden again right after to leave only the
     * footer. The "{term}" placeholder gets the quoted query: for the query algebra, the text
     * contains "algebra" in double quotes.
     */
    fun showNoResults() {
        hideLoading()
        binding.bottomContainer.visibility = View.GONE
        binding.includedFooter.root.visibility = View.VISIBLE
        binding.includedFooter.noResultsText.text = getString(
            com.dornerio.tbapp.resource_module.R.string.no_results_found_for_term
        ).replace("{term}", "\"${courseSearchViewModel.currentQuery}\"")
        sendSearchExceptionEvent("No Results")
    }

    /**
     * Active practice opens CytaNoActivity with a bundle built from the module's ids and the
     * search bundle's course name and id. Inactive practice goes to the state screen, which
     * requires a non-null course id from the search bundle. The screen-visit event is only sent
     * for premium courses.
     */
    fun onCytaNoModuleClicked(selvoLiaModuleBundle: SelvoLiaModuleBundle) {
        val moduleId = selvoLiaModuleBundle.moduleId.orEmpty()
        val sectionName = selvoLiaModuleBundle.sectionName.orEmpty()
        val sectionId = selvoLiaModuleBundle.sectionId.orEmpty()
        val moduleName = selvoLiaModuleBundle.moduleName
        if (selvoLiaModuleBundle.isActive) {
            val cytaNoNewBundle = CytaNoNewBundle(
                moduleId = moduleId,
                sectionId = sectionId,
                sectionName = sectionName,
                courseName = getCourseName()
            ).apply { courseId = getCourseId() }
            CytaNoActivity.LAUNCHER.launch(
                context = requireContext(),
                cytaNoNewBundle
            )
        } else {
            ModuleStateHandlingActivity.launcher.launch(
                requireContext(),
                "Practice",
                moduleId,
                getCourseId()!!,
                "from_module_list",
                sectionName,
                sectionId,
                getCourseName()
            )
        }
        if (getCoursePremiumInfo()) {
            CustomScreenVisitEventAttributes().let { customEventAttributes ->
                customEventAttributes.screenName = "SelectCourseEntity"
                // Example: course "c1" and module "m7" give
                // "SelectCourseEntity~c1~practice~notDemo~m7".
                customEventAttributes.screenType =
                    "SelectCourseEntity~${getCourseId()}~practice~notDemo~${selvoLiaModuleBundle.moduleId}"
                Analytics.trackEvent(CustomScreenVisitEvent(customEventAttributes), context)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.R.layout.fragment_course_search,
            container,
            false
        )
        return binding.root
    }

    /**
     * greenrobot EventBus calls methods named onEventMainThread on the main thread, and only while
     * this fragment is registered between onStart and onStop. resultType gets the course tag and
     * examId the current search query; the other fields are copied from the event.
     */
    fun onEventMainThread(searchResultClickEvent: CourseSearchEvent.SearchResultClickEvent) {
        val searchResultClickedEventAttributes = SearchResultClickedEventAttributes()
        searchResultClickEvent.attributes.let { searchResultOpenAttribute ->
            searchResultClickedEventAttributes.resultTitle =
                searchResultOpenAttribute.resultTitle
            searchResultClickedEventAttributes.sectionName =
                searchResultOpenAttribute.sectionName
            searchResultClickedEventAttributes.resultUrl =
                searchResultOpenAttribute.resultUrl
            searchResultClickedEventAttributes.searchQuery =
                searchResultOpenAttribute.searchQuery
            searchResultClickedEventAttributes.resultPosition =
                searchResultOpenAttribute.resultPosition
            searchResultClickedEventAttributes.resultType =
                "SelectCourseInternal - ${courseSearchBundle?.courseId}"
            searchResultClickedEventAttributes.examId =
                courseSearchViewModel.currentQuery
            Analytics.trackEvent(
                SearchResultClickedEvent(searchResultClickedEventAttributes),
                context
            )
        }
    }

    /**
     * Builds a module bundle for the course's current activity and binds the next-activity card.
     * Nothing happens when the data, currentActivity or moduleId is null, or when moduleId is
     * empty. The bundle is marked premium and active so handleModuleClick takes the open path, not
     * the state screen.
     */
    fun onGetNextActivityData(nextActivityDataObject: CurrentActivityData) {
        val data: Data? = nextActivityDataObject.getData()
        val currentActivity: CurrentActivity? = data?.currentActivity
        currentActivity?.let {
            currentActivity.moduleId?.let { moduleId ->
                if (moduleId.isNotEmpty()) {
                    val selectedModule = SelvoLiaModuleBundle().apply {
                        courseName = ""
                        this.moduleId = currentActivity.moduleId
                        moduleName = currentActivity.moduleName
                        isPremium = true
                        isActive = true
                    }
                    // Long section names are shortened by truncateSectionName and followed by " |
                    // " to sit before the module name.
                    if (currentActivity.sectionName?.isNotEmpty() == true) {
                        binding.nextActivityUI.sectionName.text =
                            "${truncateSectionName(currentActivity.sectionName)} | "
                        binding.nextActivityUI.sectionName.visibility = View.VISIBLE
                    }
                    // true shows "Start" and false shows "Resume"; null leaves the button's
                    // existing text.
                    currentActivity.isNextModule?.let {
                        binding.nextActivityUI.resumeCta.text = if (it) "Start" else "Resume"
                    }
                    currentActivity.moduleName?.let { moduleName ->
                        binding.nextActivityUI.moduleNameTv.text = moduleName
                    }
                    currentActivity.sectionId?.let { sectionId ->
                        selectedModule.sectionId = sectionId
                    }
                    currentActivity.sectionName?.let { sectionName ->
                        selectedModule.sectionName = sectionName
                    }
                    // Defaults to the search course; the Quiz case below may replace it with the
                    // next course.
                    selectedModule.courseId = courseSearchBundle?.courseId
                    selectedModule.isPremium = true
                    selectedModule.isActive = true
                    // The card root is set to GONE here, while its views are still filled in and
                    // the button still gets a click listener below.
                    binding.nextActivityUI.root.visibility = View.GONE

                    val quiz = binding.nextActivityUI.entityLogo
                    val details = binding.nextActivityUI.moduleDetails
                    // The first matching substring wins, so the order decides ties. "Multilang
                    // Video" matches the Video case, and a type containing both "Quiz" and "Test"
                    // is treated as a quiz. A type matching none leaves clickTag unset, and a
                    // click then falls through handleModuleClick without opening anything.
                    when {
                        currentActivity.moduleType.contains("Quiz") -> {
                            // When the quiz belongs to another course, that course's id and name
                            // are used, and the search course is kept as secondCourseId for the
                            // quiz branches of handleModuleClick.
                            currentActivity.nextCourse?.let { course ->
                                course.id?.let {
                                    selectedModule.courseId = it
                                    selectedModule.courseName = course.name
                                    selectedModule.secondCourseId =
                                        courseSearchBundle?.courseId ?: ""
                                }
                            }
                            quiz.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_quiz_outline)
                            details.text = "${currentActivity.totalQuestions} Qs"
                            selectedModule.clickTag =
                                CourseModuleContract.labels.quizAttemptTag
                        }
                        currentActivity.moduleType.contains("Notes") -> {
                            quiz.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_notes_outline)
                            selectedModule.clickTag =
                                CourseModuleContract.labels.notesTag
                        }
                        currentActivity.moduleType.contains("Test") -> {
                            quiz.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_test_outline)
                            details.text = "${currentActivity.totalQuestions} Qs"
                            selectedModule.clickTag =
                                CourseModuleContract.labels.testAttemptTag
                        }
                        currentActivity.moduleType.contains("Practice") -> {
                            quiz.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_practice_outline)
                            details.text = "${currentActivity.totalQuestions} Qs"
                            selectedModule.clickTag =
                                CourseModuleContract.labels.practiceTag
                        }
                        currentActivity.moduleType.contains("Video") -> {
                            quiz.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_video_outline)
                            // Video, live class and doubt class rows show a duration formatted
                            // from the resources; quiz, test and practice rows show a question
                            // count.
                            details.text =
                                CourseModuleContract.labels.formatDuration(
                                    resources,
                                    currentActivity.duration
                                ).toString()
                            selectedModule.clickTag =
                                CourseModuleContract.labels.videoClassTag
                        }
                        currentActivity.moduleType.contains("Live Class") -> {
                            quiz.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_video_outline)
                            details.text =
                                CourseModuleContract.labels.formatDuration(
                                    resources,
                                    currentActivity.duration
                                ).toString()
                            selectedModule.clickTag =
                                CourseModuleContract.labels.liveClassTag
                        }
                        currentActivity.moduleType.contains("Doubt Class") -> {
                            quiz.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_video_outline)
                            details.text =
                                CourseModuleContract.labels.formatDuration(
                                    resources,
                                    currentActivity.duration
                                ).toString()
                            selectedModule.clickTag =
                                CourseModuleContract.labels.doubtClassTag
                        }
                        currentActivity.moduleType.contains("Lesson") -> {
                            quiz.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_lesson_item)
                            // Example: 3.0 completed out of 10.0 total shows "3/10 Activities";
                            // missing values show as 0.
                            details.text =
                                "${currentActivity.modulesComplete?.toInt() ?: 0}/${currentActivity.totalModules?.toInt() ?: 0} Activities"
                            selectedModule.clickTag =
                                CourseModuleContract.labels.lessonTag
                        }
                    }
                    // Each call replaces the earlier listener, so the button always opens the
                    // latest selectedModule; the debounce interval is 600.
                    ViewClickUtils.setDebouncedClickListener(binding.nextActivityUI.resumeCta, 600) {
                        handleModuleClick(selectedModule)
                    }


                }
            }
        }
    }

    /**
     * Shows the no-network state with its retry button, hides the other states and also shows an
     * error message. Unlike hideLoading, it leaves the divider and bottom container as they were.
     */
    fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container))
        ErrorUtils.showError(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    /**
     * Mirrors onNetworkError for the server error container, uses the error details derived from
     * the throwable as the message, then reports the failure through postServerError.
     */
    fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility =
            View.GONE
        AnimUtils.animateView(view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container))
        val errorText = NetworkUtils.getErrorDetails(requireContext(), throwable)
        ErrorUtils.showError(requireContext(), errorText)
        postServerError(throwable)
    }

    /**
     * Registration is paired with the unregister in onStop; registering twice without it would
     * make EventBus throw.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * init runs here, not in onCreateView, because the observers need viewLifecycleOwner and the
     * container lookups need view, and both are only set once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Builds the error analytics. errorCode stays unset for anything other than an HttpException,
     * and it falls back to -1 when no code can be read.
     */
    fun postServerError(throwable: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes()
        errorStateEventAttributes.screen = Analytics.getCurrentScreenName()
        errorStateEventAttributes.errorMsg =
            NetworkUtils.getErrorDetails(context, throwable)
        // The reported location is read from the stack at this call.
        errorStateEventAttributes.fileLineNo = getFileLineNo()
        // Fills the attributes shared by every error event before the HTTP-specific ones.
        errorStateEventAttributes.setConstantAttributes(requireContext())

        if (throwable is HttpException) {
            errorStateEventAttributes.errorCode =
                ApiErrorUtils.getErrorCode(throwable)?.toString() ?: "-1"
            errorStateEventAttributes.api = ApiErrorUtils.getApi(
                throwable
            )
        }

        // Two events go out for one failure: the generic error event and a search exception event
        // carrying the error text, or "" when there is none.
        postErrorEvent(errorStateEventAttributes, throwable)
        sendSearchExceptionEvent(errorStateEventAttributes.errorMsg ?: "")
    }

    /**
     * Opposite of hideLoading: it shows the divider and spinner and hides both error states and
     * the bottom container.
     */
    fun showLoading() {
        binding.dividerView.visibility = View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility = View.GONE
        binding.bottomContainer.visibility = View.GONE
    }

    /**
     * Names shorter than 23 characters pass through unchanged; longer ones keep their first 13
     * characters plus "...". Example: a 30-character name becomes 16 characters. A name of exactly
     * 23 characters is already cut, and null gives "".
     */
    fun truncateSectionName(name: String?): String {
        name?.let {
            if (name.length < 23) return name
            else {
                return name.subSequence(0, 13).toString() + "..."
            }
        }
        return ""
    }

    /**
     * Course id from the bundle passed to newInstance; null when there was no bundle.
     */
    fun getCourseId(): String? {
        return courseSearchBundle?.courseId
    }

    fun getCourseName(): String? {
        return courseSearchBundle?.courseName
    }

    /**
     * Called from either retry button. The value setter must run on the main thread, which click
     * listeners do; any new results arrive through the allResults observer.
     */
    fun retry() {
        courseSearchViewModel.triggerLiveData.value = true
    }
}
