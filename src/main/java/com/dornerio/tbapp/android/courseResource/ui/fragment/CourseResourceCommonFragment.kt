/*
 * Shows one tab of a course's resources: a horizontal strip of subject filters above a vertical
 * list of modules grouped under section titles, with status filtering, a jump-to-section sheet and
 * opening the matching screen when a module is tapped. Setup runs once per view in init, and its
 * order matters because later steps read the arguments and view models set up earlier. On a tab
 * whose title contains "Subjectwise", the schedule view model is asked for subjects first;
 * subjects with a positive count for this tab's entity type fill the strip, and the first of them
 * becomes the initial filter, while other tabs go straight to the module fetch. Module results
 * arrive through courseViewModel.resultLiveData and pass through onGetModuleListResponse to either
 * submitModules or the network and server error views. The full module list stays in the view
 * model, so status filters work on a copy and "All" restores it.
 */
package com.dornerio.tbapp.android.courseResource.ui.fragment

import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.SelectScreenClickEvent
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import applicationfactory.ApplicationViewModelFactory
import com.dornerio.tbapp.R
import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.android.courseResource.ui.CourseFilterBottomDialog
import com.dornerio.tbapp.android.courseResource.ui.activity.CourseResourceActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.modulelist.ModuleListAdapter
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleViewModel
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.base_study_module.ui.components.topic.TopicListBottomSheetDialog
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItemViewType
import com.dornerio.tbapp.models.selvoLia.subjectFilter.Count
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterItemViewType
import com.dornerio.tbapp.models.galveVan.bundle.TopicBundle
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitle
import com.dornerio.tbapp.models.galveVan.response.Topic
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.models.viewType.ModuleListViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.SelvoLiaScheduleRepo
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import app.courseresource.CourseResourceViewModel
import app.databinding2.ExtendedFabBinding
import de.greenrobot.event.EventBus
import decoration.ItemDecoration
import app.errors.NetworkUtils
import courseresource.CourseResourceRepo
import selvolia.dashboard.adapter2.SelvoLiaSubjectFilterAdapter
import testattempt.TestAttemptParams
import app.basecourse.VideoDownloadViewModel
import viewextensions.click
import viewmodelfactory.GenericViewModelFactory
import java.lang.reflect.Field

/**
 * Arguments built by newInstance are read in readArguments; the lateinit string fields are only
 * valid after that call in init.
 */
class CourseResourceCommonFragment : BaseFragment() {

    /**
     * Schedule view model scoped to this fragment; it supplies the subject list and the
     * subject-chip click events observed in observeViewModel.
     */
    private val scheduleViewModel by viewModels<SelvoLiaScheduleViewModel> {
        GenericViewModelFactory(SelvoLiaScheduleViewModel::class) {
            SelvoLiaScheduleViewModel(resources, SelvoLiaScheduleRepo())
        }
    }

    /**
     * Module list view model scoped to this fragment; it holds the unfiltered moduleItems, the
     * result LiveData, the clicked-module tag and the selected module's details in
     * selvoLiaLiveData, and it fills two of ModuleListAdapter's parameters.
     */
    private val courseViewModel by viewModels<CourseResourceViewModel> {
        GenericViewModelFactory(CourseResourceViewModel::class) {
            CourseResourceViewModel(CourseResourceRepo(resources))
        }
    }

    lateinit var binding: ExtendedFabBinding
    /**
     * Resource type from the arguments; it also names the Count field read by
     * filterSubjectsWithCount and is sent as summaryId and inside analytics URLs.
     */
    lateinit var entityType: String
    /**
     * Tab label; whether it contains "Subjectwise" decides how ids are routed in refreshSchedule.
     */
    lateinit var tabTitle: String

    /**
     * Subject id chosen in the subject strip; null until a subject is picked, and sent as an empty
     * string in that case.
     */
    private var filterId: String? = null


    /**
     * Status filter sheet; replaced by a new instance whenever the filter state is reset.
     */
    lateinit var filterDialog: CourseFilterBottomDialog
    lateinit var courseId: String

    lateinit var courseName: String
    private lateinit var subjectListAdapter: SelvoLiaSubjectFilterAdapter
    /**
     * True while a status other than All is selected; submitModules uses it to show the show-all
     * button on an empty result.
     */
    private var filterApplied = false
    /**
     * Created on the first submitModules call; whether it is initialized is also read as "modules
     * have been shown" by fetchInitialFilter, clearModuleList and updateFilterVisibility.
     */
    private lateinit var adapter: ModuleListAdapter
    /**
     * Created once on first use and reused, with its topics refreshed before each show.
     */
    private var sectionsDialog: TopicListBottomSheetDialog? = null
    /**
     * Tab id from the arguments, sent only on tabs that are not subject-wise.
     */
    lateinit var tabFilterId: String
    lateinit var smoothScroller: RecyclerView.SmoothScroller
    private lateinit var videoDownloadViewModel: VideoDownloadViewModel
    /**
     * Ids of subjects that passed filterSubjectsWithCount, appended in handleScheduleItem; the
     * first one becomes the initial subject filter.
     */
    private var filterIds = arrayListOf<String>()

