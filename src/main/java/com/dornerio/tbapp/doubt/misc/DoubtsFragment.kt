/*
 * Hosts a tabbed ViewPager2 of doubt-list pages, each an AllDoubtsFragment, with a subject filter
 * button, an ask-a-doubt entry area and a credits banner. create() puts the DoubtsBundle, the
 * mentorship flag and the subject id into the fragment arguments, and sets the other flags
 * straight on the instance fields. onActivityCreated then runs init(), which reads those values,
 * wires the views and view models, and builds the pages with matching tab titles. While the
 * fragment is started it is registered on EventBus, which delivers filter results and course data.
 * Tab changes, applied filters and ask clicks each send analytics events, and the shared
 * currentPage and pages state ties those events to the right page.
 */
package com.dornerio.tbapp.doubt.misc

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.analytics.events.CustomScreenVisitEvent
import analyticsevents.DoubtUserNavigationEvent
import app.analytics.events.DoubtsFilterAnalyticsEvent
import app.analytics.events.ScreenViewEvent
import app.analytics.events.SelectScreenClickEvent
import app.config.AppPreferences
import databinding.AppBarBinding
import app.doubt.subjectfilter.ApplyFilterEvent
import app.doubt.subjectfilter.SubjectFilterViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtUserNavigationEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtsFilterEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base_doubt.allDoubt.AllDoubtsBundle
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.doubt.addDoubt.AddDoubtActivity
import com.dornerio.tbapp.doubt.allDoubts.AllDoubtsFragment
import com.dornerio.tbapp.doubt.subjectFilter.SubjectFilterViewModelFactory
import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle
import com.dornerio.tbapp.models.bundles.activities.DoubtsBundle
import com.dornerio.tbapp.models.doubts.DoubtsOnAnalysisResultInformation
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import com.dornerio.tbapp.models.students.CreditData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.student.AlleRexRepository
import com.dornerio.tbapp.resource_module.R as RM
import com.dornerio.tbapp.ui.R.id as UiIds
import de.greenrobot.event.EventBus
import viewmodelfactory.ViewModelInitializer
import pageradapter.DoubtsPagerAdapter
import allerex.AlleRexViewModel

@Suppress("TooManyFunctions")
class DoubtsFragment : Fragment() {
    /**
     * Assigned in onCreateView, so anything that reads it before the view exists throws.
     */
    private lateinit var binding: AppBarBinding

    /**
     * The first page; createFragments creates it in every mode, and onResume and the navigation
     * analytics read it.
     */
    private var allDoubtsFragment: AllDoubtsFragment? = null

    /**
     * Stays null in mains mode and on the mentorship platform, because no my-doubts page is built
     * there.
     */
    private var myDoubtsFragment: AllDoubtsFragment? = null

    /**
     * Stays null on exam screens and on the mentorship platform.
     */
    private var myAnswerFragment: AllDoubtsFragment? = null

    /**
     * Only created when forMentorship is true.
     */
    private var openQueriesFragment: AllDoubtsFragment? = null

    private var solvedQueriesFragment: AllDoubtsFragment? = null

    /**
     * Selects the "Global" screen name and is the only case in which configureToolbar changes the
     * host toolbar.
     */
    private var global: Boolean = false

    /**
     * Mains mode switches to question and submission tabs, hides the ask area and the filter, and
     * suppresses the appreciation dialog.
     */
    private var mainsMode: Boolean = false

    /**
     * Passed to the all-doubts and my-answers page bundles; the my-doubts bundle always gets false
     * instead.
     */
    private var allowActions: Boolean = false

    /**
     * Handed to every page created in createFragments; it stays null unless create received a
     * non-null value.
     */
    private var analysisResult: DoubtsOnAnalysisResultInformation? = null

    /**
     * Affects the screen name, the ask-doubt launch extras and whether the select-screen click
     * event is sent.
     */
    private var selectCourse: Boolean = false

