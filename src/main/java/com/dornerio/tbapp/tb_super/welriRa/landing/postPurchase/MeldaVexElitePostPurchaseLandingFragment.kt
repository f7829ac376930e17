/*
 * Shows the post-purchase landing screen for one goal and turns its clicks into navigation. The
 * goal id is required from the fragment arguments, and an optional isFromDashboard flag also comes
 * from them. A view model bound to that goal fetches the page data once when the screen is
 * composed. The collected state is handed to the compose screen with callbacks for back, retry,
 * generic click events, test-series clicks and view-all mock tests. Each click either launches
 * MeldaVexEliteObsaNorActivity with a bundle or passes the context and a bundle to
 * QuabeNorHolder.sendChannelData.
 */
package com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.elite.postpurchase.WelriRaPostPurchaseScreenKt
import com.dornerio.tbapp.mivivo.testSeriesSections.TestSeriesSectionsBundle
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries
import com.dornerio.tbapp.models.welriRa.WelriRaPostPurchasePageData
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaMainsAnswerWritingBundle
import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteObsaNorBundle
import com.dornerio.tbapp.models.practice.ElitePracticeBundle
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.testSeriesSections.models.SuperSection
import com.dornerio.tbapp.repo.repositories.WelriRaRepo
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.tb_super.welriRa.models.WelriRaPrePurchaseLandingUiState
import com.dornerio.tbapp.tb_super.welriRa.models.actionAndEvent.WelriRaLandingClickEvent
import com.dornerio.tbapp.tb_super.welriRa.obsaNor.MeldaVexEliteObsaNorActivity
import com.dornerio.ui_kit.base.BaseComposeFragment
import offerings.MoreOffering
import welrira.landing.WelriRaLandingViewModel
import quabenor.QuabeNorHolder
import quabenor.SuperModule

class MeldaVexElitePostPurchaseLandingFragment : BaseComposeFragment() {

    /**
     * Resolved on first use, by the view model factory or the launched fetch, so arguments must
     * already be set. A null bundle or a missing key throws RuntimeException, and a stored value
     * that is null or not a String makes the cast throw.
     */
    private val goalId: String by lazy {
        arguments?.let {
            if (it.containsKey("goalId")) {
                it.get("goalId") as String
            } else {
                throw RuntimeException("No argument with key goalId")
            }
        } ?: throw RuntimeException("No arguments passed")
    }

    /**
     * Stays false unless SetupUI finds the key, and it is re-read before every draw.
     */
    private var isFromDashboard: Boolean = false

