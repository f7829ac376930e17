/*
 * Hosts a goal landing screen as a tab pager whose tabs come from the server. When the view is
 * created, it gets activity-scoped view models, reads the goal id from its arguments, subscribes
 * to their streams and asks the landing view model for the page component sequence. A successful
 * list becomes tab labels; an error falls back to a fixed set. Either way, the labels drive a
 * ViewPager2 adapter that builds one child fragment per label. Click events from the shared view
 * model open a subscription bottom sheet, which the fragment keeps a single reference to and
 * dismisses on stop.
 */
package com.dornerio.tbapp.tb_super.landingScreenV2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.analytics.events.ScreenViewEvent
import app.databinding5.TabsPagerBinding
import livedata.asLiveData
import mappers.PayModeMapper as PayModeUtil
import deeplink.DeeplinkRouter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaBottomSheet
import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaFragment
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.doubt.misc.DoubtsFragment
import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle
import com.dornerio.tbapp.models.bundles.activities.DoubtsBundle
import com.dornerio.tbapp.models.doubts.DoubtsOnAnalysisResultInformation
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinOverviewResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.tb_super.lorlalix.LorlaLixFragment
import com.dornerio.tbapp.tb_super.landingScreen.dialogs.ExamsCoveredBottomSheetDialogFragment
import com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.AllCoursesFragment
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.AllEducatorsFragment
import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.GoalAllCaltaZaListFragment
import com.dornerio.tbapp.tb_super.ui.fragments.practice.ObneLiaListFragment
import com.dornerio.tbapp.tb_super.ui.fragments.drariRoList.GoalDrariRoListFragment
import com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries.SelbeBexListFragment

class ObreDexLandingV2Fragment : BaseFragment(), DeeplinkRouter {

    /**
     * Assigned in onCreateView, so every member that touches it must run after the view exists.
     */
    lateinit var binding: TabsPagerBinding
    /**
     * Starts false and gates whether composeView is shown when a tab is selected.
     */
    private var isOverviewShown = false
    private lateinit var viewModel: ObreDexLandingV2ViewModel
    private var sharedViewModel: ObreDexLandingSharedViewModel? = null
    /**
     * Holds the sheet currently shown so a new one can replace it and onStop can dismiss it.
     */
    private var alnoLiaBottomSheet: AlnoLiaBottomSheet? = null

    /**
     * Only readArguments sets this, so it stays at its initial value when no "goal_id" argument is
     * passed.
     */
    var goalId = ""
        private set
    private var goalTitle = ""
    private var instanceFrom = "from_dashboard"
    /**
     * Order here is the page and tab order. Both the adapter count and the tab texts read it by
     * position, so it must not change without rebuilding the adapter.
     */
    val tabNames = mutableListOf<String>()
    /**
     * Never reassigned in the code shown, so every child fragment gets isInLandingViewPager as
     * true.
     */
    private var showAllContent: Boolean = true
    private val tabFragments = mutableListOf<Fragment>()