    /**
     * Exam screens get two post tabs, no my-answers page and a different search hint.
     */
    private var examScreen: Boolean = false

    private var goalScreen: Boolean = false

    /**
     * Only its goalId is used by the page bundles, and it falls back to "" when the bundle is
     * null.
     */
    private var goalBundle: DoubtGoalBundle? = null

    private var autoOpen: Boolean = false

    /**
     * Overwritten from the arguments in readArguments, so the value in the arguments wins over any
     * earlier field value.
     */
    private var forMentorship: Boolean = false

    /**
     * Read from the arguments and handed on to the all-doubts, open-queries and solved-queries
     * pages.
     */
    private var selectedSubjectId: String ?= null


    /**
     * Activity-scoped, which lets it be shared with other fragments of the same activity;
     * refreshSharedViewModel checks isInitialized before using it.
     */
    private lateinit var sharedViewModel: AlleRexViewModel

    /**
     * Left null for the "global" entity type, so every use goes through a safe call.
     */
    private var subjectFilterViewModel: SubjectFilterViewModel? = null

    /**
     * entityId and entityType come from the DoubtsBundle; the entityType values "global" and
     * "product" change filter and view model behaviour.
     */
    private var entityId = ""
    private var entityType = ""

    /**
     * Index of the tab to open first; initAdapter applies only the values 1 and 2.
     */
    private var doubtPage = 0

    /**
     * Set from the Pair event together with courseName.
     */
    private var filterEnabled = false

    /**
     * These three values are copied unchanged into every page bundle.
     */
    private var goalName = ""
    private var screen = ""
    private var answerWritingCategory = ""

    /**
     * Filled by the Pair event and used both in the ask-doubt extras and in the select-screen
     * analytics.
     */
    private var courseName = ""
    /**
     * Set by computeScreenName, then sent in analytics and passed into the my-doubts and
     * my-answers bundles.
     */
    private  var screenName = ""
    /**
     * Updated while the pager scrolls; onStop and onPageSelected report navigation analytics for
     * this index.
     */
    private var currentPage = 0

    private lateinit var adapter: DoubtsPagerAdapter

    /**
     * Filled once by createFragments, and kept in the same order as the adapter positions.
     */
    private val pages = ArrayList<Fragment>()

    /**
     * Indexed by tab position in TabLayoutMediator, so its order must follow pages. For example,
     * an exam screen gives All Posts and My Posts over the all-doubts and my-doubts pages.
     */
    private val tabTitles = ArrayList<String>()

    /**
     * Holds true when the applied filter has a non-empty id; its observer swaps the filter icon.
     */
    private val subjectFilterApplied = MutableLiveData<Boolean>()

