/*
 * Shows a pre-purchase landing screen in Compose. It renders the view model's UI state through
 * PassElitePrePurchaseScreen and routes that screen's callbacks. The goalId, goalTitle and from
 * arguments are read lazily from the fragment's arguments by delegates that throw when a value is
 * missing. Click events go through handleUiEvents and navigateByTestType, which either launch an
 * activity directly or send a channel event through QuabeNorHolder paired with the context. Data
 * loading starts on first composition and again on retry, and a subscription click opens a bottom
 * sheet only when the Success state carries a cheapest subscription.
 */
package com.dornerio.tbapp.tb_super.welriRa.landing.prePurchase

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import offering.PassElitePrePurchaseScreen

import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaBottomSheet
import com.dornerio.tbapp.mivivo.testSeriesSections.TestSeriesSectionsBundle
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaMainsAnswerWritingBundle
import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteBundle
import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteObsaNorBundle
import com.dornerio.tbapp.models.practice.ElitePracticeBundle
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.repo.repositories.WelriRaRepo
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.tb_super.welriRa.landing.prePurchase.calviVik.EliteCalviVikActivity
import com.dornerio.tbapp.tb_super.welriRa.models.WelriRaPrePurchaseLandingUiState
import com.dornerio.tbapp.tb_super.welriRa.models.actionAndEvent.WelriRaLandingClickEvent
import com.dornerio.tbapp.tb_super.welriRa.obsaNor.MeldaVexEliteObsaNorActivity
import com.dornerio.ui_kit.base.BaseComposeFragment

import offerings.MoreOffering

import welrira.landing.WelriRaLandingViewModel

import quabenor.QuabeNorHolder
import quabenor.SuperModule.ChannelEvent

import kotlin.reflect.KProperty

class MeldaVexElitePrePurchaseLandingFragment : BaseComposeFragment() {

    /**
     * Resolved on first read, which includes when the view model factory below runs, so arguments
     * must already be set by then, as newInstance does.
     */
    private val goalId: String by GoalIdArgDelegate("goalId")
    private val goalTitle: String by GoalTitleArgDelegate("goalTitle")
    private val fromScreenName: String by FromScreenArgDelegate("from")

    /**
     * The factory lambda runs only when no view model exists yet for this fragment, so the goalId
     * captured here stays fixed for that view model's lifetime.
     */
    private val viewModel by viewModels<WelriRaLandingViewModel> {
        WelriRaLandingViewModel.factory(
            goalId, WelriRaRepo(), AlnoLiaPageRepo()
        )
    }

    /**
     * Holds the sheet from the latest subscription click that found a subscription; each such
     * click replaces it with a new instance.
     */
    var bottomSheet: AlnoLiaBottomSheet? = null

    companion object {
        /**
         * The bundle must hold String values under "goalId", "goalTitle" and "from", or the first
         * read of the matching property throws.
         */
        fun newInstance(bundle: Bundle): MeldaVexElitePrePurchaseLandingFragment {
            return MeldaVexElitePrePurchaseLandingFragment().apply {
                arguments = bundle
            }
        }
    }

    @Composable
    override fun SetupUI() {
        ScreenContent()
    }