    /**
     * Records a type label for the last module opened from onModuleClicked.
     */
    private var lastModuleType = ""

    private var selectedLanguages = arrayListOf<String>()


    /**
     * Inflates without attaching, since the fragment manager attaches the returned root, and
     * registers the filter result listener here so it exists before the filter sheet can post a
     * result.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_course_resource_common,
            container,
            false
        )

        registerFilterCallback()
        return binding.root
    }

    /**
     * EventBus delivers onEventMainThread on the main thread; a refresh for quizzes, tests, learn
     * or notes reloads the module list, and any other ClassToReload value is ignored.
     */
    fun onEventMainThread(refreshFragment: RefreshFragment) {
        if (
            refreshFragment.getEnum() == ClassToReload.QUIZZES_FRAGMENT ||
            refreshFragment.getEnum() == ClassToReload.TEST_FRAGMENT ||
            refreshFragment.getEnum() == ClassToReload.LEARN_FRAGMENT ||
            refreshFragment.getEnum() == ClassToReload.NOTES_RELOAD
        ) {
            refreshSchedule()
        }
    }

    /**
     * Registration is guarded because onStart can run again while the fragment is already
     * registered.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters when stopped, so refresh events are not handled while the fragment is in the
     * background.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }


    /**
     * Order matters: arguments come first because every fetch uses courseId and tabTitle,
     * videoDownloadViewModel must exist before setupModuleList builds the adapter, and
     * subjectListAdapter and the observers must exist before retry starts the first load whose
     * results they receive.
     */
    private fun init() {
        readArguments()
        initViewModel()
        setupSubjectList()
        observeViewModel()
        retry()
        initFilterDialog()
        setupListeners()
        initNetworkContainer()
    }

    /**
     * Wires the retry buttons of the no-network and error views to retry(); each view is looked up
     * in the fragment root and skipped if the layout lacks it.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View?>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.let {
            val retryButton = it.findViewById<TextView?>(com.dornerio.tbapp.base_question.R.id.retry)
            retryButton?.setOnClickListener {
                retry()
            }
        }

        view?.findViewById<View?>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.let {
            val retryButton = it.findViewById<TextView?>(com.dornerio.tbapp.base_question.R.id.retry)
            retryButton?.setOnClickListener {
                retry()
            }
        }
    }

    /**
     * Uses the application-wide factory with this fragment as owner, so the download view model
     * lives as long as the fragment.
     */
    private fun initViewModel() {
        val application: Application = TBLegacyApplication.getInstance()
        videoDownloadViewModel = ViewModelProvider(
            this,
            ApplicationViewModelFactory(application)
        )[VideoDownloadViewModel::class.java]
    }

    /**
     * Missing arguments become empty strings rather than nulls, so every lateinit field read here
     * is set after this call.
     */
    private fun readArguments() {
        entityType = arguments?.getString(CourseResourceActivity.RESOURCE_TYPE).orEmpty()
        tabTitle = arguments?.getString(TAB_TITLE).orEmpty()
        courseId = arguments?.getString(CourseResourceActivity.COURSE_ID).orEmpty()
        courseName = arguments?.getString(CourseResourceActivity.COURSE_NAME).orEmpty()
        tabFilterId = arguments?.getString(TAB_ID).orEmpty()
    }

    /**
     * Called again on reset paths to replace the current sheet with a new instance.
     */
    private fun initFilterDialog() {
        filterDialog = CourseFilterBottomDialog()
    }

    /**
     * Builds the module adapter on the first submit, after videoDownloadViewModel has been created
     * in init.
     */
    private fun setupModuleList() {
        adapter = ModuleListAdapter(
            requireContext(),
            courseViewModel,
            videoDownloadViewModel,
            courseViewModel
        )


        with(binding.sectionRecycler) {
            adapter = this@CourseResourceCommonFragment.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(ItemDecoration(requireContext()))
        }
    }

