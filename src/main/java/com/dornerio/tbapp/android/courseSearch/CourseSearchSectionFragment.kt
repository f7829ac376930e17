/*
 * Shows one tab of course search results in a RecyclerView and turns taps on result rows into
 * screen launches plus search analytics. newInstance stores a CourseSearchBundle in the arguments,
 * onCreateView reads it back, and onViewCreated runs init, which gets the view models, builds the
 * adapter and then registers observers, in that order. The bundle's searchTab string picks which
 * LiveData of the activity-scoped CourseSearchViewModel feeds handleResult, which refills the
 * adapter. Events from the download view model are turned into analytics calls, and a
 * dialog-params event starts a download through the download tracker.
 */
package com.dornerio.tbapp.android.courseSearch

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.events.AnalyticsEvent2
import app.analytics.events.VideoDownloadedEvent
import app.basecourse.VideoDownloadViewModel
import app.databinding2.RecyclerContentBinding
import app.viewmodel.CourseSearchViewModel
import app.viewmodel.ResourcesRepoViewModelFactory
import factory.ApplicationViewModelFactory
import app.selvolia.dashboard.CourseSearchRepo
import testattempt.TestAttemptParams
import analytics.EventWrapper
import com.jaltetia.sharedviewmodels.SearchAnalyticsSharedViewModel
import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.CourseSearchEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchResultClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.VideoDownloadedEventAttributes
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.modulelist.ModuleListAdapter
import com.dornerio.tbapp.android.modulelist.ModuleListViewModel
import com.dornerio.tbapp.android.modulelist.ModuleListViewModelFactory
import com.dornerio.tbapp.android.modulelist.PurchasedModuleListItemDecorator
import com.dornerio.tbapp.android.modulelist.PurchasedModuleListViewModel
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.course.search.CourseSearchBundle
import com.dornerio.tbapp.models.viewType.ModuleListViewType
import com.dornerio.tbapp.models.viewType.VideoDownloadDialogParams
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.repo.repositories.dependency.DownloadDependencies
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import de.greenrobot.event.EventBus

/**
 * Every view model, the adapter and the observers are set up in onViewCreated, so none of the
 * lateinit fields may be touched before that call.
 */
class CourseSearchSectionFragment : BaseFragment() {

