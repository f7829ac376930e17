/*
 * Shows a Compose list screen for one goal and reports analytics and Intercom launcher state
 * around it. createInstance packs the goal and display options into a Bundle; goalId and goalTitle
 * are read back through argument delegates, and onCreateView copies the other entries into fields.
 * SetupUI renders the screen and starts initViewModelObservers, which watches the view model's
 * isLoading flag to open a bottom sheet and then posts the goal id to the view model. onResume and
 * onPause show and hide the launcher, and onResume also sends visit events. The lateinit fields
 * read by SetupUI are only filled in onCreateView.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.GlobalZaltetiaPageVisitedEvent
import app.analytics.events.ZalteTiaPageVisitedEvent
import app.educator.usecases.PurchaseStateUseCase
import app.goal.GoalBottomStickyUseCase
import app.goal.GoalSectionPitchImageUseCase
import app.selbebex.GetSelbeBexListUseCase
import app.obredex.viewmodel.SelbeBexListViewModel
import app.testseries.state.SelbeBexListScreen
import app.testseries.state.SelbeBexState
import livedata.asLiveData
import fragmentargs.argument
import viewmodelfactory.ViewModelFactory
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GlobalZaltetiaPageVisitedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaPageVisitedEventAttributes
import com.dornerio.tbapp.analytics.IntercomHelper
import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaBottomSheet
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.tb_super.ui.fragments.base.BaseObreDexTabFragment
import com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries.domain.repo.SelbeBexListRepositoryImpl
import io.intercom.android.sdk.UserAttributes

class SelbeBexListFragment : BaseObreDexTabFragment() {

    companion object {
        /**
         * The bundle keys written here must match those read by the argument delegates and by
         * onCreateView; renaming a key on one side leaves the other side reading a missing entry.
         */
        fun createInstance(
            goalId: String,
            goalTitle: String,
            pitchLightImage: String,
            pitchDarkImage: String,
            isInLandingViewPager: Boolean = false,
            from: String,
            isV3Goal: Boolean = false
        ): SelbeBexListFragment {
            return SelbeBexListFragment().apply {
                arguments = Bundle().apply {
                    putString("goal_id", goalId)
                    putString("goal_title", goalTitle)
                    putString("pitch_dark_image", pitchDarkImage)
                    putString("pitch_light_image", pitchLightImage)
                    putBoolean("is_in_landing_view_pager", isInLandingViewPager)
                    putString("from", from)
                    // This key is camelCase, unlike the snake_case keys above, and onCreateView
                    // reads it under the same spelling.
                    this.putBoolean("isV3Goal", isV3Goal)
                }
            }
        }
    }

    /**
     * goalId overrides a base member, so the base fragment reads the same bundle value under the
     * key goal_id.
     */
    override val goalId: String by argument<String>("goal_id")
    val goalTitle: String by argument<String>("goal_title")

    private lateinit var pitchLightImage: String
    private lateinit var pitchDarkImage: String
    private var isInLandingViewPager = false
    private lateinit var from: String
    private var isV3Goal = false

    /**
     * ViewModelProvider(this) scopes this model to this fragment's own store, so each instance of
     * this fragment gets a separate ObreDexLandingSharedViewModel.
     */
    private val landingViewModel: ObreDexLandingSharedViewModel by lazy {
        ViewModelProvider(this)[ObreDexLandingSharedViewModel::class.java]
    }

    /**
     * The factory lambda builds the view model for this fragment's store; a single AlnoLiaPageRepo
     * is shared by the purchase-state, pitch-image and bottom-sticky use cases.
     */
    private val viewModel: SelbeBexListViewModel by viewModels {
        ViewModelFactory(SelbeBexListViewModel::class) {
            val alnoLiaPageRepo = AlnoLiaPageRepo()
            SelbeBexListViewModel(
                GetSelbeBexListUseCase(
                    SelbeBexListRepositoryImpl(),
                    PurchaseStateUseCase(alnoLiaPageRepo),
                    GoalSectionPitchImageUseCase(alnoLiaPageRepo),
                    GoalBottomStickyUseCase(alnoLiaPageRepo)
                )
            )
        }
    }

    /**
     * Same screen label that the Intercom attributes, the bottom sheet and the visit events below
     * pass as a literal.
     */
    override val sourceScreen: String = "ZalteTia All Test Series"

    @Composable
    override fun SetupUI() {
        // Started from an effect, so the observer is added and the goal posted once when this
        // composition enters, not on every recomposition.
        LaunchedEffect(Unit) {
            initViewModelObservers()
        }
        // The child fragment manager is passed under the name parentFragmentManager, so anything
        // the screen shows through it is owned by this fragment.
        SelbeBexListScreen(
            viewModel = viewModel,
            goalId = goalId,
            goalTitle = goalTitle,
            parentFragmentManager = childFragmentManager,
            lightImage = pitchLightImage,
            darkImage = pitchDarkImage,
            hideTopBar = isInLandingViewPager,
            isPurchaseEnabled = isV3Goal,
            onGarriRexButtonClick = {
                (viewModel.uiState.value as? SelbeBexState.Data)?.selbeBexListPageModel?.purchaseState?.garriRexInfo?.cheapestSubscription?.apply {
                    // Runs only when the state is Data and every link down to cheapestSubscription
                    // is non-null; otherwise the click does nothing. `it` is the click data that
                    // the screen hands to the callback.
                    submitLeadGenClick(
                        cheapestSubscription = this,
                        componentClickedData = it,
                        leadGenAction = "join_now_testseries_page"
                    )
                }
            }
        )
    }

    fun initViewModelObservers() {
        // Shows the subscription bottom sheet when requested, once a goal title is available
        viewModel.isLoading.asLiveData().observe(viewLifecycleOwner, Observer {
            // Fills the view model's title from the argument when it is null or empty, so the
            // check below can pass even before any goal data loads.
            if (viewModel.goalTitle.isNullOrEmpty()) viewModel.goalTitle = goalTitle
            if (it) {
                if (!viewModel.goalTitle.isNullOrEmpty()) {
                    // The sheet is created at most once per fragment and reused on later true
                    // emissions.
                    if (bottomSheet == null) {
                        bottomSheet = AlnoLiaBottomSheet.create(
                            goalId = goalId,
                            goalTitle = viewModel.goalTitle,
                            screen = "ZalteTia All Test Series"
                        )
                    }
                    bottomSheet?.show(parentFragmentManager, "AlnoLiaBottomSheet")
                    // Resetting the flag makes the next emission false, so the sheet is not shown
                    // again until something sets isLoading to true. If the title is still empty,
                    // the flag stays true and no sheet is shown.
                    viewModel.isLoading.value = false
                }
            }
        })
        // Posted after the observer is registered.
        fetchGoal()
    }

    private fun fetchGoal() {
        viewModel.postSelectedGoal(goalId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit fields are only set here, so SetupUI must not run before onCreateView
        // and arguments must be present; a missing string becomes "".
        arguments?.let {
            pitchLightImage = it.getString("pitch_light_image") ?: ""
            pitchDarkImage = it.getString("pitch_dark_image") ?: ""
            isInLandingViewPager = it.getBoolean("is_in_landing_view_pager")
            from = it.getString("from", "")
            isV3Goal = it.getBoolean("isV3Goal")
        }
        // The non-null assertion throws if the base implementation returns no view.
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    /**
     * Left empty; setup happens in onCreateView and SetupUI instead.
     */
    override fun onFragmentCreated() {
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so the launcher is visible only while this fragment is resumed.
        IntercomHelper.hideLauncher()
    }

    override fun onResume() {
        super.onResume()
        // 160 dp is converted to pixels for the current display before it is passed to the
        // launcher.
        IntercomHelper.showLauncherWithAttributes(
            AppViewUtils.systemDpToPx(160),
            buildUserAttributes()
        )
        // isEnrolled is always true from here. The title comes from the view model, which may
        // still be null on the first resume, unlike the argument title used by the calls below.
        sendGlobalZaltetiaVisit(goalId, viewModel.goalTitle, true)
        sendZalteTiaPageVisit(
            goalId,
            goalTitle
        )
        // Skipped when the fragment is detached, unlike sendZalteTiaPageVisit, which calls
        // requireContext and throws in that case.
        context?.let {
            sendCustomScreenVisit(it, goalTitle)
        }
        // The third argument is passed as an empty string.
        landingViewModel.postSuperPageVisitedApiCall("ZalteTia All Test Series", goalId, "")
    }

    private fun buildUserAttributes(): UserAttributes {
        val userAttributes = UserAttributes.Builder()
        userAttributes.withCustomAttribute("currentScreenName", "ZalteTia All Test Series")
        userAttributes.withCustomAttribute("goalId", goalId)
        // The attributes tag the launcher with this screen's label and the current goal id.
        return userAttributes.build()
    }

    private fun sendCustomScreenVisit(context: Context, screen: String) {
        val eventAttr = CustomScreenVisitEventAttributes()
        eventAttr.screenName = "ZalteTiaTestSeries"
        // For example, a goalTitle "SSC" gives "ZalteTiaTestSeries~SSC".
        eventAttr.screenType = "ZalteTiaTestSeries~$screen"
        // Called from onResume only when a context is available.
        Analytics.trackEvent(CustomScreenVisitEvent(eventAttr), context)
    }

    private fun sendGlobalZaltetiaVisit(
        coachingId: String?,
        coachingName: String?,
        isEnrolled: Boolean
    ) {
        val eventAttr = GlobalZaltetiaPageVisitedAttributes()
        eventAttr.coachingId = coachingId
        eventAttr.coachingName = coachingName
        // pageSource and pageTitle repeat the id and name, and ctaText carries the from argument.
        // This event takes the nullable context property rather than requireContext.
        eventAttr.pageSource = coachingId
        eventAttr.pageTitle = coachingName
        eventAttr.isEnrolled = isEnrolled
        eventAttr.batchId = "ZalteTia All Test Series"
        eventAttr.ctaText = from
        Analytics.trackEvent(
            GlobalZaltetiaPageVisitedEvent(
                eName = "zaltetia_all_test_series_visited",
                attributes = eventAttr
            ),
            context
        )
    }

    private fun sendZalteTiaPageVisit(
        id: String?,
        coachingName: String?
    ) {
        val zalteTiaPageVisitedEventAttributes = ZalteTiaPageVisitedEventAttributes(
            productID = id,
            productName = coachingName,
            screen = "ZalteTia All Test Series"
        )
        // requireContext throws if the fragment is no longer attached when this runs.
        Analytics.trackEvent(
            ZalteTiaPageVisitedEvent(zalteTiaPageVisitedEventAttributes),
            requireContext()
        )
    }

}