    private fun setupListeners() {
        // The sections button only opens the sheet when the module list has items.
        binding.sectionBtn.click {
            if (adapter.currentList.isNotEmpty()) {
                showSectionsDialog()
            }
        }

        binding.filterBtn.setOnClickListener { view -> onFilterButtonClick(view) }

        binding.noData.showAllBtn.setOnClickListener { view -> onClearFilterClick(view) }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops with the view and is re-added when
     * the view is recreated.
     */
    private fun observeViewModel() {
        scheduleViewModel.selvoLiaScheduleItems.observe(viewLifecycleOwner) { types ->

            handleScheduleItem(types!!)
        }
        // Null results are skipped; Loading, Success and Error values go to
        // onGetModuleListResponse.
        courseViewModel.resultLiveData.observe(viewLifecycleOwner) {
            it?.let {
                onGetModuleListResponse(it)
            }
        }
        // Each tag emitted by a module row opens the matching screen.
        courseViewModel.clickTag.observe(viewLifecycleOwner) {
            onModuleClicked(it)
        }

        // A subject chip tap resets the status filter before loading: the list is cleared, the
        // sheet replaced, the icon and buttons reset, and updateFilterLabel(0), matching no radio
        // id, hides the label without sending an analytics event.
        scheduleViewModel.onFilterClicked.observe(viewLifecycleOwner) {
            filterId = it.filterId
            clearModuleList()
            filterApplied = false
            initFilterDialog()
            setFilterIcon(false)
            setFilterVisible(false)
            updateFilterLabel(0)
            binding.filterBtn.F()
            // Fetches modules for the new filterId, then rebuilds the subject strip from the view
            // model's updated filters and shows the empty view when no subject has entries.
            refreshSchedule()
            val newFilters = scheduleViewModel.getNewfilters(it.filterId)
            val filteredSubjects = filterSubjectsWithCount(newFilters)
            subjectListAdapter.submitList(filteredSubjects)
            updateEmptyState(filteredSubjects.isNotEmpty(), false)
        }
    }

    /**
     * Horizontal subject strip; animations are off so resubmitted chips update in place.
     */
    private fun setupSubjectList() {
        with(binding.listRecycler) {
            layoutManager = LinearLayoutManager(requireContext(), HORIZONTAL, false)
            subjectListAdapter = SelvoLiaSubjectFilterAdapter(scheduleViewModel)
            itemAnimator = null
            adapter = subjectListAdapter
        }
    }

    /**
     * With subjects present, the strip is shown, subjects with a positive count are kept, and the
     * first kept subject is selected if no modules have been shown yet; if every subject is
     * dropped, a no-data toast and the empty view are shown. With no subjects at all, modules load
     * without a subject filter.
     */
    private fun handleScheduleItem(types: SelvoLiaScheduleItemViewType) {
        if (types.filterList.isNotEmpty()) {
            binding.subjectFilterContainer.visibility = View.VISIBLE
            val filteredSubjects = filterSubjectsWithCount(types.filterList)

            if (filteredSubjects.isNotEmpty()) {
                subjectListAdapter.submitList(filteredSubjects)
                filteredSubjects.forEach {
                    filterIds.add(it.subjectId)
                }

                fetchInitialFilter()

            } else {
                Common.showToast(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.no_data_found))
                updateEmptyState(false, false)
            }
        } else {
            refreshSchedule()
        }

    }

    /**
     * Drops any section title directly followed by another title, and a title in last position, so
     * no empty headers remain after filtering. Example: [T1, T2, M1, T3] gives [T2, M1], since T1
     * is followed by T2 and T3 is last.
     */
    private fun removeConsecutiveTitles(items: List<Any>): List<Any> {
        return items.filterIndexed { index, item ->
            val nextItem = if (index + 1 < items.size) items[index + 1] else null
            if (item is LandingScreenTitle && nextItem is LandingScreenTitle) {
                return@filterIndexed false
            }

            if (index == items.size - 1 && item is LandingScreenTitle) {
                return@filterIndexed false
            }

            return@filterIndexed true
        }
    }

    /**
     * Sends a select-click event whose attributes come from buildSelectEvent.
     */
    private fun trackSectionEvent(sectionName: String, extra: String) {
        Analytics.trackEvent(SelectScreenClickEvent(buildSelectEvent(sectionName, extra)), context)
    }

    /**
     * Requests the subject schedule for this course; loadSchedule passes a null state.
     */
    private fun fetchSchedule(state: String?) {
        scheduleViewModel.getSelvoLiaSchedule(courseId, state, true, false, true)
    }

    /**
     * Subject-wise tabs load the subject list first, and modules follow from handleScheduleItem;
     * other tabs fetch modules directly.
     */
    private fun loadSchedule() {
        if (isSubjectWise()) fetchSchedule(null) else refreshSchedule()
    }

    /**
     * Routes the ids by tab kind. Example: tab "Subjectwise Notes" with tabFilterId "t1" and
     * filterId "s9" sends ("", "s9"), while a tab titled "Notes" sends ("t1", "").
     */
    private fun refreshSchedule() {
        courseViewModel.fetchModuleList(
            courseId,
            resolveFilterId(tabFilterId),
            resolveFilterIdForCourse(filterId ?: ""),
            entityType
        )
    }