    /**
     * Scoped to this fragment's own viewModelStore. The factory runs only when viewModel is first
     * read, which is also when goalId is resolved.
     */
    private val viewModel by createViewModelLazy<WelriRaLandingViewModel>(
        viewModelClass = WelriRaLandingViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            WelriRaLandingViewModel.factory(
                goalId = goalId,
                repo = WelriRaRepo(),
                goalSubsRepo = AlnoLiaPageRepo()
            )
        }
    )

    @Composable
    override fun SetupUI() {
        arguments?.let {
            if (it.containsKey("isFromDashboard")) {
                isFromDashboard = it.getBoolean("isFromDashboard")
            }
        }
        ScreenContent()
    }

    @Composable
    private fun ScreenContent() {

        // Keyed on Unit, so the fetch runs once when ScreenContent enters composition, not on
        // every recomposition.
        LaunchedEffect(key1 = Unit) {
            viewModel.fetchPostPurchasePageData(goalId)
        }

        // Reading value subscribes this composable, so each new page-data emission recomposes the
        // screen while the lifecycle is at least started.
        val postPurchaseData = viewModel.postPurchaseData.collectAsStateWithLifecycle().value
        // The retry lambda fetches the same goal again, and back defers to the host activity.
        WelriRaPostPurchaseScreenKt.WelriRaPostPurchaseScreenUI(
            postPurchaseData,
            isFromDashboard,
            { activity?.onBackPressed() },
            { viewModel.fetchPostPurchasePageData(goalId) },
            ::handleUiEvents,
            ::onTestSeriesClicked,
            ::onViewAllMockTestsClicked,
            currentComposer, 0
        )
    }
    /**
     * RetryEvent asks the view model to reveal more tests, SectionsLoadedEvent and TestSeriesEvent
     * navigate, and BackEvent, UnknownEvent and any other event do nothing.
     */
    private fun handleUiEvents(event: WelriRaLandingClickEvent) {
        when (event){
            WelriRaLandingClickEvent.BackEvent ->{

            }
            WelriRaLandingClickEvent.RetryEvent ->{
                viewModel.revealMoreTests()
            }
            is WelriRaLandingClickEvent.UnknownEvent ->{

            }
            is WelriRaLandingClickEvent.SectionsLoadedEvent ->{
                // Returns quietly when the event has no data or no super-section list; a non-null
                // but empty list would make first() throw.
                val data = event.data ?: return
                val section = data.superSections?.first() ?: return
                // The first super section is flagged elite instead of pro before its id and name
                // go into the bundle.
                section.isPro = false
                section.isElite = true
                val subSections = arrayListOf<Section>()
                data.sections.forEach { subSections.add(it) }
                // The goal title here comes from uiState, and the cast throws ClassCastException
                // if that state is not Success when the event arrives. Argument order is test
                // series id, three false flags around two nulls, section id, goal id, title and
                // section name.
                QuabeNorHolder.sendChannelData(
                    Pair(
                        requireContext(), SuperModule.ChannelEvent.ChannelDataSeven(
                            TestSeriesSectionsBundle(
                            data.testSeriesId,
                            false,
                            false,
                            null,
                            null,
                            false,
                            section.id,
                            goalId,
                            (viewModel.uiState.value as WelriRaPrePurchaseLandingUiState.Success).goalTitle,
                            section.name
                        )
                        )
                    )
                )
            }
            is WelriRaLandingClickEvent.TestSeriesEvent ->{
                openSection(event.actionType)
            }
            else -> {

            }
        }
    }

    /**
     * A null action or any unlisted action type falls through to the empty else branch.
     */
    private fun openSection(action: MoreOffering.LandingActionType?) {
        when (action) {
            MoreOffering.LandingActionType.PRACTICE -> {
                QuabeNorHolder.sendChannelData(
                    Pair(
                        requireContext(), SuperModule.ChannelEvent.ChannelDataSix(
                            ElitePracticeBundle(
                                eliteId = goalId,
                            )
                        )
                    )
                )
            }
            // PYP and MOCK_TEST launch the same activity and differ only in isMockTest. The
            // mock-test branch also maps a null title to an empty string through orEmpty.
            MoreOffering.LandingActionType.PYP -> {
                MeldaVexEliteObsaNorActivity.launch(
                    requireContext(),
                    MeldaVexEliteObsaNorBundle(
                        goalId = goalId,
                        goalTitle = viewModel.postPurchaseData.value.goalTitle,
                        isMockTest = false
                    )
                )
            }
            MoreOffering.LandingActionType.MOCK_TEST -> {
                MeldaVexEliteObsaNorActivity.launch(
                    requireContext(),
                    MeldaVexEliteObsaNorBundle(
                        goalId = goalId,
                        goalTitle = viewModel.postPurchaseData.value.goalTitle.orEmpty(),
                        isMockTest = true
                    )
                )
            }
            // Sends the goal id and the title from the post-purchase data, not from uiState.
            MoreOffering.LandingActionType.MAINS_QUES -> {
                QuabeNorHolder.sendChannelData(
                    Pair(
                        requireContext(), SuperModule.ChannelEvent.ChannelDataFour(
                            WelriRaMainsAnswerWritingBundle(
                                goalId = goalId,
                                goalTitle = viewModel.postPurchaseData.value.goalTitle
                            )
                        )
                        )
                )
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Builds the same bundle as the SectionsLoadedEvent branch, but takes the id from
     * testSeries.details and the title from postPurchaseData. It returns without navigating when
     * superSections is null.
     */
    private fun onTestSeriesClicked(testSeries: TestSeries) {
        val section: SuperSection = testSeries.details.superSections?.first() ?: return
        section.isPro = false
        section.isElite = true
        val subSections = arrayListOf<Section>()
        testSeries.details.sections.forEach { subSections.add(it) }
        QuabeNorHolder.sendChannelData(
            Pair(
                requireContext(), SuperModule.ChannelEvent.ChannelDataSeven(
                    TestSeriesSectionsBundle(
                            testSeries.details.id,
                            false,
                            false,
                            null,
                            null,
                            false,
                            section.id,
                            goalId,
                            (viewModel.postPurchaseData.value as WelriRaPostPurchasePageData).goalTitle,
                            section.name
                        )
                )
            )
        )
    }

    /**
     * Always opens the mock-test list for the goal, whichever card triggered it.
     */
    private fun onViewAllMockTestsClicked() {
        MeldaVexEliteObsaNorActivity.launch(
            requireContext(),
            MeldaVexEliteObsaNorBundle(
                goalId = goalId,
                goalTitle = (viewModel.postPurchaseData.value as WelriRaPostPurchasePageData).goalTitle,
                isMockTest = true
            )
        )
    }

    companion object {
        /**
         * Attaches the caller's bundle as arguments, so it must carry a String under goalId and
         * may carry a Boolean under isFromDashboard.
         */
        fun newInstance(bundle: Bundle): MeldaVexElitePostPurchaseLandingFragment {
            val fragment = MeldaVexElitePostPurchaseLandingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
