/*
 * Hosts a Compose screen of study notes for one goal, configured entirely from the argument bundle
 * that createInstance builds. onCreateView copies the optional arguments into fields, and the
 * required goal id and title are read lazily and throw when absent. When SetupUI first composes,
 * it registers a loading observer and then asks the view model for the goal; the observer shows a
 * single reusable bottom sheet whenever loading turns true. Each resume shows the Intercom
 * launcher, posts a page visit and sends two analytics events, and each pause hides the launcher.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.drariRoList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.IntercomHelper
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaPageVisitedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaSubjectNotesVisitedEventAttributes
import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaBottomSheet
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.tb_super.ui.fragments.base.BaseObreDexTabFragment
import com.dornerio.tbapp.tb_super.ui.fragments.drariRoList.domain.repo.GoalDrariRoListRepoImpl
import app.drariro.viewmodel.GoalDrariRoListViewModel
import app.educator.usecases.PurchaseStateUseCase
import io.intercom.android.sdk.UserAttributes
import app.drariro.usecase.GetGoalDrariRoListUseCase
import app.drariro.usecase.GetStudyChaptersBySubjectUseCase
import app.drariro.usecase.GetDrariRoSubjectsByGoalUseCase
import app.goal.GoalBottomStickyUseCase
import app.goal.GoalSectionPitchImageUseCase
import app.drariro.state.GoalDrariRoListScreen
import app.drariro.state.DrariRoListState
import app.config.GoalRepository
import deeplink.DeeplinkRouter
import util.wrapLiveData
import app.ui.dimens.AppViewUtils
import app.analytics.events.ZaltetiaSubjectNotesVisitedEvent
import app.analytics.events.ZalteTiaPageVisitedEvent
import viewmodels.ViewModelFactory

class GoalDrariRoListFragment : BaseObreDexTabFragment(), DeeplinkRouter {

    /**
     * Set only in onCreateView and only when arguments is non-null; SetupUI reads them, so a
     * fragment created without arguments fails there with an uninitialized lateinit access.
     */
    private lateinit var pitchDarkImage: String
    private lateinit var pitchLightImage: String
    private lateinit var selectedFilterKey: String
    private lateinit var subjectName: String
    /**
     * Stays false unless the bundle says otherwise, since Bundle.getBoolean also returns false for
     * a missing key.
     */
    private var isInLandingViewPager: Boolean = false
    private var isV3Goal: Boolean = false

    // Required String arguments set by createInstance
    override val goalId: String by lazy {
        // A key that is present but holds null or a non-String value also fails, because the cast
        // is to non-null String.
        val args = arguments ?: throw RuntimeException("No arguments passed")
        if (!args.containsKey(GOAL_ID)) throw RuntimeException("No argument with key $GOAL_ID")
        args.get(GOAL_ID) as String
    }

    /**
     * Also copied into the view model's title when that is still null or empty, which the bottom
     * sheet needs before it can be shown.
     */
    val goalTitle: String by lazy {
        val args = arguments ?: throw RuntimeException("No arguments passed")
        if (!args.containsKey(GOAL_TITLE)) throw RuntimeException("No argument with key $GOAL_TITLE")
        args.get(GOAL_TITLE) as String
    }

    /**
     * The view model gets its own GoalDrariRoListRepoImpl for each chapter/subject use case.
     * The other three use cases share one AlnoLiaPageRepo.
     */
    private val viewModel: GoalDrariRoListViewModel by viewModels(factoryProducer = {
        ViewModelFactory(GoalDrariRoListViewModel::class) {
            val repo = AlnoLiaPageRepo()
            GoalDrariRoListViewModel(
                GetGoalDrariRoListUseCase(
                    PurchaseStateUseCase(repo),
                    GoalSectionPitchImageUseCase(repo),
                    GetDrariRoSubjectsByGoalUseCase(GoalDrariRoListRepoImpl()),
                    GoalBottomStickyUseCase(repo)
                ),
                GetStudyChaptersBySubjectUseCase(GoalDrariRoListRepoImpl())
            )
        }
    })
    /**
     * The provider's owner is this fragment, so the instance lives in this fragment's own
     * ViewModelStore.
     */
    private val sharedViewModel: ObreDexLandingSharedViewModel by lazy {
        ViewModelProvider(this).get(ObreDexLandingSharedViewModel::class.java)
    }
    @Composable
    override fun SetupUI() {
        // Started from an effect, so the observers are registered and the goal requested once when
        // this composition enters, not on every recomposition.
        LaunchedEffect(Unit) {
            initViewModelObservers()
        }
        GoalDrariRoListScreen(
            viewModel,
            goalId = goalId,
            goalTitle = goalTitle,
            parentFragmentManager,
            pitchLightImage,
            pitchDarkImage,
            selectedFilterKey,
            isInLandingViewPager,
            isV3Goal,
            { componentClickedData ->
                val state = viewModel.uiState.value
                val clickedSubscription =
                    (state as? DrariRoListState.Data2)?.goalDrariRoListPageModel?.purchaseState?.garriRexInfo?.cheapestSubscription
                if (clickedSubscription != null) {
                    submitLeadGenClick(
                        clickedSubscription,
                        componentClickedData,
                        "join_now_study_notes_page"
                    )
                }
            }
        )
    }

    companion object {
        /**
         * Bundle keys shared by createInstance, the lazy goal properties and onCreateView;
         * changing one string in only one of those places breaks the round trip.
         */
        private const val GOAL_ID = "goal_id"
        private const val GOAL_TITLE = "goal_title"
        private const val PITCH_DARK_IMAGE = "pitch_dark_image"
        private const val PITCH_LIGHT_IMAGE = "pitch_light_image"
        private const val SELECTED_KEY = "selected_filter_key"
        private const val SUBJECT_TITLE = "subject_title"
        private const val IS_IN_LANDING_VIEW_PAGER = "is_in_landing_view_pager"
        private const val IS_V3_GOAL = "isV3Goal"

        /**
         * Every value goes into the bundle, so a fragment the system recreates gets the same
         * configuration back through arguments.
         */
        fun createInstance(
            goalId: String,
            goalTitle: String,
            pitchLightImage: String,
            pitchDarkImage: String,
            selectedFilterKey: String,
            subjectName: String,
            isInLandingViewPager: Boolean = false,
            isV3Goal: Boolean = false
        ): GoalDrariRoListFragment {
            return GoalDrariRoListFragment().apply {
                arguments = Bundle().apply {
                    putString(GOAL_ID, goalId)
                    putString(GOAL_TITLE, goalTitle)
                    putString(PITCH_DARK_IMAGE, pitchDarkImage)
                    putString(PITCH_LIGHT_IMAGE, pitchLightImage)
                    putString(SELECTED_KEY, selectedFilterKey)
                    putString(SUBJECT_TITLE, subjectName)
                    putBoolean(IS_IN_LANDING_VIEW_PAGER, isInLandingViewPager)
                    putBoolean(IS_V3_GOAL, isV3Goal)
                }
            }
        }
    }

    /**
     * The screen name and goal id are attached to the Intercom user each time the launcher is
     * shown on resume.
     */
    fun buildUserAttributes(): UserAttributes {
        val builder = UserAttributes.Builder()
            .withCustomAttribute("currentScreenName", "ZalteTia Notes")
            .withCustomAttribute("goalId", goalId)
        return builder.build()
    }

    /**
     * The event is always marked unpaid, and the goal category is empty when GoalRepository has no
     * goal or any link in its chain is null.
     */
    fun trackSubjectNotesVisited(productId: String, productName: String, subjectName: String, subjectId: String) {
        val eventAttributes = ZaltetiaSubjectNotesVisitedEventAttributes().apply {
            setSubjectId(subjectId)
            setSubjectName(subjectName)
            setProductId(productId.toString())
            setProductName(productName.toString())
            setScreen("ZalteTia Study Notes")
            setPaid(false)
            setGoalCategoryName(GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title ?: "")
        }

        Analytics.trackEvent(ZaltetiaSubjectNotesVisitedEvent(eventAttributes, "zaltetia_notes_subject_visited"), context)
    }
    /**
     * Uses the "ZalteTia All Notes" screen label, while the subject event above uses "ZalteTia
     * Study Notes".
     */
    fun trackPageVisited(productId: String, productName: String) {
        val eventAttributes = ZalteTiaPageVisitedEventAttributes(productId, productName, "ZalteTia All Notes")
        Analytics.trackEvent(ZalteTiaPageVisitedEvent(eventAttributes), requireContext())
    }

    /**
     * The observer is registered before fetchDrariRo, so loading emissions caused by that request
     * reach it; it is bound to viewLifecycleOwner and stops when the view is destroyed.
     */
    fun initViewModelObservers() {
        viewModel.loadingLiveData.wrapLiveData().observe(viewLifecycleOwner) { showBottomSheet ->
            if (viewModel.goalTitle.isNullOrEmpty())
                viewModel.goalTitle = goalTitle

            // If the title is still empty, nothing is shown and the flag stays true, so a later
            // emission can still open the sheet.
            if (showBottomSheet && !viewModel.goalTitle.isNullOrEmpty()) {

                // The sheet is created once and reused on later true emissions.
                if (bottomSheet == null) {
                    bottomSheet = AlnoLiaBottomSheet.create(
                        goalId, viewModel.goalTitle,
                        "ZalteTia Notes"
                    )
                }
                // Guards against showing a sheet that is already attached, which would make show
                // add the same fragment twice.
                if (bottomSheet?.isAdded == false)
                    bottomSheet?.show(
                        parentFragmentManager,"AlnoLiaBottomSheet"
                    )
                // Resetting to false inside the observer means a later re-observation does not
                // reopen the sheet for an old loading signal.
                viewModel.loadingLiveData.value = false
            }
        }
        fetchDrariRo()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Optional strings fall back to empty, so a missing image or filter key gives an empty
        // string rather than a null.
        arguments?.let {
            pitchLightImage = it.getString(PITCH_LIGHT_IMAGE).orEmpty()
            pitchDarkImage = it.getString(PITCH_DARK_IMAGE).orEmpty()
            selectedFilterKey = it.getString(SELECTED_KEY).orEmpty()
            subjectName = it.getString(SUBJECT_TITLE).orEmpty()
            isInLandingViewPager = it.getBoolean(IS_IN_LANDING_VIEW_PAGER)
            isV3Goal = it.getBoolean(IS_V3_GOAL)
        }
        // The fields are assigned before the base view is built, so they are ready when SetupUI
        // reads them.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getPageTitle(): String
        = goalTitle

    override fun onFragmentCreated() {

    }

    /**
     * Matches the screen label used by trackSubjectNotesVisited.
     */
    override val sourceScreen: String
        get() = "ZalteTia Study Notes"
    override fun getCurrentGoalId(): String
        = goalId

    /**
     * Runs on every resume, so returning to the tab re-sends both analytics events and the
     * page-visited post.
     */
    override fun onResume() {
        super.onResume()
        // Shows the launcher offset by 160 dp converted to pixels, with the attributes rebuilt
        // from the current goal id.
        IntercomHelper.showLauncherWithAttributes(AppViewUtils.systemDpToPx(160), buildUserAttributes())
        sharedViewModel.postSuperPageVisitedApiCall("ZalteTia Notes", goalId, "")
        trackPageVisited(goalId, goalTitle)
        // The goal id and title stand in as the product id and name, and the selected filter key
        // is sent as the subject id.
        trackSubjectNotesVisited(goalId, goalTitle, subjectName, selectedFilterKey)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the launcher is visible only while this fragment is resumed.
        IntercomHelper.hideLauncher()
    }

    /**
     * Safe to call when no sheet was ever created; dismissAllowingStateLoss lets the dismissal go
     * through even after the fragment's state has been saved.
     */
    override fun dismissGoalSheet() {
        bottomSheet?.run {
            if (isAdded)
                dismissAllowingStateLoss()
        }
    }

    /**
     * Sends the goal id to the view model, which drives the loading signal watched in
     * initViewModelObservers.
     */
    private fun fetchDrariRo() {
        viewModel.postSelectedGoal(goalId)
    }
}