    /**
     * Collects the section titles from the shown list; groupBy gives null when there are none. The
     * sheet is built once, titled with the sections label plus the count, e.g. 4 titles give
     * "<label> (4)", and tapping a topic scrolls to it.
     */
    private fun showSectionsDialog() {
        val mList = adapter.currentList.toMutableList()
        val sectionList = mList.groupBy { it is LandingScreenTitle }[true]

        if (sectionsDialog == null && !sectionList.isNullOrEmpty()) {
            sectionsDialog = TopicListBottomSheetDialog.newInstance()
            sectionsDialog?.setTopics(
                TopicBundle(
                    "${getString(com.dornerio.tbapp.resource_module.R.string.test_sections)} (${sectionList.size})",
                    sectionList
                )
            ) { section: Topic -> scrollToSection(section) }
        }

        val dialog = sectionsDialog
        // Skips showing when the sheet is already added, so repeated taps do not add it twice; its
        // topics are updated each time to match the current list.
        if (dialog != null && !dialog.isAdded) {
            sectionsDialog?.updateTopics(sectionList)
            val fragmentManager: FragmentManager = parentFragmentManager
            dialog.show(fragmentManager, "sectionsBottomSheetFragment")
        }
    }

    /**
     * Keeps a subject only when its Count object has a declared field named exactly like
     * entityType whose value is above zero, read by reflection. Example: entityType "notes" keeps
     * a subject whose count.notes is 3 and drops one whose count.notes is 0 or whose count is
     * null.
     */
    private fun filterSubjectsWithCount(list: List<SubjectFilterItemViewType>): List<SubjectFilterItemViewType> {
        val filteredList = list.filter { it ->
            var fieldWithNonZeroValue: Field? = null
            it.count?.let { count ->
                fieldWithNonZeroValue = Count::class.java.declaredFields.firstOrNull { field ->
                    field.isAccessible = true
                    field.name == entityType && ((field.get(it.count) as Int?) ?: 0) > 0
                }
            }

            fieldWithNonZeroValue != null
        }
        return filteredList
    }

    /**
     * Dismisses the sheet first, then finds the title's position in the adapter list and scrolls
     * the outer scroll view to the y of the child view at that position, or to the top when there
     * is no such child. If the title is not in the list, nothing scrolls and no event is sent.
     */
    private fun scrollToSection(section: Topic) {
        sectionsDialog?.dismiss()

        smoothScroller = LinearSmoothScroller(requireContext())

        val index = adapter.currentList.indexOf(section.item)

        if (index != -1) {
            val viewHolder = binding.sectionRecycler.getChildAt(index)
            binding.scrollView.smoothScrollTo(0, viewHolder?.y?.toInt() ?: 0)
            trackSectionEvent(section.name, "Sections")
        }
    }

    /**
     * Shows the sections button only when canFilter is true and resets the filter button text.
     * Once the adapter exists, the filter button is hidden for an empty list, and
     * toggleFilterAnimation is posted to the sections button's queue so it runs after these
     * visibility changes.
     */
    private fun updateFilterVisibility(canFilter: Boolean) {
        binding.sectionBtn.visibility = if (canFilter) View.VISIBLE else View.GONE
        binding.filterBtn.text = getString(com.dornerio.tbapp.resource_module.R.string.filter)

        if (::adapter.isInitialized) {

                binding.filterBtn.visibility =
                    if (adapter.currentList.isEmpty()) View.GONE else View.VISIBLE
                binding.sectionBtn.post {
                    toggleFilterAnimation(canFilter, this)
                }

        }
    }

    /**
     * Runs only before the first module list has been shown and picks the first qualifying
     * subject; handleScheduleItem calls it only after adding at least one id, so filterIds[0]
     * exists.
     */
    private fun fetchInitialFilter() {

        if (!::adapter.isInitialized) {
            filterId = filterIds[0]
            scheduleViewModel.onFilterClicked(false, filterId!!, courseId)
        }

    }

    /**
     * Resolves the icon through a theme attribute so it follows the current theme.
     */
    private fun setFilterIcon(applied: Boolean) {
        binding.filterBtn.setIconResource(
            ThemeAttributeUtils.getAttributeResource(
                requireContext(),
                if (applied) com.dornerio.tbapp.resource_module.R.attr.filter_applied
                else com.dornerio.tbapp.resource_module.R.attr.filter_not_applied
            )
        )
    }

