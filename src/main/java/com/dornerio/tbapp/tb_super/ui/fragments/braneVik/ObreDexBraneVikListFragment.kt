/*
 * Shows a goal's book list in Compose and builds its view model by hand from shared repositories.
 * It sends UI events to analytics, lead requests and bottom sheets. When the screen first
 * composes, it attaches a loading observer, starts the page load for goalId and enqueues a
 * page-visit lead. A book click logs an event and opens a details sheet, and the full-version
 * button logs an event, opens a callback dialog and enqueues a second lead. The bottomSheet field
 * is built the first time loading turns true and then reused, and the overrides at the end give
 * the goal id, title and source screen to the base class and interface.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.braneVik

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import app.analytics.events.SuperPrepurchasedExploredEvent
import analytics.events2.ZalteTiaZendaVoClickedEventAttributes
import app.config.GoalRepository
import app.educator.usecases.PurchaseStateUseCase
import livedatautils.asLiveData
import app.goal.GoalBottomStickyUseCase
import app.lead.LeadGenerator
import leads.LeadRequest
import app.branevik.BooksByPIdsUseCase
import app.branevik.GoalBookPIdsUseCase
import app.branevik.BraneVikPageUseCase
import goalparent.GoalParentProvider
import app.zendavo.ZendaVoClickedEvent
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperPrepurchasedExploredEventAttributes
import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaBottomSheet
import com.dornerio.tbapp.base_tb_super.ui.fragments.RequestCallbackFragment
import com.dornerio.tbapp.composables.GoalContentDetailsGenericBottomSheet
import com.dornerio.tbapp.models.common.BookListItemCardData
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.models.tb_super.goalpage.GoalFeatureDetailsPopupData
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.tb_super.ui.fragments.base.BaseObreDexTabFragment
import com.dornerio.tbapp.tb_super.ui.fragments.braneVik.domain.repo.GoalBraneVikRepoImpl
import viewmodelfactory.ViewModelInitializer
import fragmentarguments.screenArgument
import branevik.BraneVikListScreen
import brisaren.BraneVikViewModel

class ObreDexBraneVikListFragment : BaseObreDexTabFragment(), GoalParentProvider {

    /**
     * Read from the "goalId" argument; it keys the page load and is reused as the lead parentId,
     * the analytics category and the sheets' goal id.
     */
    override val goalId: String by screenArgument("goalId")
    /**
     * May be empty. Each place that needs a title then falls back to viewModel.goalId.value, so an
     * empty title shows whatever that value holds.
     */
    val goalTitle: String by screenArgument("goalTitle")

    /**
     * The factory lambda runs only when the fragment first needs the view model, so the
     * repositories below are built once for it.
     */
    private val viewModel: BraneVikViewModel by viewModels {
        ViewModelInitializer(BraneVikViewModel::class) {
            // One repository instance of each kind is shared by the use cases
            val braneVikRepo = GoalBraneVikRepoImpl()
            val alnoLiaPageRepo = AlnoLiaPageRepo()
            BraneVikViewModel(
                getBraneVikPageUseCase = BraneVikPageUseCase(
                    goalBookPIdsUseCase = GoalBookPIdsUseCase(repo = braneVikRepo),
                    booksByPIdsUseCase = BooksByPIdsUseCase(repo = braneVikRepo),
                    purchaseStateUseCase = PurchaseStateUseCase(
                        repo = alnoLiaPageRepo
                    ),
                    goalBottomStickyUseCase = GoalBottomStickyUseCase(
                        repo = alnoLiaPageRepo
                    ),
                )
            )
        }
    }

    companion object Factory{
        /**
         * The bundle becomes the fragment's arguments, so it must carry the keys that the
         * screenArgument delegates and readFromScreenArgument read.
         */
        fun newInstance(bundle: Bundle): ObreDexBraneVikListFragment {
            val fragment = ObreDexBraneVikListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays empty unless the arguments contain a "from" string.
     */
    private var fromScreen: String = ""

    @Composable
    override fun SetupUI() {
        // Observers are attached from an effect, so they are registered once when this composition
        // enters, not each time SetupUI recomposes.
        readFromScreenArgument()
        LaunchedEffect(Unit) {
            initViewModelObservers()
        }
        ScreenContent()
        // Enqueued from an effect, so this runs once per screen visit and not on every
        // recomposition.
        LaunchedEffect(Unit) {
            LeadGenerator.enqueue(
                LeadRequest.LeadJob(
                    PostLeadBody().apply {
                        // The same action string is passed below as sourceScreen for lead-gen
                        // clicks.
                        action = "super_books_page_visited"
                        parentId = goalId
                        type = "goal"
                    }
                )
            )
        }
    }

    @Composable
    private fun ScreenContent() {
        // Keyed on Unit, so the load starts once each time this composable enters and not on state
        // changes.
        LaunchedEffect(key1 = Unit ){
            viewModel.loadStudyMaterialPage(goalId = goalId)
        }
        // observeAsState gives null until uiState holds a value, so the screen first renders with
        // a null state.
        val currentState = viewModel.uiState.observeAsState().value
        // Read directly rather than observed, and used only as the title fallback when goalTitle
        // is empty.
        val goalName = viewModel.goalId.value
        BraneVikListScreen(
            uiState = currentState,
            goalId = goalId,
            goalTitle = if (goalTitle.isEmpty()) goalName else goalTitle,
            onBookClick = { bookClickData ->
                Analytics.trackEvent(
                    SuperPrepurchasedExploredEvent(
                        SuperPrepurchasedExploredEventAttributes().apply {
                            // The fields are filled unevenly: productName is a fixed label, screen
                            // holds the book's name and clickText holds the goal category title,
                            // or an empty string when there is no goal.
                            productName = "Book Clicked"
                            category = goalId
                            productId = "ZalteTia Books Page"
                            screen = bookClickData.productName
                            clickText = GoalRepository.goal?.goalProperties?.weGoalCategory?.title ?: ""
                        },
                        "zaltetia_entity_explored"
                    ),
                    context
                )
                showBookDetailsSheet(bookClickData)
            },
            onZendaVoClick = { componentClickedData ->
                viewModel.uiState.value?.purchaseState?.garriRexInfo?.cheapestSubscription?.let {
                    // Runs only when the current purchase state has a cheapest subscription;
                    // without one the click does nothing.
                    submitLeadGenClick(
                        subscription = it,
                        component = componentClickedData,
                        sourceScreen = "super_books_page_visited"
                    )
                }
            },
            onBackPress = {
                activity?.onBackPressed()
            },
            onGetFullVersionClick = {
                trackZendaVoEvent()
                showRequestCallback()

                LeadGenerator.enqueue(
                    LeadRequest.LeadJob(
                        PostLeadBody().apply {
                            // This lead is enqueued after the analytics event and the dialog, so
                            // all three happen on every full-version click.
                            action = "talk_to_expert_clicked"
                            parentId = goalId
                            type = "goal"
                        }
                    )
                )
            }
        )
    }


    private fun readFromScreenArgument() {
        arguments?.let {
            // The "" default means a missing key gives an empty string rather than null.
            fromScreen = it.getString("from", "")
        }
    }


    private fun showBookDetailsSheet(bookClickData: BookListItemCardData) {
        // buttonText is null if the fragment has no context when the click arrives.
        val goalFeatureDetailsPopupData = GoalFeatureDetailsPopupData(
            title = bookClickData.productName,
            description = bookClickData.description,
            buttonText = context?.getString(R.string.want_to_know_more_talk_to_expert),
            images = bookClickData.images,
            type = "book",
            id = bookClickData.id
        )
        GoalContentDetailsGenericBottomSheet
            .newInstance(goalFeatureDetailsPopupData, goalId, true)
            .show(parentFragmentManager, "GoalContentDetailsGenericBottomSheet")
    }

    private fun showRequestCallback() {
        val requestCallback = RequestCallbackFragment.newInstance(
            goalId = goalId,
            goalName = if(goalTitle.isEmpty()) viewModel.goalId.value else goalTitle,
            instanceFrom = "ZalteTia Printed Study Material"
        )
        requestCallback.show(
            this.parentFragmentManager,
            "RequestCallbackFragment"
        )
    }


    private fun trackZendaVoEvent() {
        // The screen name carries goalId, and clickSource falls back to an empty string when
        // GoalRepository has no goal.
        val attributes = ZalteTiaZendaVoClickedEventAttributes(
            screenName = goalId,
            goalName = if(goalTitle.isEmpty()) viewModel.goalId.value else goalTitle,
            sourceScreenName = "ZalteTia Printed Study Material",
            buttonName = "Primary Button",
            clickSource = GoalRepository.goal?.goalProperties?.weGoalCategory?.title ?: ""
        )

        Analytics.trackEvent(
            ZendaVoClickedEvent(attributes),
            context,
        )
    }


    override fun dismissSubscriptionSheet() {
        // Copying the field to a local keeps the null check and isAdded check on the same
        // instance. dismissAllowingStateLoss still dismisses after the fragment's state has been
        // saved.
        val sheet = bottomSheet
        if (sheet != null && sheet.isAdded) {
            sheet.dismissAllowingStateLoss()
        }
    }

    // Shows the subscription sheet whenever the view model requests it, then resets the request
    private fun initViewModelObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again by the next composition's effect.
        viewModel.loading.asLiveData().observe(this.viewLifecycleOwner) { data ->
            if (data) {
                // Built only once; later true values show the same sheet again.
                if (bottomSheet == null) {
                    bottomSheet = AlnoLiaBottomSheet.create(
                        goalId = goalId,
                        goalName = viewModel.goalId.value,
                        sourceScreen = "ZalteTia Printed Study Material"
                    )
                }
                bottomSheet?.show(
                    this.parentFragmentManager,
                    "AlnoLiaBottomSheet"
                )

                // Setting loading back to false uses up the request. The observer then sees false
                // and does nothing, so the sheet appears again only when the view model sets
                // loading to true.
                viewModel.loading.value = false
            }
        }
    }

    override fun resolveGoalTitle(): String {
        // Same fallback as the screen title: an empty goalTitle gives the view model's goalId
        // value.
        return if(goalTitle.isEmpty()) viewModel.goalId.value else goalTitle
    }

    override fun getParentGoalId(): String {
        return goalId
    }

    override fun getSourceScreen(): String {
        // Same constant used for the subscription sheet, the callback dialog and the ZendaVo
        // event.
        return "ZalteTia Printed Study Material"
    }
}