    companion object {

        // Sets no page index, so DoubtsBundle's own default applies.
        fun allDoubtsBundle(
            entityId: String,
            entityType: String
        ): DoubtsBundle {
            return DoubtsBundle(entityId, entityType)
        }

        // Page index 2 makes initAdapter open the third tab, which is my answers in the default
        // mode.
        fun myAnswersBundle(
            entityId: String,
            entityType: String
        ): DoubtsBundle {
            return DoubtsBundle(entityId, entityType, 2)
        }

        // Page index 1 opens the second tab, my doubts.
        fun myDoubtsBundle(
            entityId: String,
            entityType: String
        ): DoubtsBundle {
            return DoubtsBundle(entityId, entityType, 1)
        }

        // Only the bundle, the mentorship flag and the subject id go into the arguments; every
        // other option lives only in fields on the returned instance.
        fun create(
            doubtsBundle: DoubtsBundle,
            global: Boolean = false,
            analysisResult: DoubtsOnAnalysisResultInformation?,
            selectCourse: Boolean = false,
            examScreen: Boolean = false,
            goalScreen: Boolean = false,
            goalBundle: DoubtGoalBundle? = null,
            autoOpen: Boolean = false,
            mainsMode: Boolean = false,
            allowActions: Boolean = false,
            forMentorship: Boolean = false,
            selectedSubjectId: String ?= null
        ): DoubtsFragment {

            val arguments = Bundle()

            arguments.putParcelable("doubts_bundle", doubtsBundle)
            arguments.putBoolean("for_mentorship_platform", forMentorship)
            arguments.putString("selected_subject_id", selectedSubjectId)

            val fragment = DoubtsFragment()

            fragment.arguments = arguments

            fragment.global = global
            fragment.mainsMode = mainsMode
            fragment.selectCourse = selectCourse
            fragment.examScreen = examScreen
            fragment.allowActions = allowActions
            // A null analysisResult leaves the field at its default of null.
            analysisResult?.let { fragment.analysisResult = it }

            fragment.goalScreen = goalScreen
            fragment.autoOpen = autoOpen

            // The goal bundle is kept only for goal screens or the mentorship platform; otherwise
            // goalBundle stays null and the pages get an empty goalId.
            if (fragment.goalScreen || forMentorship) {
                fragment.goalBundle = goalBundle
            }

            return fragment
        }

        // Uses create's defaults for every option apart from global and analysisResult.
        fun newInstance(
            doubtsBundle: DoubtsBundle,
            global: Boolean,
            analysisResult: DoubtsOnAnalysisResultInformation?,
        ): DoubtsFragment = create(doubtsBundle, global, analysisResult)
    }

    /**
     * init runs here because it needs both the binding from onCreateView and the activity for the
     * shared view model.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The doubts_fragment layout is inflated through AppBarBinding without being attached, so
        // the container only supplies layout parameters.
        val bind = DataBindingUtil.inflate<AppBarBinding>(inflater, R.layout.doubts_fragment, container, false)
        binding = bind
        return bind.root
    }

    /**
     * EventBus calls this on the main thread for every posted ApplyFilterEvent. Only a fragment
     * whose userVisibleHint is true reacts.
     */
    fun onEventMainThread(subjectFilterEventBus: ApplyFilterEvent) {

        if (!this.userVisibleHint) {
            return
        }

        // Only "apply_filter" events carrying a SubjectFilter are handled. A filter whose id is ""
        // marks the filter as cleared, giving false and the plain icon.
        if (subjectFilterEventBus.action == "apply_filter" && subjectFilterEventBus.payload is SubjectFilter) {
            subjectFilterApplied.value = (subjectFilterEventBus.payload as SubjectFilter).id.isNotEmpty()
            sendFilterAnalytics()
        }
    }

    /**
     * Refreshes credits on each resume. The appreciation dialog is offered only outside mains
     * mode, and its first argument is true only for the "global" entity type.
     */
    override fun onResume() {
        super.onResume()

        refreshSharedViewModel()

        Analytics.trackScreen(ScreenViewEvent("Doubt"), context)

        allDoubtsFragment?.let {
            if (!mainsMode)
                it.showAppreciationDialog(entityType == "global", screenName)
        }
    }