    /**
     * Clears both error views and the no-data view, then shows or hides the loading container and
     * its progress bar together.
     */
    private fun showLoadingState(loading: Boolean) {
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility  = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility  = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility  = if (loading) View.VISIBLE else View.GONE
        binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
        if(binding.noData.root.visibility == View.VISIBLE) {
            binding.noData.root.visibility  = View.GONE
        }
        val progressBar = binding.loadingView.findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * dataFound switches between the list and the no-data view; showAll adds the subtitle and
     * show-all button. Example: (false, true) after a status filter leaves nothing shows the
     * no-data view with the show-all button.
     */
    private fun updateEmptyState(dataFound: Boolean, showAll: Boolean) {
        binding.sectionRecycler.visibility = if (dataFound) View.VISIBLE else View.GONE
        binding.noData.root.visibility = if (!dataFound) View.VISIBLE else View.GONE
        binding.noData.tvSubtitle.visibility = if (showAll) View.VISIBLE else View.GONE
        binding.noData.showAllBtn.visibility = if (showAll) View.VISIBLE else View.GONE
    }

    /**
     * Unlike updateFilterVisibility, this shows or hides both buttons together.
     */
    private fun setFilterVisible(canFilter: Boolean) {
        binding.sectionBtn.visibility = if (canFilter) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.filterBtn.visibility = if (canFilter) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * filterType is a radio button id, and anything other than all_rb counts as an applied filter.
     * All restores the unfiltered list kept in courseViewModel.moduleItems, and other ids filter a
     * copy of it; the label is updated in both cases.
     */
    private fun onFilterSelected(filterType: Int) {
        filterApplied = filterType != R.id.all_rb

        if (!filterApplied) {
            clearModuleList()
            submitModules(courseViewModel.moduleItems.toMutableList())
            setFilterIcon(false)
        } else {
            filterModulesByStatus(filterType)
            setFilterIcon(true)
        }

        updateFilterLabel(filterType)
    }

    /**
     * Reads sectionId and sectionName with !!, so selvoLiaLiveData must carry both even when
     * moduleId or courseId is null and nothing is launched. Active modules open the practice
     * screen with a bundle; inactive ones go to the state-handling screen as "Practice".
     */
    fun onCytaNoModuleClicked(moduleViewBinder: SelvoLiaModuleBundle) {
        val moduleId = moduleViewBinder.moduleId
        val courseId = moduleViewBinder.courseId
        val sectionId = courseViewModel.selvoLiaLiveData.sectionId!!
        val sectionName = courseViewModel.selvoLiaLiveData.sectionName!!
        if (moduleId != null && courseId != null) {
            if (moduleViewBinder.isActive) {
                val cytaNoBundle = CytaNoNewBundle(
                    courseId = courseId,
                    moduleId = moduleId,
                    sectionId = sectionId,
                    sectionName = sectionName,
                    productName = "",
                    isCoursePremium = courseViewModel.selvoLiaLiveData.isPremium,
                    summaryId = entityType
                )
                CytaNoActivity.start(requireContext(), cytaNoBundle)
            } else {
                ModuleStateHandlingActivity.start(
                    requireContext(),
                    "Practice",
                    moduleId,
                    courseId,
                    "from_module_list",
                    sectionName,
                    sectionId,
                    ""
                )
            }
        }
        // The premium analytics event is sent whether or not a screen was launched, and it uses
        // the view model's course and module ids, e.g.
        // "SelectCourseEntity~c1~practice~notDemo~m1".
        if (courseViewModel.selvoLiaLiveData.isPremium) {
            val radCustomScreenVisitEventAttributes = CustomScreenVisitEventAttributes()
            radCustomScreenVisitEventAttributes.screenName = "SelectCourseEntity"
            radCustomScreenVisitEventAttributes.screenType =
                "SelectCourseEntity~" + courseViewModel.selvoLiaLiveData.courseId!! + "~practice~notDemo~" + courseViewModel.selvoLiaLiveData.moduleId
            Analytics.trackEvent(
                CustomScreenVisitEvent(radCustomScreenVisitEventAttributes),
                context
            )
        }
    }

    /**
     * Clears the list only if the adapter exists; before the first submit there is nothing to
     * clear.
     */
    private fun clearModuleList() {
        if (::adapter.isInitialized) {
            adapter.submitList(null)
        }
    }

    /**
     * Resets to All: the sheet is replaced, and onFilterSelected restores the full list and clears
     * the label.
     */
    private fun onClearFilterClick(view: View?) {

        initFilterDialog()
        onFilterSelected(R.id.all_rb)
    }

    /**
     * Removes module rows by seen state from a copy of the full list: attempted removes rows with
     * isSeen false, unattempted removes rows with isSeen true, and titles left empty are then
     * dropped. Example: [T1, M1 seen, T2, M2 unseen] with attempted gives [T1, M1]. If the full
     * list is empty or no row matches, the shown list is left as it is.
     */
    private fun filterModulesByStatus(filterStatus: Int) {
        val isAttempted = filterStatus == R.id.attempted_rb
        val fullList = courseViewModel.moduleItems.toMutableList()

        if (fullList.isEmpty()) return

        val filteredObjects = fullList

        val itemsToRemove = filteredObjects
            .filterIsInstance<ModuleItemViewType>()
            .filter { it.isSeen == !isAttempted }

        if (itemsToRemove.isNotEmpty()) {
            filteredObjects.removeAll(itemsToRemove)
            clearModuleList()
            submitModules(removeConsecutiveTitles(filteredObjects))
        }
    }

    /**
     * The label is shown only for attempted and unattempted; other ids make it invisible while it
     * still takes space. Each of the three radio ids also sends a filter analytics event, and any
     * other id sends none.
     */
    private fun updateFilterLabel(filterType: Int) {
        binding.filterStatusText.apply {
            visibility = if (filterType == R.id.attempted_rb || filterType == R.id.unattempted_rb) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            text = when (filterType) {
                R.id.attempted_rb -> {
                    val label = getString(com.dornerio.tbapp.resource_module.R.string.showing_attempted)
                    trackSectionEvent(getString(com.dornerio.tbapp.resource_module.R.string.showing_attempted), "Filter")
                    label
                }

                R.id.unattempted_rb -> {
                    val label = getString(com.dornerio.tbapp.resource_module.R.string.showing_unattempted)
                    trackSectionEvent(getString(com.dornerio.tbapp.resource_module.R.string.showing_unattempted), "Filter")
                    label
                }

                R.id.all_rb -> {
                    trackSectionEvent(getString(com.dornerio.tbapp.resource_module.R.string.show_all), "Filter")
                    ""
                }

                else -> ""
            }
        }
    }

    private fun onFilterButtonClick(view: View) {
        // Show the dialog
        filterDialog.show(childFragmentManager, "filterDialog")
    }

    /**
     * Expects the success payload to be a ModuleListViewType; any other type makes the cast throw.
     */
    fun onGetModuleListSuccess(success: RequestResult.Success<*>) {
        val viewType = success.result as ModuleListViewType
        submitModules(viewType.moduleList)
    }

    /**
     * Splits failures by connectivity at the time of the error: online means a server error,
     * offline means a network error.
     */
    fun onGetModuleListError(error: RequestResult.Error<*>) {
        val throwable = error.error
        val context = requireContext()
        if (NetworkUtils.isOnline(context)) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    /**
     * Accepts any payload, but only a non-empty MutableList is shown; anything else hides both
     * buttons and shows the no-data view. The sections button appears only with more than one
     * section title, e.g. 3 titles enable it and 1 does not, and the show-all button appears on an
     * empty result only while a status filter is applied.
     */
    private fun submitModules(items: Any?) {
        if (!::adapter.isInitialized)
            setupModuleList()
        var sectionCount = 0

        val hasItems = items is MutableList<*> && items.isNotEmpty()
        if (hasItems) {
            adapter.submitList(items as MutableList<Any>)
            sectionCount = (items as List<*>?)?.filterIsInstance<LandingScreenTitle>()?.size ?: 0
        } else {
            setFilterVisible(false)
        }

        updateFilterVisibility(sectionCount > 1)
        updateEmptyState(hasItems, filterApplied)
    }

    /**
     * Every field of selvoLiaLiveData read here except isPremium is read with !!, so the selected
     * module must be fully populated before a tag is emitted. The tag picks the screen, and a tag
     * with no branch opens nothing.
     */
    private fun onModuleClicked(moduleTag: Any) {
        selectedLanguages.add("English")
        selectedLanguages.add("Hindi")
        val sectionId: String = courseViewModel.selvoLiaLiveData.sectionId!!
        val sectionName = courseViewModel.selvoLiaLiveData.sectionName!!
        val moduleId = courseViewModel.selvoLiaLiveData.moduleId!!
        val moduleName = courseViewModel.selvoLiaLiveData.moduleName!!
        val courseId = courseViewModel.selvoLiaLiveData.courseId!!
        val courseName = courseViewModel.selvoLiaLiveData.courseName!!
        val productName = "product name"
        val secondCourseId = courseViewModel.selvoLiaLiveData.secondCourseId!!
        val isPremiumCourse = courseViewModel.selvoLiaLiveData.isPremium

        when (moduleTag) {
            // The four video-style tags open the video screen with the same arguments, except that
            // NOT_A_BATCH_CLASS_TAG also passes the course name.
            CourseModuleContract.LIVE_CLASS_TAG -> {
                lastModuleType = "liveClass"
                CourseVideoActivity.start(
                    requireContext(),
                    courseId,
                    moduleId,
                    true,
                    "from_module_list",
                    "",
                    sectionId,
                    productName,
                    sectionName
                )
            }

            CourseModuleContract.NOT_A_BATCH_CLASS_TAG -> {
                lastModuleType = "videoClass"
                CourseVideoActivity.start(
                    requireContext(),
                    courseId,
                    moduleId,
                    true,
                    "from_module_list",
                    courseName,
                    sectionId,
                    productName,
                    sectionName
                )
            }

            CourseModuleContract.CLASS_RECORDED_TAG -> {
                lastModuleType = "selectLiveClass"
                CourseVideoActivity.start(
                    requireContext(),
                    courseId,
                    moduleId,
                    true,
                    "from_module_list",
                    "",
                    sectionId,
                    productName,
                    sectionName
                )
            }

            CourseModuleContract.DOUBT_TAG -> {
                lastModuleType = "doubtClass"
                CourseVideoActivity.start(
                    requireContext(),
                    courseId,
                    moduleId,
                    true,
                    "from_module_list",
                    "",
                    sectionId,
                    productName,
                    sectionName
                )
            }

            // Notes open directly only for an active module; otherwise the state-handling screen
            // is shown as "Notes".
            CourseModuleContract.NOTES_TAG -> {
                lastModuleType = "notes"
                if (courseViewModel.selvoLiaLiveData.isActive) {
                    IxbeVexNotesActivity.start(
                        requireContext(),
                        moduleId,
                        moduleName,
                        productName,
                        true,
                        true,
                        null,
                        sectionId,
                        false,
                        courseId,
                        sectionName,
                        "from_module_list"
                    )
                } else {
                    ModuleStateHandlingActivity.start(
                        requireContext(),
                        "Notes",
                        moduleId,
                        courseId,
                        "from_module_list",
                        sectionName,
                        sectionId,
                        productName
                    )
                }
            }

            CourseModuleContract.TEST_TAG -> {
                lastModuleType = "test"
                ModuleStateHandlingActivity.start(
                    requireContext(),
                    "Test",
                    moduleId,
                    courseId,
                    "from_module_list",
                    sectionName,
                    sectionId,
                    productName
                )

            }

            // Premium tests go straight to the test attempt flow; a missing course id is sent as
            // an empty string here.
            CourseModuleContract.PREMIUM_TAG -> {
                lastModuleType = "test"
                val courseID: String = courseViewModel.selvoLiaLiveData.courseId ?: ""
                val isPremium = courseViewModel.selvoLiaLiveData.isPremium
                val params = TestAttemptParams(
                    pExamId = moduleId,
                    pCourseName = courseName,
                    pIsCoursePremium = isPremium,
                    pCourseId = courseID,
                    pIsReattempt = false,
                    pSectionType = "Specific Course Internal"
                )
                TestAttemptActivityHelper.startTestAttempt(context, params)
            }

            CourseModuleContract.CLICK_TAG -> {
                lastModuleType = CourseModuleContract.CLICK_TAG
                ModuleStateHandlingActivity.start(
                    requireContext(),
                    "Test",
                    moduleId,
                    courseId,
                    "from_module_list",
                    sectionName,
                    sectionId,
                    productName
                )
            }

            // Quiz and non-premium tags pass secondCourseId in the course position, unlike the
            // other state-handling launches.
            CourseModuleContract.QUIZ_TAG -> {
                lastModuleType = "quiz"
                ModuleStateHandlingActivity.start(
                    requireContext(),
                    "Quiz",
                    moduleId,
                    secondCourseId,
                    "from_module_list",
                    sectionName,
                    sectionId,
                    productName
                )
            }

            // Class PDFs also open through the test attempt flow, flagged as a class PDF with the
            // course id as class id.
            CourseModuleContract.CLASS_PDF_TAG -> {
                lastModuleType = "quiz"
                val params = TestAttemptParams(
                    pExamId = moduleId,
                    pIsClassPdf = true,
                    pIsCoursePremium = isPremiumCourse,
                    pClassId = courseId,
                    pClassType = "class",
                    pIsReattempt = false,
                    pSecondCourseId = secondCourseId,
                    pSectionType = "Specific Course Internal"
                )
                TestAttemptActivityHelper.startTestAttempt(context, params)
            }

            CourseModuleContract.NON_PREMIUM_TAG -> {
                lastModuleType = "quiz"
                ModuleStateHandlingActivity.start(
                    requireContext(),
                    "Quiz",
                    moduleId,
                    secondCourseId,
                    "from_module_list",
                    sectionName,
                    sectionId,
                    productName
                )
            }

            // Practice delegates to onCytaNoModuleClicked with the selected module's details.
            CourseModuleContract.PRACTICE_TAG -> {
                lastModuleType = "practice"
                onCytaNoModuleClicked(courseViewModel.selvoLiaLiveData)

            }

            CourseModuleContract.MCQ_TAG -> {

            }

            CourseModuleContract.LESSON_TAG -> {
                LessonsExploreActivity.start(requireContext(), courseId, moduleId)
            }

            // Quiz practice opens the practice screen directly, without the isActive check that
            // onCytaNoModuleClicked makes.
            CourseModuleContract.QUIZZES_PRACTICE_TAG -> {
                lastModuleType = "practice"
                val cytaNoBundle = CytaNoNewBundle(
                    courseId = courseId,
                    moduleId = moduleId,
                    sectionId = sectionId,
                    sectionName = sectionName,
                    productName = productName,
                    isCoursePremium = courseViewModel.selvoLiaLiveData.isPremium,
                    summaryId = entityType
                )
                CytaNoActivity.start(requireContext(), cytaNoBundle)
            }
        }
    }

    /**
     * The loading view is shown only for Loading and hidden for any other result before that
     * result is handled.
     */
    fun onGetModuleListResponse(result: RequestResult<*>) {
        showLoadingState(result is RequestResult.Loading)

        when (result) {
            is RequestResult.Success -> {
                onGetModuleListSuccess(result)
            }

            is RequestResult.Error -> {
                onGetModuleListError(result)
            }
        }
    }

    /**
     * Shows the no-network view in place of the error and progress views, animates it in and shows
     * a network message; its retry button was wired in initNetworkContainer.
     */
    fun onNetworkError(error: Throwable) {
        error.printStackTrace()

        view?.let {
            it.findViewById<View?>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility = View.VISIBLE
            it.findViewById<View?>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility = View.GONE
            it.findViewById<View?>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility = View.GONE
        }

        AnimUtils.animateIn(view?.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container))

        ErrorUtils.showErrorMessage(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found))


    }

    /**
     * Works like onNetworkError but for the server error view, with the message taken from the
     * error details.
     */
    fun onServerError(error: Throwable) {
        error.printStackTrace()

        view?.let {
            it.findViewById<View?>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility =
                View.VISIBLE
            it.findViewById<View?>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility = View.GONE
            it.findViewById<View?>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility = View.GONE
        }

        AnimUtils.animateIn(view?.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container))

        val errorDetails =
            NetworkUtils.getErrorDetails(requireContext(), error)

        ErrorUtils.showErrorMessage(requireContext(), errorDetails)
    }

