/*
 * Hosts a Compose courses screen for one goal inside a fragment. Its settings come from the
 * argument bundle that create builds. Based on the goal view model's LiveData, it shows a loading
 * view, a preference-based screen or the regular all-courses screen. GoalAllCoursesViewModel,
 * scoped to the fragment, holds course data and the flag that decides whether the lets-proceed
 * preference sheet appears. ObreDexLandingSharedViewModel, scoped to the activity, carries shared
 * state: preference form ids, refresh requests, bottom-sheet closing and the current screen.
 * Lifecycle callbacks attach observers, start fetches and log analytics on each resume.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.GlobalZaltetiaPageVisitedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaPageVisitedEventAttributes
import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaBottomSheet
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.base_tb_super.ui.fragments.RequestCallbackFragment
import com.dornerio.tbapp.feedback.generic.LetsProceedBottomFragment
import com.dornerio.tbapp.tb_super.ui.fragments.base.BaseObreDexTabFragment
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.tb_super.ui.common.usecases.GetVideoClassCountUseCase
import com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.domain.repo.GoalAllCoursesRepositoryImpl
import app.goal.allcourses.GoalAllCoursesScreen
import app.goal.allcourses.GoalAllCoursesScreenWithPreference
import app.goal.allcourses.GoalCoursesState
import courses.usecase.GetAllCoursesUseCase
import courses.usecase.GetCoursesByTagIdUseCase
import courses.usecase.GetTagsUseCase
import courses.allcourses.viewmodels.GoalAllCoursesViewModel
import analytics.events2.ZalteTiaZendaVoClickedEventAttributes
import app.zendavo.ZendaVoClickedEvent
import androidx.lifecycle.distinctUntilChanged
import tagstats.ViewAllPagesLoadingUIKt.ViewAllPagesLoadingUI
import app.analytics.events.GlobalZaltetiaPageVisitedEvent
import app.analytics.events.ZalteTiaPageVisitedEvent
import app.config.AppPreferences
import app.config.GoalRepository
import viewmodelfactory.ViewModelFactory

class AllCoursesFragment : BaseObreDexTabFragment() {
    /**
     * Lazy, so the bundle is read on first access rather than at construction; a missing key
     * throws from requireStringArgument instead of yielding a default.
     */
    private val goalIdArg: String by lazy { requireStringArgument("goal_id") }
    private val goalTitleArg: String by lazy { requireStringArgument("goal_title") }
    /**
     * create always puts subCategoryId and subCategoryName, defaulting to "", so for fragments
     * built through create these lookups always find their keys.
     */
    private val subCategoryIdArg: String by lazy { requireStringArgument("subCategoryId") }
    private val subCategoryNameArg: String by lazy { requireStringArgument("subCategoryName") }
    private lateinit var pitchDarkImage: String
    private lateinit var pitchLightImage: String
    private lateinit var selectedFilterKey: String
    private lateinit var from: String
    /**
     * These defaults only hold until onCreateView copies the bundle values;
     * checkForPreferenceCourses falls back to true both here and in its getBoolean default there.
     */
    private var isInLandingViewPager: Boolean = false
    private var isForIxbeVexOnly: Boolean = false
    private var checkForPreferenceCourses: Boolean = true

    /**
     * viewModels caches the instance for this fragment, so the factory lambda runs only when no
     * instance exists yet and the model survives configuration changes; each use case gets its own
     * GoalAllCoursesRepositoryImpl.
     */
    private val goalViewModel: GoalAllCoursesViewModel by viewModels {
        ViewModelFactory(GoalAllCoursesViewModel::class) {
            GoalAllCoursesViewModel(
                GetAllCoursesUseCase(GoalAllCoursesRepositoryImpl(), AlnoLiaPageRepo()),
                GetCoursesByTagIdUseCase(GoalAllCoursesRepositoryImpl(), GetVideoClassCountUseCase()),
                GetTagsUseCase(SuperCommonRepo())
            )
        }
    }

    /**
     * Scoped to the hosting activity through requireActivity, so fragments of that activity that
     * use the same owner share one instance; refresh requests, preference data and bottom-sheet
     * closing reach this fragment through it.
     */
    private val landingViewModel: ObreDexLandingSharedViewModel by viewModels({ requireActivity() })

    override val sourceScreen = "All Courses"

    /**
     * Resolves through the lazy argument, so reading goalId before arguments are set throws.
     */
    override val goalId get() = goalIdArg
    /**
     * The JvmName keeps this function's JVM signature apart from the goalId property's getter,
     * which would also be named getGoalId.
     */
    @JvmName("goalIdArgument") private fun getGoalId() = goalIdArg
    fun getGoalTitle() = goalTitleArg
    private fun getSubCategoryId2() = subCategoryIdArg
    private fun getSubCategoryName2() = subCategoryNameArg
    /**
     * Renamed for the same reason, so the JVM name does not collide with the landingViewModel
     * property's getter; the next function does the same for goalViewModel.
     */
    @JvmName("landingViewModelOf") private fun getLandingViewModel() = landingViewModel
    @JvmName("goalViewModelOf") private fun getGoalViewModel() = goalViewModel

    /**
     * Throws a RuntimeException when arguments is null or the key is absent. The cast then needs
     * the stored value to be a non-null String, so a key that is present but holds null or an Int
     * still fails with an exception.
     */
    private fun requireStringArgument(key: String): String {
        val args = arguments ?: throw RuntimeException("No arguments passed")
        if (!args.containsKey(key)) {
            throw RuntimeException("No argument with key $key")
        }
        return args.get(key) as String
    }

    companion object {
        /**
         * Packs every parameter into the bundle, so the framework can recreate the fragment from
         * its arguments alone. The keys here must match the ones read by the lazy delegates and
         * onCreateView, for example "goal_id" for goalIdArg.
         */
        fun create(
            goalId: String,
            goalTitle: String,
            pitchLightImage: String,
            pitchDarkImage: String,
            selectedFilterKey: String,
            from: String,
            isInLandingViewPager: Boolean = false,
            isForIxbeVexOnly: Boolean = false,
            checkForPreferenceCourses: Boolean = true,
            subCategoryId: String = "",
            subCategoryName: String = ""
        ) = AllCoursesFragment().apply {
            arguments = Bundle().apply {
                putString("goal_id", goalId)
                putString("goal_title", goalTitle)
                putString("pitch_dark_image", pitchDarkImage)
                putString("pitch_light_image", pitchLightImage)
                putString("selected_filter_key", selectedFilterKey)
                putString("from", from)
                putBoolean("is_in_landing_view_pager", isInLandingViewPager)
                putBoolean("isForIxbeVexOnly", isForIxbeVexOnly)
                putBoolean("checkForPreferenceCourses", checkForPreferenceCourses)
                putString("subCategoryId", subCategoryId)
                putString("subCategoryName", subCategoryName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the listener is set once per fragment instance rather than
        // once per view.
        registerBottomSheetListener()
    }

    private fun registerBottomSheetListener() {
        // Handles results posted under "onCloseBottomSheet". Only a result without the
        // isWebEngageJourneyFlow flag (a missing flag counts as false) marks bottomSheetClosed on
        // the shared landing view model.
        setFragmentResultListener("onCloseBottomSheet") { _, bundle ->
            val isFromWebEngage = bundle.getBoolean("isWebEngageJourneyFlow", false)
            if (!isFromWebEngage) {
                getLandingViewModel().bottomSheetClosed.value = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The lateinit fields are only assigned here, so they must not be read before
        // onCreateView. onViewCreated, SetupUI and onResume all run after this point. If
        // arguments is null they stay unassigned, and reading them throws.
        arguments?.let {
            from = it.getString("from") ?: ""
            pitchLightImage = it.getString("pitch_light_image") ?: ""
            pitchDarkImage = it.getString("pitch_dark_image") ?: ""
            selectedFilterKey = it.getString("selected_filter_key") ?: ""
            isInLandingViewPager = it.getBoolean("is_in_landing_view_pager")
            isForIxbeVexOnly = it.getBoolean("isForIxbeVexOnly")
            checkForPreferenceCourses = it.getBoolean("checkForPreferenceCourses", true)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Runs on every return to the foreground, so both analytics events fire on each resume, not
     * once per visit. It then reports the current screen and re-shows the lets-proceed sheet if
     * its flag is still true, because the observer only shows the sheet while RESUMED.
     */
    override fun onResume() {
        super.onResume()
        trackPageVisited(
            getGoalId(),
            getGoalTitle(),
            from,
            AppPreferences.isPaidUser()
        )

        // trackPageVisitedEvent needs a non-null Context, so this call is skipped when the
        // fragment has no context; trackPageVisited passes context on as it is.
        context?.let { trackPageVisitedEvent(getGoalId(), getGoalTitle(), it) }
        getLandingViewModel().setCurrentScreen("ZalteTia All Courses", getGoalId())
        if (getGoalViewModel().showLetsProceedSheet.value == true) {
            showLetsProceedSheet()
        }
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they are registered again for each new
     * view and dropped when that view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModelObservers()
        getGoalViewModel().setLiveClass(isForIxbeVexOnly)
        // Preference existence is checked only outside live-only mode and only without a
        // preselected filter; for example, isForIxbeVexOnly false with selectedFilterKey ""
        // triggers checkGoalPreferencesExist.
        if (!isForIxbeVexOnly) {
            if (selectedFilterKey.isEmpty()) {
                getLandingViewModel().checkGoalPreferencesExist(getGoalId())
            }
        }
    }

    @Composable
    override fun SetupUI() {
        // Keyed on Unit, this runs once each time SetupUI enters composition, not on every
        // recomposition. When checkForPreferenceCourses is false, nothing is fetched from here.
        LaunchedEffect(Unit) {
            if (checkForPreferenceCourses) {
                getGoalViewModel().fetchAllCourses(getGoalId())
                getGoalViewModel().fetchPreferenceCourses(getGoalId())
            }
        }
        val allCoursesLoaded by getGoalViewModel().allCoursesLoaded.observeAsState()
        val preferenceCoursesAvailable by getGoalViewModel().preferenceCoursesAvailable.observeAsState()
        val showPreferenceCourses by getGoalViewModel().showPreferenceCourses.observeAsState()
        // Reruns whenever either value changes. The sheet is requested only when allCoursesLoaded
        // is true and preferenceCoursesAvailable is explicitly false; a null value, meaning not
        // yet known, sets the flag to false.
        LaunchedEffect(allCoursesLoaded, preferenceCoursesAvailable) {
            getGoalViewModel().setShowLetsProceedSheet(
                allCoursesLoaded == true && preferenceCoursesAvailable == false
            )
        }
        // null until it is known which screen to show
        when (showPreferenceCourses) {
            null -> ViewAllPagesLoadingUI(currentComposer, 0)
            // isBottomBarVisible is the inverse of isInLandingViewPager, so the bottom bar is
            // hidden inside the landing pager. The callback reads cheapestSubscription from the
            // buy-now state and submits nothing when it is null.
            true -> GoalAllCoursesScreenWithPreference(
                goalViewModel = getGoalViewModel(),
                goalId = getGoalId(),
                goalTitle = getGoalTitle(),
                isBottomBarVisible = !isInLandingViewPager,
                isForIxbeVexOnly = isForIxbeVexOnly,
                onClose = {
                    activity?.finish()
                },
                onCallback = { componentClickedData ->
                    val goalSheetData = getGoalViewModel().buyNowDataFlowState.value.cheapestSubscription
                    goalSheetData?.let {
                        // Both screens report clicks under the same "join_now_all_course_page"
                        // source; only where the subscription is read from differs.
                        submitLeadGenClick(it, componentClickedData, "join_now_all_course_page")
                    }
                }
            )
            else -> GoalAllCoursesScreen(
                goalViewModel = getGoalViewModel(),
                landingViewModel = getLandingViewModel(),
                goalId = getGoalId(),
                goalTitle = getGoalTitle(),
                parentFragmentManager = parentFragmentManager,
                lightBgImageUrl = pitchLightImage,
                darkBgImageUrl = pitchDarkImage,
                selectedFilterForLiveCourses = selectedFilterKey,
                from = from,
                isInLandingViewPager = isInLandingViewPager,
                isForIxbeVexOnly = isForIxbeVexOnly,
                onRequestCallback = {
                    trackPrimaryButtonClick()
                    showRequestCallbackSheet()
                },
                onCallback = { componentClickedData ->
                    val goalSheetData =
                        getGoalViewModel().pageStateFlow.value as? GoalCoursesState.Data
                    goalSheetData?.allCoursesPageModel?.cheapestSubscription?.let { subscription ->
                        submitLeadGenClick(
                            subscription,
                            componentClickedData,
                            "join_now_all_course_page"
                        )
                    }
                },
                subCategoryId = getSubCategoryId2(),
                subCategoryName = getSubCategoryName2()
            )
        }
    }

    /**
     * Must run once per view, after the view lifecycle exists; onViewCreated calls it.
     */
    fun initViewModelObservers() {
        // distinctUntilChanged lets only changed values through. If the view model has no title,
        // it takes the argument title; if both are empty, no sheet is shown. The sheet instance is
        // created once and then reused on later opens.
        getGoalViewModel().openAlnoLiaSheet.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (getGoalViewModel().getGoalTitle().isNullOrEmpty()) {
                getGoalViewModel().setGoalTitle(getGoalTitle())
            }
            if (it && !getGoalViewModel().getGoalTitle().isNullOrEmpty()) {
                if (bottomSheet == null) {
                    bottomSheet = AlnoLiaBottomSheet.create(
                        goalId = getGoalId(),
                        goalTitle = getGoalViewModel().getGoalTitle(),
                        screen = "ZalteTia All Courses"
                    )
                }
                bottomSheet?.show(parentFragmentManager, "AlnoLiaBottomSheet")
                // Writing false back emits a changed value, so a later true passes the distinct
                // filter and opens the sheet again.
                getGoalViewModel().openAlnoLiaSheet.value = false
            }
        }
        // Clears and dismisses the lets-proceed sheet before refetching, so no sheet stays open
        // while data reloads. This refetch runs whatever checkForPreferenceCourses says. Resetting
        // the flag to false lets the next refresh request through the distinct filter.
        getLandingViewModel().refreshAllCourses.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it) {
                getGoalViewModel().setShowLetsProceedSheet(false)
                dismissLetsProceedSheet()
                getGoalViewModel().fetchAllCourses(getGoalId())
                getGoalViewModel().fetchPreferenceCourses(getGoalId())
                getLandingViewModel().refreshAllCourses.value = false
            }
        }

        // Showing is guarded by the fragment tag so that repeated true values never stack
        // duplicate sheets. Only a false value dismisses the sheet.
        getGoalViewModel().showLetsProceedSheet.observe(viewLifecycleOwner) { showSheet ->
            if (showSheet && parentFragmentManager.findFragmentByTag("LetsProceedBottomFragment") == null &&
                viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED
            ) {
                showLetsProceedSheet()
            } else if (!showSheet) {
                dismissLetsProceedSheet()
            }
        }
    }

    /**
     * Does nothing when no fragment has the tag or when that fragment is not a
     * LetsProceedBottomFragment.
     */
    private fun dismissLetsProceedSheet() {
        (parentFragmentManager.findFragmentByTag("LetsProceedBottomFragment") as? LetsProceedBottomFragment)?.dismiss()
    }

    /**
     * Returns without showing anything when a sheet is already shown, when preference data has not
     * loaded, or when either pre-purchase id is null or empty. A true flag can therefore leave no
     * sheet on screen. Both the observer and onResume call this.
     */
    private fun showLetsProceedSheet() {

        if (parentFragmentManager.findFragmentByTag("LetsProceedBottomFragment") != null) {
            return
        }

        val goalPreferenceData = getLandingViewModel().goalPreferencesData.value ?: return
        val groupId = goalPreferenceData.formGroupIdPrePurchase
        if (groupId.isNullOrEmpty()) return
        val formId = goalPreferenceData.formIdPrePurchase
        if (formId.isNullOrEmpty()) return
        LetsProceedBottomFragment.newInstance(
            groupId,
            formId,
            getGoalId(),
            "goalPreference",
            true
        ).show(parentFragmentManager, "LetsProceedBottomFragment")
    }

    private fun showRequestCallbackSheet() {
        val coachingId = getGoalId()
        // The vertical label follows the live-only flag, for example "ZalteTia All Live Courses"
        // when isForIxbeVexOnly is true.
        val vertical = if (isForIxbeVexOnly) {
            "ZalteTia All Live Courses"
        } else {
            "ZalteTia All Courses"
        }
        // The argument title wins; the view model's title is used only when the argument is "".
        val coachingTitle = if (getGoalTitle().isEmpty()) {
            getGoalViewModel().getGoalTitle()
        } else {
            getGoalTitle()
        }

        RequestCallbackFragment.newInstance(
            goalId = coachingId,
            goalName = coachingTitle,
            instanceFrom = vertical
        ).show(parentFragmentManager, "RequestCallbackFragment")
    }

    /**
     * Goal id and title each fill two attribute pairs, and from goes into ctaText.
     * isForIxbeVexOnly picks both batchId and the event name; true gives
     * "global_zaltetia_live_courses_page_visited" with batch "ZalteTia All Live Courses".
     */
    private fun trackPageVisited(goalId: String, goalTitle: String, from: String, isPaidUser: Boolean) {
        val attributes = GlobalZaltetiaPageVisitedAttributes()
        attributes.pageSource = goalId
        attributes.pageTitle = goalTitle
        attributes.coachingId = goalId
        attributes.coachingName = goalTitle
        attributes.isEnrolled = isPaidUser
        attributes.batchId = if (isForIxbeVexOnly) "ZalteTia All Live Courses" else "ZalteTia All Courses"
        attributes.ctaText = from
        val eventName = if (isForIxbeVexOnly) {
            "global_zaltetia_live_courses_page_visited"
        } else {
            "global_zaltetia_course_page_visited"
        }
        Analytics.trackEvent(GlobalZaltetiaPageVisitedEvent(eventName, attributes), context)
    }

    /**
     * The screen name here is always "ZalteTia All Courses", whatever isForIxbeVexOnly says, and
     * the origin comes from the landing view model's getFromScreen.
     */
    private fun trackPageVisitedEvent(goalId: String, goalTitle: String, context: Context) {
        val attributes = ZalteTiaPageVisitedEventAttributes(
            goalId,
            goalTitle,
            "ZalteTia All Courses",
            getLandingViewModel().getFromScreen()
        )
        Analytics.trackEvent(ZalteTiaPageVisitedEvent(attributes), context)
    }

    private fun trackPrimaryButtonClick() {
        val coachingId = getGoalId()
        // The name comes from the view model's title, not from the goal_title argument.
        val coachingName = getGoalViewModel().getGoalTitle()
        val vertical = if (isForIxbeVexOnly) "ZalteTia All Live Courses" else "ZalteTia All Courses"
        // Resolves to "" when the stored goal or any link in the chain down to the category title
        // is null.
        val tag = GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title ?: ""

        // The attributes are wrapped in a ZendaVoClickedEvent and tracked with the current
        // context, which may be null.
        ZalteTiaZendaVoClickedEventAttributes(
            coachingId,
            coachingName,
            vertical,
            "Primary Button",
            tag
        ).let { ZendaVoClickedEvent(it) }
            .let { Analytics.trackEvent(it, context) }
    }
}
