/*
 * Shows a practice list for one goal as a Compose screen and handles that screen's analytics,
 * Intercom launcher and subscription sheet. newInstance packs the goal and display options into
 * the arguments bundle, onCreateView copies them into fields, and SetupUI passes them to
 * ObneLiaListScreen together with a lazily built ObneLiaListViewModel. onViewCreated observes the
 * view model's isLoading flag, posts the goal id to the view model and reports the page visit to
 * the landing view model. onResume shows the Intercom launcher and sends two analytics events each
 * time, and onPause hides the launcher again.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.practice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.events.ZalteTiaPageVisitedEvent
import app.analytics.events.ZaltetiaSubjectNotesVisitedEvent2
import app.config.GoalRepository
import app.educator.usecases.PurchaseStateUseCase
import app.fragment.util.LiveDataUtils
import app.goal.GoalBottomStickyUseCase
import app.goal.GoalSectionPitchImageUseCase
import deeplink.DeeplinkRouter
import app.cyvoria.ui.ObneLiaListScreen
import app.cyvoria.ui.PracticeListState
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.IntercomHelper
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaPageVisitedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaSubjectNotesVisitedEventAttributes
import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaBottomSheet
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.tb_super.ui.fragments.base.BaseObreDexTabFragment
import com.dornerio.tbapp.tb_super.ui.fragments.practice.domain.repo.ObneLiaListRepoImpl
import viewmodelfactory.ViewModelInitializer
import obnelia.usecase.GetObneLiaListUseCase
import obnelia.usecase.GetPracticeBySubjectIdUseCase
import obnelia.usecase.GetPracticeSubjectsByGoalUseCase
import obnelia.viewmodel.ObneLiaListViewModel
import io.intercom.android.sdk.UserAttributes
import fragmentargs.argument

class ObneLiaListFragment : BaseObreDexTabFragment(), DeeplinkRouter {

    private lateinit var pitchLightImage : String
    private lateinit var pitchDarkImage : String
    private lateinit var selectedFilterKey : String
    private lateinit var subjectName     : String

    /**
     * Read from the arguments under the same key that newInstance writes, so the two key strings
     * must stay identical.
     */
    private val goalIdLazy     by argument<String>("goal_id")
    private val goalTitleLazy  by argument<String>("goal_title")

    /**
     * When true, the screen is shown without its top bar.
     */
    private var isInLandingViewPager: Boolean = false

    /**
     * When true, the screen shows its sticky button.
     */
    private var isV3Goal: Boolean = false

    /**
     * A fresh AlnoLiaPageRepo is shared by the purchase-state, pitch-image and sticky use
     * cases, while each practice use case gets its own ObneLiaListRepoImpl.
     */
    private val practiceViewModelLazy = viewModels<ObneLiaListViewModel> {
        // The factory is used only when the fragment's ViewModel store has no ObneLiaListViewModel
        // yet, so after a configuration change the existing instance and its repositories are
        // kept.
        ViewModelInitializer(ObneLiaListViewModel::class) {
            val repository = AlnoLiaPageRepo()
            ObneLiaListViewModel(
                getPracticeListUseCase = GetObneLiaListUseCase(
                    getPurchaseStateUseCase = PurchaseStateUseCase(
                        alnoLiaPageRepo = repository
                    ),
                    sectionPitchImageUseCase = GoalSectionPitchImageUseCase(
                        alnoLiaPageRepo = repository
                    ),
                    getPracticeSubjectsByGoalUseCase = GetPracticeSubjectsByGoalUseCase(
                        obneLiaListRepoImpl = ObneLiaListRepoImpl()
                    ),
                    getGoalBottomStickyUseCase = GoalBottomStickyUseCase(
                        alnoLiaPageRepo = repository
                    )
                ),
                getPracticeBySubjectIdUseCase = GetPracticeBySubjectIdUseCase(
                    obneLiaListRepoImpl = ObneLiaListRepoImpl()
                )
            )
        }
    }

    /**
     * Scoped to this fragment's own ViewModel store, so this instance is not the one held by the
     * activity or by other fragments.
     */
    private val landingViewModelLazy = lazy {
        ViewModelProvider(this).get(ObreDexLandingSharedViewModel::class.java)
    }

    companion object {
        /**
         * Both booleans default to false, which gives a screen with a top bar and no sticky
         * button.
         */
        fun newInstance(goalId: String,
                        goalTitle: String,
                        pitchLightImage: String,
                        pitchDarkImage:String,
                        selectedFilterKey:String,
                        subjectName:String,
                        isInLandingViewPager:Boolean = false,
                        isV3Goal:Boolean = false
        ): ObneLiaListFragment {
            return ObneLiaListFragment().apply {
                arguments = Bundle().apply {
                    putString("goal_id", goalId)
                    putString("goal_title", goalTitle)
                    // Each key here is read back in onCreateView, so a renamed key there leaves
                    // that field empty.
                    putString("pitch_dark_image", pitchDarkImage)
                    putString("pitch_light_image", pitchLightImage)
                    putString("selected_filter_key", selectedFilterKey)
                    putString("subject_title", subjectName)
                    putBoolean("is_in_landing_view_pager", isInLandingViewPager)
                    putBoolean("isV3Goal", isV3Goal)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The lateinit fields are assigned only here; if arguments is null they stay unset and
        // reading them in SetupUI or onResume throws. Missing strings become empty rather
        // than null.
        arguments?.let {
            pitchLightImage     = it.getString("pitch_light_image") ?: ""
            pitchDarkImage      = it.getString("pitch_dark_image") ?: ""
            selectedFilterKey   = it.getString("selected_filter_key") ?: ""
            subjectName         = it.getString("subject_title")  ?: ""
            isInLandingViewPager = it.getBoolean("is_in_landing_view_pager")
            isV3Goal            = it.getBoolean("isV3Goal")

        }
        // The view itself comes from the base class; this override only caches the arguments
        // before it is built.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the launcher is visible only while this fragment is resumed.
        IntercomHelper.hideLauncher()
    }

    override fun onResume() {
        super.onResume()

        // The 160 dp value is converted to pixels before it is passed together with the screen and
        // goal attributes.
        IntercomHelper.showLauncherWithAttributes(AppViewUtils.systemDpToPx(160), buildUserAttributes())
        // Both events fire on every resume, so coming back from another app or another screen
        // counts as a new visit.
        trackPageVisited(goalId, getGoalTitle())
        trackSubjectNotesVisited(
            productId = goalId,
            productName = getGoalTitle(),
            subjectName = subjectName,
            subjectId = selectedFilterKey
        )
    }


    override val sourceScreen: String
        get() = "ZalteTia Practice"


    /**
     * Tags the Intercom session with this screen's name and the current goal id.
     */
    private fun buildUserAttributes(): UserAttributes {
        return UserAttributes.Builder()
            .withCustomAttribute("currentScreenName", "ZalteTia Practice")
            .withCustomAttribute("goalId", goalId)
            .build()
    }

    /**
     * No extra work is needed once the fragment is created.
     */
    override fun onFragmentCreated() {
    }

    @Composable
    override fun SetupUI() {
        // The view model, the goal values and the cached argument fields are all handed to the
        // screen here; if arguments was null, reading the lateinit fields throws.
        ObneLiaListScreen(
            viewModel = getPracticeListViewModel(),
            goalId = goalId,
            goalTitle = getGoalTitle(),
            lightImage = pitchLightImage,
            darkImage = pitchDarkImage,
            selectedFilterKey = selectedFilterKey,
            hideTopBar = isInLandingViewPager,
            showStickyButton = isV3Goal,
            onGarriRexButtonClick = { clickedData ->
                // Lead generation needs the cheapest plan of the loaded page, if any
                val state = getPracticeListViewModel().uiStateFlow.value
                val cheapestSubscription = (state as? PracticeListState.Data2)?.pageModel?.purchaseState?.garriRexInfo?.cheapestSubscription
                cheapestSubscription?.let {
                    // Only runs when the state is Data2 and the page has a cheapest subscription,
                    // so clicks made while loading do nothing.
                    submitLeadGenClick(it, clickedData, "join_now_practice_page")
                }
            }
        )
    }

    override fun getPageTitle(): String {
        return getGoalTitle()
    }

    override fun getCurrentGoalId(): String {
        return goalId
    }

    /**
     * Each read goes through the argument delegate, so the value always comes from the arguments
     * bundle.
     */
    override val goalId: String
        get() = goalIdLazy

    private fun getGoalTitle(): String {
        return goalTitleLazy
    }

    /**
     * The isAdded check skips sheets that were never shown, and dismissAllowingStateLoss lets the
     * dismissal run even after the state has been saved.
     */
    override fun dismissGoalSheet() {
        bottomSheet?.let {
            if (it.isAdded) it.dismissAllowingStateLoss()
        }
    }


    private fun trackSubjectNotesVisited(
        productId: String,
        productName: String,
        subjectName: String,
        subjectId:String
    )

    {
        ZaltetiaSubjectNotesVisitedEventAttributes().apply {
            setSubjectId(subjectId)
            setSubjectName(subjectName)
            setProductId(productId.toString())
            setProductName(productName.toString())
            setScreen("ZalteTia Practice")
            // This event always reports the user as not paid.
            setPaid(false)
            // An empty category name is sent when there is no goal or it has no category title.
            val goalCategoryName = GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title.orEmpty()
            setGoalCategoryName(goalCategoryName)
            Analytics.trackEvent(
                ZaltetiaSubjectNotesVisitedEvent2(this, "zaltetia_practice_subject_visited"),
                context
            )
        }
    }

    private fun trackPageVisited(productId: String, productName: String) {
        val zalteTiaPageVisitedEventAttributes = ZalteTiaPageVisitedEventAttributes(
            productId, productName,
            "ZalteTia Practice"
        )

        Analytics.trackEvent(
            ZalteTiaPageVisitedEvent(zalteTiaPageVisitedEventAttributes),
            requireContext()
        )
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it is removed with the view and added again
     * on the next onViewCreated.
     */
    private fun initViewModelObservers() {
        val store = getPracticeListViewModel()
        LiveDataUtils.asLiveData(store.isLoading).observe(viewLifecycleOwner) { isLoading ->

            if (store.goalTitle.isNullOrEmpty()) {
                // Falls back to the title from the arguments so that the sheet below has a title
                // even before the view model provides one.
                store.goalTitle = getGoalTitle()
            }

            // Shows the subscription sheet once per trigger, then resets the trigger
            if (isLoading && !store.goalTitle.isNullOrEmpty()) {
                // The sheet is created once and then reused for later triggers.
                if (bottomSheet == null) {
                    bottomSheet = AlnoLiaBottomSheet.create(
                        goalId,
                        store.goalTitle,
                        "Practice"
                    )
                }

                // Skipped if the sheet is already added, so a repeated true value cannot show it
                // twice.
                bottomSheet?.takeIf { !it.isAdded }?.show(
                    parentFragmentManager,
                    "AlnoLiaBottomSheet"
                )

                // Setting the flag to false calls this observer again, but with isLoading false it
                // only checks the title.
                store.isLoading.value = false
            }
        }
        // Runs on every view creation, so the goal is posted again after the view is recreated.
        loadGoalData()
    }

    protected fun loadGoalData() {
        getPracticeListViewModel().postSelectedGoal(goalId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModelObservers()
        // The page visit is posted with this tab's source name on each view creation.
        getLandingSharedViewModel().postSuperPageVisitedApiCall("ZalteTia Practice", goalId, "")
    }

    protected fun getLandingSharedViewModel(): ObreDexLandingSharedViewModel {
        return landingViewModelLazy.value
    }

    /**
     * The first call builds the view model with the factory above; later calls return the same
     * instance.
     */
    protected fun getPracticeListViewModel(): ObneLiaListViewModel {
        return practiceViewModelLazy.value
    }
}