    /**
     * Stays null when the fragment was created without arguments; then no result observer is
     * registered and the download analytics leave productId and productName unset.
     */
    private var courseSearchBundle: CourseSearchBundle? = null
    private lateinit var binding: RecyclerContentBinding
    private lateinit var courseSearchViewModel: CourseSearchViewModel
    private lateinit var purchasedModuleListViewModel: PurchasedModuleListViewModel
    private lateinit var moduleListViewModel: ModuleListViewModel
    private lateinit var videoDownloadViewModel: VideoDownloadViewModel
    private lateinit var adapter: ModuleListAdapter
    /**
     * One list reused for every result: handleResult clears it, refills it and hands this same
     * instance to the adapter.
     */
    private var moduleItems: MutableList<Any> = ArrayList()
    private var searchText = ""
    /**
     * Obtained from the host activity, so search click events from every tab fragment reach the
     * same instance.
     */
    private lateinit var searchAnalyticsSharedViewModel: SearchAnalyticsSharedViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself; the layout must contain the recyclerView used by initAdapter.
        binding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.R.layout.fragment_course_search_section, container, false)
        // The bundle is read here, before onViewCreated, so that courseSearchBundle is already set
        // when initViewModelObservers picks the tab.
        readBundleArgument()
        return binding.root
    }

    companion object {

        /**
         * Stores the bundle under the key "courseSearchBundle", which readBundleArgument reads
         * back; a null bundle is stored as null and read back as null.
         */
        fun newInstance(bundle: CourseSearchBundle?): CourseSearchSectionFragment {
            val fragment = CourseSearchSectionFragment()
            val arguments = Bundle()
            arguments.putParcelable("courseSearchBundle", bundle)
            fragment.arguments = arguments
            return fragment
        }
    }

    private fun readBundleArgument() {
        val bundle = arguments

        if (bundle != null) {
            // On API 33 and above the typed getParcelable overload is used; older versions use the
            // untyped call with a safe cast, so a parcelable of another type yields null instead
            // of throwing.
            courseSearchBundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("courseSearchBundle", CourseSearchBundle::class.java)

            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("courseSearchBundle") as? CourseSearchBundle
            }
        }
    }

    /**
     * Casts without a check, so callers must pass an ArrayList; handleResult always passes
     * moduleItems. Because that same instance is submitted every time, notifyDataSetChanged is
     * what makes every row redraw after its contents change in place.
     */
    private fun submitModuleList(response: Any) {
        adapter.submitList(response as ArrayList<Any>)
        adapter.notifyDataSetChanged()
    }

    private fun initAdapter() {
        // Builds and configures the adapter only the first time this runs for this fragment
        // instance.
        if (!::adapter.isInitialized) {
            // The adapter receives the three view models so row actions can write to them, such as
            // the click tag and download requests observed below.
            adapter = ModuleListAdapter(
                requireContext(),
                purchasedModuleListViewModel,
                videoDownloadViewModel,
                courseSearchViewModel,
                false
            )
            binding.recyclerView.adapter = adapter
            // The cast throws if the RecyclerView's animator is not a SimpleItemAnimator; the
            // default animator is one.
            val itemAnimator = binding.recyclerView.itemAnimator as SimpleItemAnimator
            binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // Turning off change animations stops rows from cross-fading each time they are
            // rebound in place, such as after notifyDataSetChanged.
            itemAnimator.supportsChangeAnimations = false
            binding.recyclerView.addItemDecoration(PurchasedModuleListItemDecorator())
        }
    }

    private fun initViewModels() {
        // Scoped to this fragment, so each tab has its own click tag and its own selvoLiaLiveData
        // for the last clicked module.
        val factory = ModuleListViewModelFactory(TBLegacyApplication.getApplication(), resources)
        purchasedModuleListViewModel = ViewModelProvider(
            this, factory
        )[PurchasedModuleListViewModel::class.java]

        // Inside apply, this and resources refer to the activity, so the view models below are
        // shared by every fragment of the same activity and keep search results across tabs.
        activity?.apply {
            courseSearchViewModel = ViewModelProvider(
                this, ResourcesRepoViewModelFactory(
                    resources,
                    CourseSearchRepo(resources)
                )
            )[CourseSearchViewModel::class.java]
            // Created with the default factory, so the class must be constructible without
            // arguments.
            searchAnalyticsSharedViewModel = ViewModelProvider(this)[SearchAnalyticsSharedViewModel::class.java]

            videoDownloadViewModel = ViewModelProvider(
                this,
                ApplicationViewModelFactory(TBLegacyApplication.getApplication())
            )[VideoDownloadViewModel::class.java]
            
            // Activity-scoped; onModuleClicked only writes showCoursePassDialog on it, and this
            // fragment does not observe that value.
            moduleListViewModel = ViewModelProvider(this)[ModuleListViewModel::class.java]
        }
    }

    private fun initViewModelObservers() {
        // The tab string is matched literally against the names below; an unknown name falls to
        // the all-results branch, and a null bundle or null searchTab registers no result observer
        // at all. Every observer uses viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        courseSearchBundle?.searchTab?.let { tab ->
            when(tab) {
                "Live Class" -> {
                    courseSearchViewModel.liveClassResults.observe(viewLifecycleOwner) {
                        handleResult(it)
                    }
                }

                "Video"-> {
                    courseSearchViewModel.videoResults.observe(viewLifecycleOwner) {
                        handleResult(it)
                    }
                }

                "Doubt Class" -> {
                    courseSearchViewModel.doubtClassResults.observe(viewLifecycleOwner) {
                        handleResult(it)
                    }
                }

                "Notes" -> {
                    courseSearchViewModel.notesResults.observe(viewLifecycleOwner) { result -> handleResult(result) }
                }

                "Test" -> {
                    courseSearchViewModel.testResults.observe(viewLifecycleOwner) { result -> handleResult(result) }
                }

                "Quiz" -> {
                    courseSearchViewModel.quizResults.observe(viewLifecycleOwner) { result -> handleResult(result) }
                }

                "Practice" -> {
                    courseSearchViewModel.practiceResults.observe(viewLifecycleOwner) { result -> handleResult(result) }
                }

                "Lesson" -> {
                    courseSearchViewModel.lessonResults.observe(viewLifecycleOwner) {
                        handleResult(it)
                    }
                }
                "Multilang Video" -> {
                    courseSearchViewModel.multilangVideoResults.observe(viewLifecycleOwner) {
                        handleResult(it)
                    }
                }

                else -> {
                    // Any other tab shows the combined results, but only for the all-results tab title
                    courseSearchViewModel.allResults.observe(viewLifecycleOwner) 
                    {
                        if (tab == getString(R.string.all_results_search_tab_title)) {

                            handleResult(it)
                        }
                    }
                }
            }
        }

        // Only an emitted true shows the toast; false and null are ignored.
        purchasedModuleListViewModel.showComingSoonToast.observe(viewLifecycleOwner) { show ->
            if (show == true) ToastUtil.showToast(context, getString(R.string.coming_soon))
        }

        // The adapter rows write a tag here when tapped; the tag chooses the screen in
        // onModuleClicked.
        purchasedModuleListViewModel.clickTag.observe(viewLifecycleOwner) {
            onModuleClicked(it)
        }

        videoDownloadViewModel.apply {
            progress.observe(viewLifecycleOwner) {
                // Any download progress change asks the search view model to refresh the download
                // state of its modules, whatever the progress value is.
                courseSearchViewModel.updateModuleDownloadState()
            }

            // The course name comes from selvoLiaLiveData, the last clicked module, while the
            // other download events below take it from the emitted item.
            queuedModule.observe(viewLifecycleOwner) {
                Analytics.trackEvent(
                    AnalyticsEvent2(
                        "Specific Course Internal",
                        purchasedModuleListViewModel.selvoLiaLiveData.courseName,
                        "Module Download Initiated - ${it?.type}",
                        it?.selvoLiaModuleBundle?.moduleId,
                        it?.selvoLiaModuleBundle?.moduleName
                    ), context
                )
                // The download event is posted only when the emitted item has both a module id and
                // a module name.
                it?.selvoLiaModuleBundle?.moduleId?.let { moduleId ->
                    it?.selvoLiaModuleBundle?.moduleName?.let { moduleTitle ->
                        postVideoDownloadEvent(moduleId, moduleTitle, it?.target)
                    }
                }
            }

            // This observer and the ones after it each log one AnalyticsEvent2 with the category
            // "Specific Course Internal", the item's course name, a fixed action label ending in
            // the item's type, and the module id and name; a null item gives null fields and the
            // text "null" in the label.
            pendingRemoval.observe(viewLifecycleOwner) {
                Analytics.trackEvent(
                    AnalyticsEvent2(
                        "Specific Course Internal",
                        it?.courseName,
                        "Module Download Paused - ${it?.type}",
                        it?.selvoLiaModuleBundle?.moduleId,
                        it?.selvoLiaModuleBundle?.moduleName
                    ), context
                )
            }

            clickedModule.observe(viewLifecycleOwner) {
                Analytics.trackEvent(
                    AnalyticsEvent2(
                        "Specific Course Internal",
                        it?.courseName,
                        "Module Download Stopped - ${it?.type}",
                        it?.selvoLiaModuleBundle?.moduleId,
                        it?.selvoLiaModuleBundle?.moduleName
                    ), context
                )
            }

            resumeModule.observe(viewLifecycleOwner) {
                Analytics.trackEvent(
                    AnalyticsEvent2(
                        "Specific Course Internal",
                        it?.courseName,
                        "Download Complete - ${it?.type}",
                        it?.selvoLiaModuleBundle?.moduleId,
                        it?.selvoLiaModuleBundle?.moduleName
                    ), context
                )
            }

            pauseModule.observe(viewLifecycleOwner) {
                Analytics.trackEvent(
                    AnalyticsEvent2("Specific Course Internal",
                        it?.courseName,
                        "Download Failed  - ${it?.type}",
                        it?.selvoLiaModuleBundle?.moduleId,
                        it?.selvoLiaModuleBundle?.moduleName
                    ), context
                )
            }
            // Only a non-null result of consume() is passed to the handler.
            dialogParams.observe(viewLifecycleOwner) {
                it.consume()?.let(::onVideoDownloadDialogParamsDataReceived)
            }
        }
    }

    private fun onVideoDownloadDialogParamsDataReceived(it: VideoDownloadDialogParams?) {
        it?.apply {
            val fragmentManager = childFragmentManager
            // The child fragment manager is passed so that any dialog the tracker shows belongs to
            // this fragment.
            DownloadDependencies.getInstance(requireContext()).downloadTracker.startDownload(moduleId, duration, manifestUrl, fragmentManager, moduleItemViewType, downloadList)
        }
    }

    /**
     * The order is required: the adapter constructor reads the view models, and the observers call
     * handleResult, which uses the adapter.
     */
    private fun init() {
        initViewModels()
        initAdapter()
        initViewModelObservers()
    }


    /**
     * The list is cleared before every result, but only a Success with non-null data is submitted.
     * On loading, error or empty data the adapter keeps showing its previous rows. For example, a
     * Success holding 3 modules leaves moduleItems with 3 entries and submits them. Success data
     * that is not a ModuleListViewType throws ClassCastException.
     */
    private fun handleResult(result: RequestResult<*>) {
        moduleItems.clear()
        when (result) {
            is RequestResult.Success -> {
                if (result.data != null) {
                    val data = result.data!!
                    moduleItems.addAll((data as ModuleListViewType).moduleList)
                    submitModuleList(moduleItems)
                }
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * The tag is compared against the labels of CourseModuleContract, and the first match decides
     * the screen; bundle is the clicked module's data from the fragment-scoped view model. A tag
     * that matches nothing launches nothing, but the click analytics at the end still run for
     * every tag.
     */
    private fun onModuleClicked(it: Any?) {
        val courseContract = CourseModuleContract.labels
        val bundle = purchasedModuleListViewModel.selvoLiaLiveData
        if (it == courseContract.premiumLiveClassTag) {
            // This premium branch passes one more positional false than the other video branches.
            // Missing course or module ids become empty strings instead of failing.
            CourseVideoActivity.startCourseVideo(
                requireContext(),
                bundle.courseId ?: "",
                bundle.moduleId ?: "",
                false,
                null,
                bundle.courseName,
                bundle.sectionId,
                bundle.moduleName,
                bundle.sectionName,
                false,
                isSkillCourse = courseSearchViewModel.hasMore
            )
        } else if (it == courseContract.liveClassTag) {
            CourseVideoActivity.startCourseVideo(
                requireContext(),
                bundle.courseId ?: "",
                bundle.moduleId ?: "",
                false,
                null,
                bundle.courseName,
                bundle.sectionId,
                bundle.moduleName,
                bundle.sectionName,
                isSkillCourse = courseSearchViewModel.hasMore
            )
        } else if (it == courseContract.doubtClassTag) {
            CourseVideoActivity.startCourseVideo(
                requireContext(),
                bundle.courseId ?: "",
                bundle.moduleId ?: "",
                false,
                null,
                bundle.courseName,
                bundle.sectionId,
                bundle.moduleName,
                bundle.sectionName,
                isSkillCourse = courseSearchViewModel.hasMore
            )
        } else if (it == courseContract.videoClassTag) {
            CourseVideoActivity.startCourseVideo(
                requireContext(),
                bundle.courseId ?: "",
                bundle.moduleId ?: "",
                false,
                null,
                bundle.courseName,
                bundle.sectionId,
                bundle.moduleName,
                bundle.sectionName,
                isSkillCourse = courseSearchViewModel.hasMore
            )
        } else if (it == courseContract.notesTag) {
            // Active notes open the full notes screen, which needs a non-null module id, module
            // name and course name, or the !! throws. Inactive notes go to the state-handling
            // screen instead.
            if (bundle.isActive) {
                IxbeVexNotesActivity.startNotesFull(
                    requireContext()
                    ,
                    bundle.moduleId!!,
                    bundle.moduleName!!,
                    bundle.courseName!!,
                    true,
                    true,
                    null,
                    bundle.sectionId ?: "",
                    false,
                    bundle.courseId ?: ""
                )
            } else {
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(), "Notes",
                    bundle.moduleId ?: "",
                    bundle.courseId ?: "",
                    null,
                    bundle.sectionName,
                    bundle.sectionId,
                    bundle.courseName
                )
            }
        } else if (it == courseContract.testAnalysisTag) {
            // Test analysis always goes to the state-handling screen, whatever the value of
            // isActive.
            ModuleStateHandlingActivity.launcher.launch(
                requireContext(), "Test",
                bundle.moduleId ?: "",
                bundle.courseId ?: "",
                null,
                bundle.sectionName,
                bundle.sectionId,
                bundle.courseName
            )
        } else if (it == courseContract.testAttemptTag) {
            // With a null module id nothing is launched for this tag.
            bundle.moduleId?.let {
                TestAttemptActivityHelper.startTestAttempt(context,
                    TestAttemptParams(it, courseName = bundle.courseName ?: "",
                        courseId = bundle.courseId ?: "",
                        from = "Live Courses Notes"))
            }
        } else if (it == courseContract.quizAttemptUnavailableTag) {
            // Both quiz state-handling branches pass secondCourseId where the other branches pass
            // courseId; the quizAttemptTag branch also throws if it is null.
            ModuleStateHandlingActivity.launcher.launch(
                requireContext(),
                "Quiz",
                bundle.moduleId!!,
                bundle.secondCourseId,
                null,
                bundle.sectionName,
                bundle.sectionId,
                bundle.courseName
            )
        } else if (it == courseContract.quizAnalysisTag) {
            // Starts the quiz flow with re-attempt off, sending both courseId and secondCourseId
            // as tempCourseId.
            bundle.moduleId?.let {
                TestAttemptActivityHelper.startTestAttempt(context,
                    TestAttemptParams(it, isQuiz = true,
                        isReAttemptTest = false,
                        courseId = bundle.courseId ?: "",
                        tempCourseId = bundle.secondCourseId,
                        from = "Quiz Analysis")
                )
            }
        } else if (it == courseContract.testAttemptUnavailableTag) {
            ModuleStateHandlingActivity.launcher.launch(
                requireContext(),
                "Test",
                bundle.moduleId!!,
                bundle.courseId!!,
                null,
                bundle.sectionName,
                bundle.sectionId,
                bundle.courseName
            )
        } else if (it == courseContract.quizAttemptTag) {
            ModuleStateHandlingActivity.launcher.launch(
                requireContext(),
                "Quiz",
                bundle.moduleId!!,
                bundle.secondCourseId!!,
                null,
                bundle.sectionName,
                bundle.sectionId,
                bundle.courseName
            )
        } else if (it == courseContract.practiceAttemptedTag) {
            ModuleStateHandlingActivity.launcher.launch(
                requireContext(),
                "Practice",
                bundle.moduleId!!,
                bundle.courseId!!,
                null,
                bundle.sectionName,
                bundle.sectionId,
                bundle.courseName
            )
        } else if (it == courseContract.practiceTag) {
            // Practice modules are routed through onCytaNoModuleClicked, which checks the ids and
            // the active flag itself.
            onCytaNoModuleClicked(bundle)
        } else if (it == courseContract.enrollCourseTag) {
            // Sets the flag on the activity-scoped view model rather than opening a dialog here.
            moduleListViewModel.showCoursePassDialog.value = true
        } else if (it == courseContract.lessonTag) {
            // The course and module ids are passed as they are, null included, and hasMore goes in
            // as the last argument.
            LessonsExploreActivity.launchCourse(
                requireContext(),
                bundle.courseId,
                bundle.moduleId,
                courseSearchViewModel.hasMore
            )
        }

        // Each attribute takes the bundle field assigned to it below; searchQuery is then reused
        // as the second EventWrapper argument.
        val searchResultClickedEventAttributes = SearchResultClickedEventAttributes().apply {
            resultTitle = bundle.searchId
            sectionName = bundle.moduleId ?: ""
            resultUrl = bundle.moduleName ?: ""
            searchQuery = bundle.moduleType ?: ""
            resultPosition = bundle.itemPosition
        }

        // Posted on the default EventBus, so every subscriber registered for
        // SearchResultClickEvent in the process receives it.
        EventBus.getDefault().post(CourseSearchEvent.SearchResultClickEvent(searchResultClickedEventAttributes))

        // The same attributes object also goes to the activity-shared analytics view model, so
        // this click is reported twice: once here and once on the bus.
        searchAnalyticsSharedViewModel.trackSearchEvent(EventWrapper(searchResultClickedEventAttributes, searchResultClickedEventAttributes.searchQuery))
    }

    /**
     * Both module id and course id must be non-null; otherwise the click launches nothing.
     */
    private fun onCytaNoModuleClicked(bundle: SelvoLiaModuleBundle) {
        val moduleId = bundle.moduleId
        val courseId = bundle.courseId
        if (moduleId != null && courseId != null) {
            if (bundle.isActive) {
                // The course id is stored both as secondCourseId and, through apply, as courseId.
                // Section and course names come from the fragment-scoped selvoLiaLiveData, which
                // is the same object passed in as bundle.
                val cytaNoNewBundle = CytaNoNewBundle(
                    moduleId = moduleId,
                    sectionId = purchasedModuleListViewModel.selvoLiaLiveData.sectionId,
                    sectionName = purchasedModuleListViewModel.selvoLiaLiveData.sectionName,
                    courseName = purchasedModuleListViewModel.selvoLiaLiveData.courseName,
                    secondCourseId = courseId,
                    isFromPremiumCourse = false,
                    instanceFrom = ""
                ).apply { this.courseId = courseId }
                CytaNoActivity.LAUNCHER.launch(
                    requireContext(),
                    cytaNoNewBundle
                )
            } else {
                // An inactive practice module opens the state-handling screen, passing an empty
                // string where the other calls pass null.
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Practice",
                    moduleId,
                    courseId,
                    "",
                    purchasedModuleListViewModel.selvoLiaLiveData.sectionName,
                    purchasedModuleListViewModel.selvoLiaLiveData.sectionId,
                    purchasedModuleListViewModel.selvoLiaLiveData.courseName
                )
            }
        }
    }

    /**
     * Builds the download analytics from the module's id and name. For example, a module named
     * "Algebra" gives the screen "Specific Select Course Internal - Algebra" and both clickText
     * and entityName "Algebra".
     */
    private fun postVideoDownloadEvent(id: String, name: String, target: String?) {
        Analytics.trackEvent(
            VideoDownloadedEvent(VideoDownloadedEventAttributes().apply {
                // productId, and productName below, are set only when the search bundle carries a
                // course id; otherwise they keep the attribute class defaults.
                courseSearchBundle?.courseId?.let {
                    productId = it
                }
                type = "Paid"
                entityId = id
                courseSearchBundle?.courseId?.let {
                    productName = it
                }
                screen = "Specific Select Course Internal - ${name}"
                productType = "SelectCourse"
                // The explicit this is needed because the parameter has the same name target and
                // would otherwise shadow the property.
                this.target = target
                clickText = name
                entityName = name
            }), context
        )
    }
}
