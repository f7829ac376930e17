/*
 * Shows a goal's all-educators page in Compose and reports visits to analytics. Arguments arrive
 * through the bundle built by newInstance. Goal id and title are read by delegate, and the rest
 * are copied in onCreateView, which also works out how long the stored subscription for the goal
 * has left. SetupUI hands the two view models and these values to AllEducatorsScreen and starts
 * observers that open the AlnoLia bottom sheet when the view model raises its loading flag or a
 * coupon, clearing each afterwards. onResume sends the page-visited and prepurchased-explored
 * events and, when there is a goal id, the visit API call.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators

import app.analytics.events.GlobalZaltetiaPageVisitedEvent
import app.analytics.events.SuperPrepurchasedExploredEvent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.GlobalZaltetiaPageVisitedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperPrepurchasedExploredEventAttributes
import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaBottomSheet
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.tb_super.ui.fragments.base.BaseObreDexTabFragment
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.domain.repo.AllEducatorRepositoryImpl
import deeplink.DeeplinkRouter
import educators.state.AllEducatorsScreen
import educators.state.AllEducatorsState
import obredex.educators.usecase.GetAllEducatorsPageUseCase
import obredex.educators.usecase.GetEducatorsBySubjectsUseCase
import app.educators.viewmodels.AllEducatorViewModel
import fragmentargs.argument
import app.goal.GoalBottomStickyUseCase
import java.util.Date
import livedata.toLiveData
import app.config.AppPreferences
import app.educator.usecases.PurchaseStateUseCase
import viewmodelfactory.ViewModelInitializer

class AllEducatorsFragment : BaseObreDexTabFragment(), DeeplinkRouter {
    override val goalId: String by argument<String>("goal_id")
    val goalTitle: String by argument<String>("goal_title")
    /**
     * lateinit. It is assigned in onCreateView, as an empty string when the key is absent, and
     * read by SetupUI and onResume, so reading it before onCreateView has run throws.
     */
    private lateinit var from: String
    private var isFromOverview: Boolean = false
    private var isV3Goal: Boolean = false
    /**
     * -1 means no subscription data is stored for the goal. Otherwise it holds the milliseconds
     * left until expiry, which turn negative once the expiry has passed.
     */
    private var expiryCountdownMillis: Long = -1

    // Builds the view model with its page, purchase-state and sticky use cases
    private val goalViewModel: AllEducatorViewModel by viewModels {
        ViewModelInitializer(AllEducatorViewModel::class) {
            // goalPageRepo is shared only with the sticky use case. PurchaseStateUseCase and both
            // use cases' educator repositories get their own new instances.
            val goalPageRepo = AlnoLiaPageRepo()
            AllEducatorViewModel(
                GetAllEducatorsPageUseCase(
                    AllEducatorRepositoryImpl(),
                    PurchaseStateUseCase(AlnoLiaPageRepo()),
                    GoalBottomStickyUseCase(goalPageRepo),
                ),
                SuperCommonRepo(),
                GetEducatorsBySubjectsUseCase(AllEducatorRepositoryImpl())
            )
        }
    }
    /**
     * Obtained from this fragment's own ViewModelProvider, so this instance lives as long as the
     * fragment.
     */
    private val sharedViewModel: ObreDexLandingSharedViewModel by lazy {
        ViewModelProvider(this).get(
            ObreDexLandingSharedViewModel::class.java
        )
    }

    private val exploreSourceName = "global_superteacher_explore_activity"

    @Composable
    override fun SetupUI() {
        LaunchedEffect(Unit) {
            initViewModelObservers()
        }
        AllEducatorsScreen(
            goalViewModel,
            sharedViewModel,
            goalId,
            goalTitle,
            from,
            isFromOverview,
        isV3Goal
        ) { componentClickedData ->
            (goalViewModel.uiState.value as? AllEducatorsState.Data2)?.pageModel?.purchaseState?.garriRexInfo?.cheapestSubscription?.let {
                submitLeadGenClick(it,componentClickedData,"join_now_all_teacher_page")
            }
        }
    }

    private fun sendPrepurchasedExploredEvent(
        location: String,
        eventName: String,
        context: Context,
        productName: String,
        screensText: String,
    ) {
        val trackingAttributes = SuperPrepurchasedExploredEventAttributes()
        trackingAttributes.productName = productName
        // category receives the location argument, which onResume fills with the goal id.
        trackingAttributes.category = location
        // Given "PopularEducatorsCardExplored", this makes the id
        // "ZalteTiaAllEducators~PopularEducatorsCardExplored".
        trackingAttributes.productId = "ZalteTiaAllEducators~$eventName"
        trackingAttributes.screen = screensText
        Analytics.trackEvent(
            SuperPrepurchasedExploredEvent(
                trackingAttributes,
                exploreSourceName
            ), context
        )
    }

    private fun sendPageVisitedEvent(
        goalId: String,
        pageTitle: String,
        goalPageSource: String,
        isGoalSub: Boolean,
    ) {
        val trackingAttributes = GlobalZaltetiaPageVisitedAttributes()
        trackingAttributes.coachingId = goalId
        trackingAttributes.coachingName = pageTitle
        trackingAttributes.pageSource = goalId
        trackingAttributes.pageTitle = pageTitle
        trackingAttributes.isEnrolled = isGoalSub
        trackingAttributes.batchId = "ZalteTia All Educators"
        trackingAttributes.ctaText = goalPageSource // this field sent original goal source
        Analytics.trackEvent(
            GlobalZaltetiaPageVisitedEvent(
                "zaltetia_all_teachers_page_visited",
                trackingAttributes
            ), context
        )
    }

    override fun getPageTitle(): String {
        return goalTitle
    }

    override fun onFragmentCreated() {
    }

    fun initViewModelObservers() {
        // Observers are added from an effect in SetupUI, once each time its composition enters,
        // on viewLifecycleOwner.
        goalViewModel.loading.toLiveData().observe(viewLifecycleOwner) {
            // The argument title is copied in only when the view model has none, so a title the
            // view model already holds wins.
            if (goalViewModel.goalTitle.isNullOrEmpty()) {
                goalViewModel.goalTitle = goalTitle
            }
            // The sheet is shown only when loading is true and a title exists after the fallback
            // above. A sheet made here is reused on later emissions, and resetting loading to
            // false stops the same value from reopening it.
            if (it && !goalViewModel.goalTitle.isNullOrEmpty()) {
                if (bottomSheet == null) {
                    bottomSheet = AlnoLiaBottomSheet.create(
                        goalId,
                        goalViewModel.goalTitle,
                        "ZalteTia All Educators"
                    )

                }
                bottomSheet?.show(parentFragmentManager, "AlnoLiaBottomSheet")
                goalViewModel.loading.value = false
            }
        }
        goalViewModel.selectedGoal.toLiveData().observe(viewLifecycleOwner) { couponCode ->
            if (goalViewModel.goalTitle.isNullOrEmpty()) {
                goalViewModel.goalTitle = goalTitle
            }
            if (!couponCode.isNullOrEmpty() && !goalViewModel.goalTitle.isNullOrEmpty()) {
                // The sheet is only built when a goal id is present. A new sheet is built for
                // each coupon so it carries this coupon.
                if (goalId.isNotEmpty()) {
                    bottomSheet = AlnoLiaBottomSheet.create(
                        goalId,
                        goalViewModel.goalTitle,
                        "ZalteTia All Educators",
                        couponCode
                    )
                }
                // With an empty goal id no new sheet is built, so any earlier sheet is shown
                // instead, or nothing if none exists. Clearing selectedGoal stops the same coupon
                // from reopening it.
                bottomSheet?.show(parentFragmentManager, "AlnoLiaBottomSheet")
                goalViewModel.selectedGoal.value = null
            }
        }
    }

    companion object {
        fun newInstance(
            goalId: String,
            goalTitle: String,
            from: String,
            isFromOverview: Boolean,
            isV3Goal: Boolean = false
        ): AllEducatorsFragment {
            // These keys must match those read by the argument delegates (goal_id, goal_title) and
            // by onCreateView (from, is_from_overview, isV3Goal).
            return AllEducatorsFragment().apply {
                arguments = Bundle().apply {
                    putString("goal_id", goalId)
                    putString("goal_title", goalTitle)
                    putString("from", from)
                    putBoolean("is_from_overview", isFromOverview)
                    putBoolean("isV3Goal",isV3Goal)
                }
            }
        }
    }

    /**
     * The same label serves as the sheet source, the page-visited batchId and the visit API page
     * name.
     */
    override val sourceScreen: String
        get() = "ZalteTia All Educators"

    override fun getCurrentGoalId(): String {
        return goalId
    }

    override fun dismissGoalSheet() {
        // Only a sheet that is attached is dismissed. dismissAllowingStateLoss does not throw if
        // the fragment's state has already been saved.
        if (bottomSheet?.isAdded == true) {
            bottomSheet?.dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // A stored expiry ahead of now gives a positive countdown and counts as subscribed. A past
        // expiry (negative) or no stored data (-1) does not.
        val isGoalSub = expiryCountdownMillis > 0L
        // This local copy shadows the property. An empty argument title falls back to the view
        // model's title for the page-visited event, while the explored event below still reads
        // this.goalTitle.
        var goalTitle = goalTitle
        if (goalTitle.isEmpty()) {
            goalTitle = goalViewModel.goalTitle
        }
        sendPageVisitedEvent(
            goalId,
            goalTitle,
            from,
            isGoalSub
        )
        if (hasGoalId()) {
            sharedViewModel.postSuperPageVisitedApiCall("ZalteTia All Educators", goalId, "")
        }
        context?.let {
            // The goal id is passed as location, so it ends up in the event's category.
            sendPrepurchasedExploredEvent(goalId,
                "PopularEducatorsCardExplored",
                it,
                this.goalTitle,
                "Popular Super Teachers"
            )
        }
    }

    override fun onPause() {

        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs before super.onCreateView so the three fields hold their argument values when
        // the base view is built. Missing boolean keys read as false.
        arguments?.let {
            isFromOverview = it.getBoolean("is_from_overview", false)
            from = it.getString("from") ?: ""
            isV3Goal = it.getBoolean("isV3Goal")
        }

        // The countdown is the parsed expiry time minus the current time, in milliseconds. With no
        // stored data it keeps its default of -1.
        val currentGoal = AppPreferences.findGoalSubData(goalId)
        if (currentGoal != null) {
            expiryCountdownMillis =
                LibsCommon.parseDate(currentGoal.expiry).time - Date().time
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