    /**
     * The registration is paired with the unregister call in onStop, so events arrive only while
     * the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Navigation analytics for the current page are sent before unregistering, while the page
     * fragments are still reachable.
     */
    override fun onStop() {
        onTabSelected(currentPage)
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * The first matching flag wins; for example, global and selectCourse both true give "Global".
     * It reads fields set by create or the setters, not the arguments.
     */
    private fun computeScreenName() {
        screenName = when {
            global -> "Global"
            selectCourse -> "Select"
            examScreen -> "Exam Screen"
            goalScreen -> "goal"
            else -> "Course"
        }
    }

    private fun loadProfileImage() {
        ImageUtils.loadImage(requireContext(), binding.userLayoutInclude.profilePic, AppPreferences.getProfileImageURL())
    }

    /**
     * Does nothing unless global is set. The first cast requires the host to be a BaseActivity. In
     * mains mode the title is replaced, and the toolbar text area loses any click listener.
     */
    private fun configureToolbar() {
        if (!global) return

        (activity as BaseActivity).setToolBarTitle(getString(RM.string.doubts_title), "")

        if(mainsMode){
            (activity as? BaseActivity)?.setToolBarTitle(getString(RM.string.mains_answer_writing), "")
        }

        (activity as? BaseActivity)?.findViewById<LinearLayout>(UiIds.toolbar_texts)?.setOnClickListener(null)
    }

    /**
     * The button posts an "open_filter" event with an empty payload; this fragment's own handler
     * ignores that action because it only accepts "apply_filter".
     */
    private fun setupFilterButton() {
        binding.filterIv.setOnClickListener {
            EventBus.getDefault().post(ApplyFilterEvent("open_filter", ""))
        }

        if (entityType == "product") {
            refreshProductList()
        }
    }

    /**
     * A null value from the LiveData leaves the icon unchanged.
     */
    private fun onFilterVisibilityChanged(visible: Boolean?) {
        visible?.let { setFilterIcon(it) }
    }

    /**
     * Requests subject filters for entityId, with results coming back through resultLiveData into
     * handleRequestResult; this does nothing when no filter view model exists.
     */
    private fun applySubjectFilter() {
        subjectFilterViewModel?.getSubjectFilter(entityId, "")
        if(mainsMode){
            binding.filterIv.visibility=View.INVISIBLE
        }
    }

    /**
     * Receives a posted Pair holding the course name and a filter flag, and stores both for later
     * ask-doubt launches.
     */
    fun onEventMainThread(courseData: Pair<String, Boolean>) {
        courseName = courseData.first
        filterEnabled = courseData.second
    }

    /**
     * These setters only change fields, and many of those fields are read only during init(), so
     * they should be called before onActivityCreated.
     */
    fun setGlobal(global: Boolean) {
        this.global = global
    }

    fun setGoalBundle(goalBundle: DoubtGoalBundle?) {
        this.goalBundle = goalBundle
    }

    fun setExamScreen(examScreen: Boolean) {
        this.examScreen = examScreen
    }

    fun setSelectCourse(selectCourse: Boolean) {
        this.selectCourse = selectCourse
    }

    fun setAllowActions(allowActions: Boolean) {
        this.allowActions = allowActions
    }

    fun setMainsMode(mainsMode: Boolean) {
        this.mainsMode = mainsMode
    }

    fun setAutoOpen(autoOpen: Boolean) {
        this.autoOpen = autoOpen
    }

    fun setGoalScreen(goalScreen: Boolean) {
        this.goalScreen = goalScreen
    }

    /**
     * The branches are checked in priority order: mains, then mentorship, then non-exam, then
     * exam. The exam branch also sets the search hint text.
     */
    private fun buildTabTitles(): List<String> {
        this.tabTitles.clear()
        if (mainsMode) {
            this.tabTitles.add(getString(RM.string.question))
            this.tabTitles.add(getString(R.string.submissions))
        }
        else if (forMentorship){
            this.tabTitles.add("All Queries")
            this.tabTitles.add("Open Queries")
            this.tabTitles.add("Solved Queries")
        }
        else if (!examScreen) {
            this.tabTitles.add(getString(RM.string.all_doubts_title))
            this.tabTitles.add(getString(RM.string.my_doubts_title))
            this.tabTitles.add(getString(RM.string.your_answers))
        }
        else {
            this.tabTitles.add(getString(RM.string.all_posts))
            this.tabTitles.add(getString(RM.string.my_posts))

            binding.userLayoutInclude.searchHint.text = getString(RM.string.start_new_discussion)
        }

        // Refills the shared list, so calling this twice does not duplicate titles.
        return this.tabTitles
    }

    /**
     * Android 13 and later use the typed getParcelable, while older versions use the untyped
     * overload. If the bundle is missing, the entity and page fields keep their defaults.
     */
    private fun readArguments() {
        arguments?.let {
            val doubtsBundle: DoubtsBundle?

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                doubtsBundle = it.getParcelable("doubts_bundle", DoubtsBundle::class.java)
            } else {
                doubtsBundle = it.getParcelable("doubts_bundle")
            }

            doubtsBundle?.let { bundle ->
                entityId = bundle.entityId
                entityType = bundle.entityType
                doubtPage = bundle.doubtPage
                goalName = bundle.goalName
                screen = bundle.screen
                answerWritingCategory = bundle.answerWritingCategory
            }
        }

        forMentorship = arguments?.getBoolean("for_mentorship_platform", false) ?: false
        selectedSubjectId = arguments?.getString("selected_subject_id")
    }