    /**
     * Called from a callback posted in updateFilterVisibility, which passes this fragment; the
     * button is then redrawn both directly and through a posted invalidate.
     */
    private fun toggleFilterAnimation(show: Boolean, fragment: CourseResourceCommonFragment) {
        if (show) fragment.binding.filterBtn.F()
        else fragment.binding.filterBtn.w()
        fragment.binding.filterBtn.invalidate()
        fragment.binding.filterBtn.postInvalidate()
    }

    /**
     * Listens for the "filterCallback" result, reads the chosen radio id, closes the sheet if it
     * is still attached and applies the filter.
     */
    private fun registerFilterCallback() {
        setFragmentResultListener("filterCallback") { _, bundle ->
            val selectedFilterId = bundle.getInt("radioButtonId")

            if (::filterDialog.isInitialized && (filterDialog.isAdded || filterDialog.isVisible)) {
                filterDialog.dismiss()
            }
            onFilterSelected(selectedFilterId)
        }
    }

    /**
     * Builds click attributes with a fixed screen name and type. Example: course "Physics",
     * entityType "notes", element "A" and location "Filter" give screenUrl
     * "SelectCourseInternal~Physics~notes~Filter" and sourceUrl "SelectCourseInternal~Physics~A".
     */
    fun buildSelectEvent(
        screenElement: String,
        screenLocation: String
    ): SelectScreenClickEventAttributes {
        val builder = SelectScreenClickEventAttributes()
        builder.screenName = "SelectCourseInternal"
        builder.screenUrl =
            "SelectCourseInternal" + "~" + courseName + "~" + entityType + "~" + screenLocation
        builder.screenSource = screenElement
        builder.screenType = "SelectCourseInternal"
        builder.sourceUrl =
            "SelectCourseInternal" + "~" + courseName + "~" + screenElement


        return builder
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Non-subject-wise tabs send the tab id; subject-wise tabs send an empty string.
     */
    private fun resolveFilterId(filterId: String): String {
        return if (isSubjectWise()) "" else filterId
    }

    /**
     * The counterpart of resolveFilterId: only subject-wise tabs send the subject id.
     */
    private fun resolveFilterIdForCourse(filterId: String): String {
        return if (isSubjectWise()) filterId else ""
    }

    /**
     * Case-insensitive substring match, e.g. "SUBJECTWISE tests" matches but "Subject wise" does
     * not.
     */
    private fun isSubjectWise(): Boolean {
        return tabTitle.contains("Subjectwise", ignoreCase = true)
    }

    companion object {
        private const val TAB_TITLE = "tab_title"
        private const val TAB_ID = "tab_id"
        /**
         * Packs the arguments under the keys readArguments reads; moduleType is stored as the
         * resource type.
         */
        fun newInstance(
            tabTitle: String,
            moduleType: String,
            courseId: String,
            courseName: String,
            tabFilterId: String
        ) = CourseResourceCommonFragment().apply {
            arguments = Bundle().apply {
                putString(getTabTitleKey(), tabTitle)
                putString(CourseResourceActivity.RESOURCE_TYPE, moduleType)
                putString(CourseResourceActivity.COURSE_ID, courseId)
                putString(CourseResourceActivity.COURSE_NAME, courseName)
                putString(getTabIdKey(), tabFilterId)
            }
        }

        /**
         * Exposes the private key so callers outside the fragment can read the tab title argument.
         */
        fun getTabTitleKey(): String {
            return TAB_TITLE
        }

        fun getTabIdKey(): String {
            return TAB_ID
        }
    }

    /**
     * Restarts the load from the beginning; used for the first load in init and by both retry
     * buttons.
     */
    fun retry() {
        loadSchedule()
    }
}
