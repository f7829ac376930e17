/*
 * Composes the loaded practice page as a Box: a scrolling column holding the subject tab row and
 * the chapter pager, and a purchase card aligned to the bottom over it. The tab row and the pager
 * share one selected index held in remembered state. Tapping a tab writes that index, and the
 * pager's callback writes its page back, so each follows the other. The card reads the cheapest
 * subscription from the page's purchase state and is drawn only when every condition below holds.
 */
package app.cyvoria.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.garrirex.GarriRexState
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.tb_super.ui.common.GarriRexCard
import com.dornerio.tbapp.tb_super.ui.fragments.practice.models.ObneLiaListPageModel
import goal.practice.ui.PracticeTagWisePager
import obnelia.viewmodel.ObneLiaListViewModel
import testseries.TestSeriesLockedDialogUiModel

/**
 * The goal's practice page once loaded: a tab for each practice subject of the goal, the pager of
 * each subject's chapters (PracticeTagWisePager, which loads them as a page settles) and, with
 * showStickyButton and a goal not bought, the purchase card over the bottom. The tab first shown
 * is the subject selectedFilterKey names, else the first.
 */
@Composable
fun RenderPracticeListPage(
    modifier: Modifier,
    viewModel: ObneLiaListViewModel,
    pageModel: ObneLiaListPageModel,
    goalId: String,
    goalTitle: String,
    selectedFilterKey: String,
    showStickyButton: Boolean,
    onGarriRexButtonClick: (ComponentClickedData) -> Unit
) {
    // A null tag list is treated as empty, which hides the tabs and the pager.
    val tags = pageModel.tagStatsList.orEmpty()
    val goalData = TestSeriesLockedDialogUiModel(goalId, goalTitle, pageModel.purchaseState)
    // The state is keyed on tags, so a new tag list resets the selection. Example: tags A, B, C
    // with key B gives index 1; an unknown key makes indexOfFirst return -1, which coerceAtLeast
    // turns into 0, the first tab.
    val selected = remember(tags) {
        mutableStateOf(tags.indexOfFirst { it.tagId == selectedFilterKey }.coerceAtLeast(0))
    }
    Box(modifier = modifier.fillMaxSize()) {
        // With no tags the column is skipped, but the purchase card below can still appear.
        if (tags.isNotEmpty()) {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                ScrollableTabRow(selectedTabIndex = selected.value) {
                    tags.forEachIndexed { index, tag ->
                        Tab(
                            selected = index == selected.value,
                            onClick = { selected.value = index },
                            text = { Text(text = tag.tagName) }
                        )
                    }
                }
                // toMutableList hands the pager its own copy of the tags; the lambda ignores its
                // first argument and takes the reported page as the new selection.
                PracticeTagWisePager(viewModel, goalData, tags.toMutableList(), selected.value) { _, page ->
                    selected.value = page
                }
            }
        }
        // The subscription is null when any link of the chain is null, and then no card is drawn.
        val subscription = pageModel.purchaseState?.garriRexInfo?.cheapestSubscription
        if (showStickyButton && pageModel.purchaseState is GarriRexState.NotPurchased && subscription != null) {
            // The goal title is written into the subscription object held by pageModel before
            // GarriRexCard reads it.
            subscription.goalTitle = goalTitle
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                GarriRexCard(pageModel.goalBottomStickyData, subscription, "ZalteTia Practice", null, onGarriRexButtonClick)
            }
        }
    }
}