    /**
     * The whole user layout acts as the ask-doubt button.
     */
    private fun initViews() {
        loadProfileImage()

        binding.userLayoutInclude.root.setOnClickListener(::onAskDoubtClick)

        if (mainsMode) {
            binding.userLayoutInclude.root.visibility = View.GONE
        }

        // Hide subject filter for global entity and mains feature
        if (entityType == "global" || mainsMode) {
            binding.filterIv.visibility = View.GONE
        }
    }

    /**
     * The AlleRex view model is scoped to the activity, while the subject filter view model is
     * scoped to this fragment and is skipped for "global".
     */
    private fun initViewModel() {
        sharedViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelInitializer(AlleRexViewModel::class) { AlleRexViewModel(AlleRexRepository()) }
        ).get(AlleRexViewModel::class.java)

        // Skip the subject filter view model for global entity type
        if (entityType != "global") {
            val subjectFilterFactory = SubjectFilterViewModelFactory()
            subjectFilterViewModel = ViewModelProvider(this, subjectFilterFactory).get(
                SubjectFilterViewModel::class.java
            )
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed;
     * only a non-null result from consume() updates the credits banner.
     */
    private fun observeViewModels() {
        subjectFilterApplied.observe(viewLifecycleOwner, ::onFilterVisibilityChanged)

        sharedViewModel.dismissed.observe(viewLifecycleOwner) {
            setFilterIcon(it)
        }

        subjectFilterViewModel?.let {
            it.resultLiveData.observe(viewLifecycleOwner) { result ->
                handleRequestResult(result as RequestResult<*>)
            }
        }

        sharedViewModel.creditData.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { credits -> updateCreditsInfo(credits) }
        }
    }

    /**
     * The order of these calls matters. computeScreenName must run before initAdapter because page
     * bundles use screenName. readArguments must precede initViews and initViewModel, which branch
     * on entityType. Observers are attached before applySubjectFilter so its results are
     * delivered.
     */
    private fun init() {
        computeScreenName()
        readArguments()
        initViews()
        initViewModel()
        observeViewModels()
        configureToolbar()
        initAdapter()
        setupFilterButton()
        setupRefresh()
        applySubjectFilter()
    }

    /**
     * Three offscreen pages keep every tab alive, and swiping is disabled, so pages change only
     * through the tabs.
     */
    private fun initAdapter() {
        adapter = DoubtsPagerAdapter(
            childFragmentManager, lifecycle,
            createFragments()
        )

        buildTabTitles()

        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.isUserInputEnabled = false

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // Only indexes 1 and 2 move the pager; any other value keeps the first tab. Afterwards,
        // the page shown first is the one with its subject filter enabled.
        if (doubtPage in 1..2) {
            binding.viewPager.currentItem = doubtPage
        }

        (adapter.getItem(binding.viewPager.currentItem) as AllDoubtsFragment).subjectFilterEnabled = true

        // On each selection this reports navigation for currentPage and a screen visit for the new
        // position, shows the filter button only where it applies, and moves the filter-enabled
        // flag to that page.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                onTabSelected(currentPage)
                sendScreenVisitAnalytics(position)
                updateFilterButtonVisibility(position)
                setActiveFragment(position)
            }