    @Composable
    private fun ScreenContent() {
        // Keyed on Unit, so it runs once each time this content enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.prepareInitialPageData()
        }
        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // the screen.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
        PassElitePrePurchaseScreen(
            goalId = goalId,
            goalTitle = goalTitle,
            pageState = uiState,
            onBackClick = {
                activity?.onBackPressed()
            },
            onRetry = {
                viewModel.prepareInitialPageData()
            },
            onEventClick = ::handleUiEvents,
            onSubscriptionClick = { data, from ->
                val state =
                    viewModel.uiState.value as? WelriRaPrePurchaseLandingUiState.Success
                val subscription = state?.purchaseState?.garriRexInfo?.cheapestSubscription
                if (subscription != null) {
                    // Empty values in the click data fall back to the fragment's own arguments: a
                    // data.goalId of "" becomes goalId. A null component name becomes "".
                    bottomSheet = AlnoLiaBottomSheet.create(
                        goalId = data.goalId.ifEmpty { goalId },
                        goalTitle = data.goalName.ifEmpty { goalTitle },
                        screen = "Pass Elite Landing",
                        couponCode = data.couponCode,
                        isEmiOn = data.toggleEMIButton,
                        forWelriRa = true,
                        appliedFromComponent = from ?: ""
                    )
                    // Shown on the parent fragment manager under a fixed tag, so the sheet is tied
                    // to the host rather than this fragment's child manager.
                    bottomSheet?.show(parentFragmentManager, "AlnoLiaBottomSheet")
                }
            }
        )
    }

    private fun openModuleItem(type: ModuleItemViewType) {
        // Navigation goes through QuabeNorHolder paired with the current context, so
        // requireContext() throws if the fragment is detached.
        QuabeNorHolder.sendChannelData(
            Pair(
                requireContext(),
                ChannelEvent.ChannelDataOne(type)
            )
        )
    }

    /**
     * Back and unknown events do nothing here; the back arrow is handled separately by
     * onBackClick.
     */
    private fun handleUiEvents(event: WelriRaLandingClickEvent) {
        when (event) {
            is WelriRaLandingClickEvent.TestSeriesEvent -> {
                navigateByTestType(event.actionType)
            }

            WelriRaLandingClickEvent.BackEvent -> {}
            is WelriRaLandingClickEvent.UnknownEvent -> {}
            // Reads the title from the current state, so this cast needs the state to be Success
            // when the event arrives. A Loading or error state at that moment makes it throw.
            WelriRaLandingClickEvent.RetryEvent -> EliteCalviVikActivity.launch(
                requireContext(),
                MeldaVexEliteBundle(
                    goalId,
                    (viewModel.uiState.value as WelriRaPrePurchaseLandingUiState.Success).goalTitle,
                    "ViewAllCalviVik"
                )
            )

            is WelriRaLandingClickEvent.ModuleItemEvent -> openModuleItem(event.moduleItemType)

            is WelriRaLandingClickEvent.SectionsLoadedEvent -> {
                // Only the first super section is opened. It is flagged elite rather than pro
                // before its id and name go into the bundle. A null or empty superSections list
                // opens nothing.
                event.data?.let { data ->
                    data.superSections?.firstOrNull()?.apply {
                        // The flags change the section object from the event in place, so every
                        // other holder of that same object also sees it as elite.
                        this.isPro = false
                        this.isElite = true
                        val sections = mutableListOf<Section>()
                        data.sections.forEach {
                            sections.add(it)
                        }
                        // Inside apply, id and name belong to the first super section, while
                        // testSeriesId comes from the event data. The goal title again needs a
                        // Success state.
                        QuabeNorHolder.sendChannelData(
                            Pair(
                                requireContext(),
                                ChannelEvent.ChannelDataSeven(
                                    TestSeriesSectionsBundle(
                                        data.testSeriesId, false, false, null, null, false, id, goalId,
                                        (viewModel.uiState.value as WelriRaPrePurchaseLandingUiState.Success).goalTitle,
                                        name
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Action types without a branch fall through to the empty else and open nothing.
     */
    private fun navigateByTestType(action: MoreOffering.LandingActionType) {
        when (action) {
            // Mock tests and previous papers open the same activity. The only difference is the
            // boolean last argument: true here and false for PYP.
            MoreOffering.LandingActionType.MOCK_TEST -> {
                MeldaVexEliteObsaNorActivity.launch(
                    requireContext(),
                    MeldaVexEliteObsaNorBundle(
                        goalId,
                        (viewModel.uiState.value as WelriRaPrePurchaseLandingUiState.Success).goalTitle,
                        true
                    )
                )
            }

            MoreOffering.LandingActionType.PYP -> {
                MeldaVexEliteObsaNorActivity.launch(
                    requireContext(),
                    MeldaVexEliteObsaNorBundle(
                        goalId,
                        (viewModel.uiState.value as WelriRaPrePurchaseLandingUiState.Success).goalTitle,
                        false
                    )
                )
            }

            // Mains questions are routed as a channel event rather than a direct activity launch,
            // carrying the goal id and the title taken from the Success state.
            MoreOffering.LandingActionType.MAINS_QUES -> {
                QuabeNorHolder.sendChannelData(
                    Pair(
                        requireContext(),
                        ChannelEvent.ChannelDataFour(
                            WelriRaMainsAnswerWritingBundle(
                                goalId,
                                (viewModel.uiState.value as WelriRaPrePurchaseLandingUiState.Success).goalTitle
                            )
                        )
                    )
                )
            }

            // Practice needs only goalId, so this branch does not depend on the current UI state.
            MoreOffering.LandingActionType.PRACTICE -> {
                QuabeNorHolder.sendChannelData(
                    Pair(
                        requireContext(),
                        ChannelEvent.ChannelDataSix(ElitePracticeBundle(goalId))
                    )
                )
            }

            else -> {}
        }
    }

    // Reads a required String argument; an empty key falls back to the property name.
    private class GoalIdArgDelegate(private val key: String) {
        /**
         * provideDelegate runs while the property is declared, during construction. It returns a
         * Lazy so the bundle is read only on first access, after arguments have been set. The
         * first read throws RuntimeException when there is no bundle or no such key. A null or
         * non-String value fails the cast, and the result is cached after the first successful
         * read.
         */
        operator fun provideDelegate(
            thisRef: MeldaVexElitePrePurchaseLandingFragment,
            prop: KProperty<*>
        ): Lazy<String> = lazy {
            val arguments = thisRef.arguments
                ?: throw RuntimeException("No arguments passed")
            val realKey = key.ifEmpty { prop.name }
            if (!arguments.containsKey(realKey)) {
                throw RuntimeException("No argument with key $realKey")
            }
            arguments.get(realKey) as String
        }

    }

    /**
     * Behaves like the goalId delegate for goalTitle: it reads lazily once and throws on missing
     * arguments, a missing key, or a value that is not a String.
     */
    private class GoalTitleArgDelegate(private val key: String) {
        operator fun provideDelegate(
            thisRef: MeldaVexElitePrePurchaseLandingFragment,
            prop: KProperty<*>
        ): Lazy<String> = lazy {
            val arguments = thisRef.arguments
                ?: throw RuntimeException("No arguments passed")
            val realKey = key.ifEmpty { prop.name }
            if (!arguments.containsKey(realKey)) {
                throw RuntimeException("No argument with key $realKey")
            }
            arguments.get(realKey) as String
        }

    }

    /**
     * Reads the "from" argument under the same rules as the other two delegates. The value is
     * cached on first access.
     */
    private class FromScreenArgDelegate(private val key: String) {
        operator fun provideDelegate(
            thisRef: MeldaVexElitePrePurchaseLandingFragment,
            prop: KProperty<*>
        ): Lazy<String> = lazy {
            val arguments = thisRef.arguments
                ?: throw RuntimeException("No arguments passed")
            val realKey = key.ifEmpty { prop.name }
            if (!arguments.containsKey(realKey)) {
                throw RuntimeException("No argument with key $realKey")
            }
            arguments.get(realKey) as String
        }

    }
}