    /**
     * Created in initAdapter only after tabNames is filled.
     */
    private lateinit var viewPagerAdapter: FragmentStateAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.tb_super.R.layout.layout_super_landing_v2,
            container,
            false
        )
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Keeps the pager out of the parent hierarchy's saved state, so it is not restored from
        // there when the view is rebuilt.
        binding.viewPager.setSaveFromParentEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        Analytics.trackScreen(
            ScreenViewEvent(SCREEN_NAME), activity
        )
    }

    override fun onStop() {
        super.onStop()
        // onStop can run after instance state is saved, which is why dismissGoalSheet uses the
        // state-loss-tolerant dismiss.
        dismissGoalSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // View models must exist first, because the calls after this use them.
        initViewModel()
        sharedViewModel?.setLandingFlag(false)
        // Runs before readArguments, so setSelectedGoal receives whatever goalId held before the
        // arguments are read. goalTitle becomes "Goal" until the overview response supplies the
        // real title.
        updateTitle("Goal")
        readArguments()
        // Observers are registered before the request is started, so the result of loadOverview is
        // not missed.
        initViewModelObservers()
        loadOverview()
    }

    private fun initViewModel() {
        // Both view models are scoped to the activity, so state is shared with other fragments in
        // it and survives this fragment's view being rebuilt.
        viewModel = ViewModelProvider(requireActivity()).get(ObreDexLandingV2ViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity())
            .get(ObreDexLandingSharedViewModel::class.java)

    }

    private fun updateTitle(topBarTitle: String) {
        goalTitle = topBarTitle
        (activity as BaseActivity).setToolBarTitle("", "")
        sharedViewModel?.setSelectedGoal(topBarTitle, goalId)
    }

    private fun readArguments() {
        arguments?.let {
            if (it.containsKey("goal_id")) {
                goalId = it.getString("goal_id")!!
            }
            if (it.containsKey("instance_from")) {
                instanceFrom = it.getString("instance_from")!!
            }
        }

        // Opens the subscription sheet straight away when this goal matches
        // AlnoLiaFragment.getSelectedSubs(). The coupon code passed is non-null, so the coupon
        // variant of the sheet is built, with goalName as "Goal" at this point.
        if (goalId == AlnoLiaFragment.getSelectedSubs()) {
            showSubscriptionSheet(
                goalId = goalId,
                goalName = goalTitle,
                couponCode = ""
            )
        }
    }


    private fun initViewModelObservers() {

        // Every observer uses viewLifecycleOwner, so they stop with the view and are registered
        // again when it is recreated.
        sharedViewModel?.targetCoveredEvent?.observe(viewLifecycleOwner){ targetCoveredList ->

            //show bottomsheet and pass this targetCoveredList

            val bottomSheet = ExamsCoveredBottomSheetDialogFragment.newInstance(targetCoveredList)


            bottomSheet.show(parentFragmentManager, "ExamsCoveredBottomSheetDialogFragment")
        }

        viewModel.resultLiveData.asLiveData().observe(viewLifecycleOwner) { result ->
            handleLandingResult(result)
        }

        sharedViewModel?.paymentResult?.observe(viewLifecycleOwner) { result ->
            handleSharedResult(result)
        }

        sharedViewModel?.componentClicked?.asLiveData()?.observe(viewLifecycleOwner) { details ->
            handleComponentClick(details)
        }

        // Turns a tab-selection event into a component click for the current goal, passing the
        // emitted value as the third ComponentClickedData argument. It then opens the subscription
        // sheet like any other click.
        sharedViewModel?.selectedTabInLandingPage?.asLiveData()?.observe(viewLifecycleOwner) { selectedTabInLandingPage ->
            handleComponentClick(
                ComponentClickedData(
                    this.goalId,
                    sharedViewModel?.getGoalTitle() ?: "",
                    selectedTabInLandingPage
                )
            )
        }

        // Null emissions are skipped here, unlike on componentClicked.
        sharedViewModel?.componentClickedSecondary?.asLiveData()?.observe(viewLifecycleOwner) { details ->
            details?.let { handleComponentClick(it) }
        }

        sharedViewModel?.getMessage()?.asLiveData()?.observe(viewLifecycleOwner) { message ->
            handleClassesTab(message)
        }
    }

    private fun handleLandingResult(result: RequestResult<*>?) {
        when (result) {
            // No UI change while loading or before any value arrives.
            null, is RequestResult.Loading -> {
            }
            is RequestResult.Success -> {
                handleTabsResponse(result.data)
            }
            is RequestResult.Error -> {
                // An error still yields a usable pager, built from the fixed default labels.
                fallbackToDefaultTabs()
            }
        }
    }

    private fun handleSharedResult(result: RequestResult<*>?) {
        when (result) {
            is RequestResult.Loading -> {
            }
            is RequestResult.Success -> {
                // Only Success changes the UI; Loading, Error and null are ignored.
                handleOverviewResponse(result.data)
            }
            is RequestResult.Error -> {
            }
            else -> Unit
        }
    }

    private fun handleClassesTab(message: String?) {
        // Jumps to the Courses tab. The index comes from tabNames, which matches tab positions
        // because the mediator labels tabs from the same list.
        if (message != null && message == "classes") {
            binding.tabs.selectTab(
                binding.tabs.getTabAt(
                    tabNames.indexOf("Courses")
                )
            )
        }
    }

    override fun dismissGoalSheet() {
        alnoLiaBottomSheet?.let {
            // Only a sheet that is still attached is dismissed; the reference is cleared either
            // way.
            if (it.isAdded) {
                it.dismissAllowingStateLoss()
            }
        }
        alnoLiaBottomSheet = null
    }

    private fun handleComponentClick(details: ComponentClickedData) {
        val goalId = details.goalId
        val goalName = details.goalName
        val couponCode = details.couponCode

        // The pay mode from the click data is turned into the string form that the sheet factory
        // takes.
        val payModeType = PayModeUtil.toPayModeString(details.payModeType)
        val partnersType = details.partners

        // couponCategory is always empty from this path, so appliedFromComponent is empty, and a
        // null partners value becomes "".
        showSubscriptionSheet(
            goalId = goalId,
            goalName = goalName,
            couponCode = couponCode,
            couponCategory = "",
            payMode = payModeType,
            partners = partnersType ?: ""
        )
    }

    fun showSubscriptionSheet(
        goalId: String?,
        goalName: String?,
        couponCode: String?,
        couponCategory: String? = "",
        payMode: String? = "",
        partners: String? = ""
    ) {

        // Any earlier sheet is dismissed first, so at most one is tracked and shown.
        dismissGoalSheet()

        // A non-null coupon code, even an empty one, selects the factory call with the coupon
        // fields; null selects the plain call.
        alnoLiaBottomSheet = if (couponCode != null)
            AlnoLiaBottomSheet.create(
                goalId = goalId ?: "",
                goalTitle = goalName ?: "",
                appliedFromId = "ZalteTia Landing Page",
                couponCode = couponCode,
                appliedFromFor = "onPageComponent",
                screen = "goalLandingPage",
                appliedFromType = "goal",
                couponCategory = "coupon_component",
                appliedFromComponent = couponCategory ?: "",
                payMode = payMode ?: "",
                partners = partners ?: "",
            )
        else
            AlnoLiaBottomSheet.create(
                goalId = goalId ?: "",
                goalTitle = goalName ?: "",
                appliedFromId = "ZalteTia Landing Page",
                appliedFromComponent = couponCategory ?: "",
                payMode = payMode ?: "",
                partners = partners ?: ""
            )

        // Shown on the child manager, so the sheet belongs to this fragment.
        alnoLiaBottomSheet?.show(
            childFragmentManager,
            "AlnoLiaBottomSheet"
        )
    }

    override fun getPageTitle(): String {
        // Empty until the shared view model holds a title.
        return sharedViewModel?.getGoalTitle() ?: ""
    }

    override fun getCurrentGoalId(): String {
        return goalId
    }


    private fun loadOverview() {
        // Starts the request whose result reaches handleLandingResult through resultLiveData.
        viewModel.getPageComponentSequence(goalId)
    }


    /**
     * tabNames is cleared before the mapped labels are appended, so a repeated Success does not
     * duplicate tabs.
     */
    private fun handleTabsResponse(response: Any?) {
        // A non-list Success leaves tabs and adapter untouched. Unknown keys are dropped, e.g.
        // ["overview", "courses", "x"] gives two pages labeled Overview and Courses.
        if (response is List<*>) {
            tabNames.clear()
            if (!response.isEmpty()) {
                response.forEach { tabName ->
                    when (tabName) {
                        "teachers" -> tabNames.add("Super Teachers")
                        "practice" -> tabNames.add("Practice")
                        "drariRo" -> tabNames.add("Study Notes")
                        "overview" -> tabNames.add("Overview")
                        "courses" -> tabNames.add("Courses")
                        "liveClass" -> tabNames.add("Live Classes")
                        "testSeries" -> tabNames.add("Test Series")
                        "student_reviews" -> tabNames.add("Reviews")
                        "mains Questions" -> tabNames.add("Mains Questions")
                    }
                }
            }

            // An empty mapped list builds no adapter and does not fall back to the default tabs.
            if (tabNames.isNotEmpty()) {
                initAdapter()
            }
        }
    }

    private fun handleOverviewResponse(response: Any?) {
        if (response is SyriLinOverviewResponse) {
            // Hides the compose layer once the overview data arrives.
            binding.composeView.visibility = View.GONE
            response.cgDetails?.apply {
                id
                backPopupImage
            }

            // Replaces the "Goal" placeholder and republishes the title with goalId, so tab
            // fragments created after this get the real title.
            updateTitle(response.goalTitle)
        }
    }


    private fun initAdapter() {
        // Pages are created lazily from tabNames, so each fragment captures goalId and goalTitle
        // as they stand when its page is first built.
        viewPagerAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount() = tabNames.size
            override fun createFragment(position: Int) =
                createTabFragment(position)
        }

        binding.viewPager.adapter = viewPagerAdapter

        // Tab texts come from the same list as the pages, keeping tab i and page i in step.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = tabNames[position]
        }.attach()

        // Keeps one neighbouring page on each side alive.
        binding.viewPager.offscreenPageLimit = 1
        // Swiping is off, so pages change only through tab taps or selectTab.
        binding.viewPager.isUserInputEnabled=false

        setupTabListener()
    }

    private fun setupTabListener() {
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Compares the tab text with the lowercase string "overview".
                val isOverviewTab = tab?.text == "overview"


                // composeView is visible only when that match holds and isOverviewShown is set;
                // every other selection hides it.
                if (isOverviewTab && isOverviewShown) {
                    binding.composeView.visibility = View.VISIBLE
                } else {
                    binding.composeView.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // No action needed here
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // No action needed here
            }
        })
    }

    private fun fallbackToDefaultTabs() {
        // Cleared first so a repeated error does not duplicate labels.
        tabNames.clear()
        addDefaultTabs()
        initAdapter()
    }

    // Fragment that is tied to each tab in the landing page
    private fun createTabFragment(position: Int): Fragment {
        // Labels come from the mapped server keys or from addDefaultTabs. The raw keys
        // "mains Questions" and "student_reviews" also map to the same fragments. Any
        // label not listed here falls back to Overview.
        return when (tabNames[position]) {
            "Overview" -> createOverviewFragment()
            "Courses" -> createCoursesFragment()
            "Study Notes" -> createDrariRoFragment()
            "Practice" -> createPracticeFragment()
            "Test Series" -> createTestSeriesFragment()
            "Live Classes" -> createRenleRelFragment()
            "Super Teachers" -> createEducatorsFragment()
            "student_reviews", "Reviews" -> createReviewsFragment()
            "mains Questions", "Mains Questions" -> createDoubtsFragment()
            else -> createOverviewFragment()
        }
    }

    /**
     * The origin passed is the literal "from_dashboard", not the instanceFrom read from the
     * arguments.
     */
    private fun createOverviewFragment() = ObreDexLandingOverviewFragment.newInstance(
        Bundle().apply {
            putString("goal_id", goalId)
            putString("instance_from", "from_dashboard")
        }
    )

    private fun createCoursesFragment() = AllCoursesFragment.create(
        goalId = goalId,
        goalTitle = "",
        pitchLightImage = "",
        pitchDarkImage = "",
        selectedFilterKey = "",
        from = SCREEN_NAME,
        isInLandingViewPager = showAllContent
    )

    /**
     * Unlike some sibling factories, this passes the current goalTitle rather than an empty title.
     */
    private fun createDrariRoFragment() = GoalDrariRoListFragment.createInstance(
        goalId = goalId,
        goalTitle = goalTitle,
        pitchLightImage = "",
        pitchDarkImage = "",
        selectedFilterKey = "",
        subjectName = "",
        isInLandingViewPager = showAllContent
    )

    private fun createPracticeFragment() = ObneLiaListFragment.newInstance(
        goalId = goalId,
        goalTitle = "",
        pitchLightImage = "",
        pitchDarkImage = "",
        selectedFilterKey = "",
        subjectName = "",
        isInLandingViewPager = showAllContent
    )

    private fun createRenleRelFragment() = GoalAllCaltaZaListFragment.create(
        goalId = goalId,
        goalTitle = goalTitle,
        pitchLightImage = "",
        pitchDarkImage = "",
        selectedFilterKey = "",
        isInLandingViewPager = showAllContent
    )

    private fun createTestSeriesFragment() =
        SelbeBexListFragment.createInstance(
            goalId = goalId,
            goalTitle = "",
            pitchLightImage = "",
            pitchDarkImage = "",
            isInLandingViewPager = showAllContent,
            from = "ZalteTia Landing Page"
        )

    private fun createEducatorsFragment() = AllEducatorsFragment.newInstance(
        goalId = goalId,
        goalTitle = "",
        from = "ZalteTia Landing Page",
        isFromOverview = false
    )

    private fun createReviewsFragment() = LorlaLixFragment.newInstance(
        goalId = goalId,
        goalTitle = goalTitle
    )

    /**
     * Opens the doubts list in mains answer-writing mode for this goal, with an empty tag and test
     * result id.
     */
    private fun createDoubtsFragment() =
        DoubtsFragment.create(
            doubtsBundle = DoubtsBundle().apply {
                entityId = ""
                fromMainsAnswerWriting = true
            },
            analysisResult = DoubtsOnAnalysisResultInformation(
                DoubtTag(
                    id = "",
                    type = "",
                    name = "",
                    count = null
                ), testResultId = ""
            ),
            goalScreen = true,
            goalBundle = DoubtGoalBundle(goalId, goalTitle)
        )

    /**
     * Nine labels in a fixed order, each with a matching branch in createTabFragment.
     */
    private fun addDefaultTabs() {
        tabNames.apply {
            add("Overview")
            add("Courses")
            add("Test Series")
            add("Live Classes")
            add("Study Notes")
            add("Practice")
            add("Super Teachers")
            // These two entries use the same display labels as the mapped server keys.
            add("Mains Questions")
            add("Reviews")
        }
    }

    companion object {

        /**
         * Used both for screen-view analytics and as the origin passed to the courses tab.
         */
        private const val SCREEN_NAME = "ZalteTia Landing Page"

        /**
         * The bundle is read later by readArguments under the "goal_id" and "instance_from" keys.
         */
        fun newInstance(bundle: Bundle): ObreDexLandingV2Fragment {
            return ObreDexLandingV2Fragment().apply {
                arguments = bundle
            }
        }
    }
}