            // Keeps currentPage in step with the position reported while scrolling.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Dispatches the subject filter results by their subtype, and a Success result drives the
     * filter button's visibility.
     */
    private fun handleRequestResult(result: RequestResult<*>) = when (result) {
        is RequestResult.Loading -> showLoading()
        is RequestResult.Success -> updateEmptyState(result)
        is RequestResult.Error -> handleError(result)

        else -> {

        }
    }

    private fun handleError(result: RequestResult.Error<*>) {

    }

    private fun showLoading() {

    }

    /**
     * The refreshing flag is cleared right after the retries are triggered, so the spinner does
     * not wait for the pages to finish loading.
     */
    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshFragments()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Asks each page to retry its load; pages that are not AllDoubtsFragment are skipped.
     */
    private fun refreshFragments() {
        if (pages.size > 0) {
            pages.forEach { fragment ->
                if (fragment is AllDoubtsFragment) {
                    fragment.onRetryRequested()
                }
            }
        }
    }

    private fun refreshProductList() {

    }

    /**
     * Credits are fetched only once init has created the view model.
     */
    private fun refreshSharedViewModel() {
        if (this::sharedViewModel.isInitialized) {
            sharedViewModel.fetchCredits()
        }
    }

    /**
     * Returns when the fragment is detached, because it has no context then.
     */
    private fun setFilterIcon(active: Boolean) {
        if (context == null) return

        if (active) {
            binding.filterIv.setImageResource(RM.drawable.ic_filter_selected)
        } else {
            binding.filterIv.setImageResource(RM.drawable.ic_filter)
        }
    }

    /**
     * pageType fills both the page slot and the slot where the other builders pass screenName; for
     * example, "all_doubts_page" goes into both.
     */
    private fun createAllDoubtsBundle(pageType: String): AllDoubtsBundle {
        return AllDoubtsBundle(
            entityId, pageType, entityType, pageType,
            mainsMode, allowActions, goalBundle?.goalId ?: "", goalName, screen, answerWritingCategory
        )
    }

    /**
     * Actions are always off on the my-doubts page, whatever allowActions says.
     */
    private fun createMyDoubtsBundle(): AllDoubtsBundle {
        return AllDoubtsBundle(
            entityId, "my_doubts_page",
            entityType, screenName, mainsMode, false, goalBundle?.goalId ?: "", goalName, screen, answerWritingCategory
        )
    }

    private fun createMyAnswersBundle(): AllDoubtsBundle {
        return AllDoubtsBundle(
            entityId, "my_answer_doubt_page",
            entityType, screenName, mainsMode, allowActions, goalBundle?.goalId ?: "", goalName, screen, answerWritingCategory
        )
    }

    /**
     * Pages are added in this order: all, my doubts, my answers, open, solved. For example, the
     * default mode gives three pages, mentorship gives all, open and solved, and mains outside
     * exam screens gives all and my answers.
     */
    private fun createFragments(): List<Fragment> {
        // A recreated view reuses the pages made for the first one instead of appending more.
        if (pages.isNotEmpty()) return pages
        allDoubtsFragment = AllDoubtsFragment.newInstance(createAllDoubtsBundle("all_doubts_page"), analysisResult, forMentorship, selectedSubjectId)
        pages.add(allDoubtsFragment!!)

        if (!mainsMode && !forMentorship) {
            myDoubtsFragment = AllDoubtsFragment.newInstance(createMyDoubtsBundle(), analysisResult, false)
            pages.add(myDoubtsFragment!!)
        }

        if (!examScreen && !forMentorship) {
            myAnswerFragment = AllDoubtsFragment.newInstance(createMyAnswersBundle(), analysisResult, false)
            pages.add(myAnswerFragment!!)
        }

        if (forMentorship) {
            openQueriesFragment = AllDoubtsFragment.newInstance(createAllDoubtsBundle("open_queries_page"), analysisResult, forMentorship, selectedSubjectId)
            pages.add(openQueriesFragment!!)
        }

        if (forMentorship) {
            solvedQueriesFragment = AllDoubtsFragment.newInstance(createAllDoubtsBundle("solved_queries_page"), analysisResult, forMentorship, selectedSubjectId)
            pages.add(solvedQueriesFragment!!)
        }

        return pages
    }

    /**
     * Adapts the View parameter so the method reference can be used as a click listener.
     */
    private fun onAskDoubtClick(view: View) {
        onAskDoubtClicked()
    }

    /**
     * Launches the add-doubt screen only while the fragment is attached, but the select-course
     * event is sent either way.
     */
    private fun onAskDoubtClicked() {
        if (context != null) {
            AddDoubtActivity.Launcher.start(
                requireContext(),
                AddDoubtActivity.AddDoubtStartExtras(
                    entityId,
                    "",
                    selectCourse,
                    courseName,
                    examScreen,
                    goalBundle,
                    forMentorship
                )
            )
        }

        if (selectCourse) {
            Analytics.trackEvent(
                SelectScreenClickEvent(
                    buildSelectScreenAttributes(
                        entityId = entityId,
                        screenType = "SelectCourseInternal",
                        action = "AskYourDoubt",
                        courseName = courseName
                    )
                ),
                context
            )
        }
    }

    /**
     * For example, screenType "SelectCourseInternal" and entityId "e1" give the screenUrl
     * "SelectCourseInternal~e1~AskADoubt~InputArea".
     */
    private fun buildSelectScreenAttributes(
        entityId: String?,
        courseName: String,
        screenType: String,
        action: String
    ): SelectScreenClickEventAttributes {
        return SelectScreenClickEventAttributes().apply {
            this.screenName = "SelectCourseInternal"
            this.screenSource = "SelectCourseInternal~$entityId"
            this.actionType = action
            this.screenType = screenType
            this.screenUrl = "$screenType~$entityId~AskADoubt~InputArea"
        }
    }

    /**
     * Nothing changes unless the remote flag is on and creditData is present. Negative credits
     * hide the banner. For example, 3 renders "3 Credits" into {X}, 1 renders "1 Credit", and 0,
     * or a null leftCredit, shows the no-credit message.
     */
    private fun updateCreditsInfo(creditData: CreditData?) {
        val doubtModel = RemoteConfigManager2.getInstance().getDoubtOneToOneEnableModel()

        if (doubtModel?.showOneOnOneDoubtSection == true && creditData != null) {
            if (creditData.creditDetails?.doubtAllottedInfo == null) {
                binding.creditsLayout.visibility = View.GONE
            } else {
                val credits = creditData.creditDetails?.doubtAllottedInfo?.leftCredit ?: 0
                if (credits == -1) {
                    binding.creditsLayout.visibility = View.GONE
                    return
                } else if (credits < 0) {
                    binding.creditsLayout.visibility = View.GONE
                    return
                } else {
                    binding.creditsLayout.visibility = View.VISIBLE
                }

                val creditText = if (credits > 1) {
                    getString(RM.string.x_credit_left_message).replace("{X}", "$credits Credits")
                } else if (credits == 1) {
                    getString(RM.string.x_credit_left_message).replace("{X}", "$credits Credit")
                } else {
                    getString(RM.string.no_credit_left_message)
                }
                binding.creditsTv.text = creditText
            }
        }
    }

    /**
     * Sends nothing unless all three default pages exist. Any position of 2 or more counts as my
     * answers. Afterwards, the page the pager shows has its scroll position reset and its timer
     * restarted.
     */
    private fun onTabSelected(position: Int) {
        if (allDoubtsFragment == null || myDoubtsFragment == null || myAnswerFragment == null) return

        val attributes = DoubtUserNavigationEventAttributes().apply {
            setScreenName(screenName)
        }

        when (position) {
            0 -> {
                attributes.apply {
                    setSequenceIndex(allDoubtsFragment!!.scrollPosition)
                    setTimestamp(allDoubtsFragment!!.elapsedSeconds)
                    setNavigationTarget("AllDoubts")
                }
            }
            1 -> {
                attributes.apply {
                    setSequenceIndex(myDoubtsFragment!!.scrollPosition)
                    setTimestamp(myDoubtsFragment!!.elapsedSeconds)
                    setNavigationTarget("YourDoubts")
                }
            }

            else -> {
                attributes.apply {
                    setSequenceIndex(myAnswerFragment!!.scrollPosition)
                    setTimestamp(myAnswerFragment!!.elapsedSeconds)
                    setNavigationTarget("YourAnswers")
                }
            }
        }

        Analytics.trackEvent(DoubtUserNavigationEvent(attributes), context)

        when (binding.viewPager?.currentItem) {
            0 -> {
                allDoubtsFragment!!.scrollPosition = 0
                allDoubtsFragment!!.startTimer()
            }
            1 -> {
                myDoubtsFragment!!.scrollPosition = 0
                myDoubtsFragment!!.startTimer()
            }
            else -> {
                myAnswerFragment!!.scrollPosition = 0
                myAnswerFragment!!.startTimer()
            }
        }
    }

    /**
     * The filter type is always "1", and the subject field starts as screenName.
     */
    private fun sendFilterAnalytics() {
        val attributes = DoubtsFilterEventAttributes().apply {
            // The user id goes into the sort order field; on goal screens the subject is replaced
            // by "ZalteTia".
            setSortOrder(AppPreferences.getUserId())
            setFilterSubject(screenName)
            setFilterType("1")
            if (screenName == "goal") {
                setFilterSubject("ZalteTia")
            }
        }

        Analytics.trackEvent(DoubtsFilterAnalyticsEvent(attributes), context)
    }

    /**
     * The page at the position is matched by identity against the stored fragments; a page that
     * matches none of them, such as my answers, is reported as "YourAnswers".
     */
    private fun sendScreenVisitAnalytics(position: Int) {
        val tabName = when (pages.getOrNull(position)) {
            allDoubtsFragment -> "AllDoubts"
            myDoubtsFragment -> "YourDoubts"
            openQueriesFragment -> "OpenQueries"
            solvedQueriesFragment -> "SolvedQueries"
            else -> "YourAnswers"
        }

        val attributes = CustomScreenVisitEventAttributes().apply {
            setScreenName("DoubtsGlobal")
            setScreenType("DoubtsGlobal~$tabName")
        }

        Analytics.trackEvent(CustomScreenVisitEvent(attributes), context)
    }

    /**
     * The casts rely on every adapter item being an AllDoubtsFragment, which createFragments
     * guarantees. Only the page at position gets its subject filter enabled.
     */
    private fun setActiveFragment(position: Int) {
        for (activeFragment in 0 until adapter.itemCount) {
            if (position == activeFragment) {
                (adapter.getItem(activeFragment) as AllDoubtsFragment).subjectFilterEnabled = true
            } else {
                (adapter.getItem(activeFragment) as AllDoubtsFragment).subjectFilterEnabled = false
            }
        }
    }

    /**
     * The filter is shown only on the first tab, for non-global entities outside mains mode; in
     * every other case it is made invisible rather than gone.
     */
    private fun updateFilterButtonVisibility(position: Int) {
        if (position == 0 && entityType != "global" && !mainsMode) {
            binding.filterIv.visibility = View.VISIBLE
        } else {
            binding.filterIv.visibility = View.INVISIBLE
        }
    }

    /**
     * A null data value leaves the visibility unchanged. The button shows only for a non-empty
     * ArrayList outside mains mode.
     */
    private fun updateEmptyState(result: RequestResult.Success<*>) {
        if (result.`data` != null) {
            binding.filterIv.visibility =
                if (result.`data` is ArrayList<*> && (result.`data` as ArrayList<*>).size > 0 && !mainsMode) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
        }
    }
}
