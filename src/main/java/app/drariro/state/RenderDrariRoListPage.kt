package app.drariro.state

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import app.drariro.compose.DrariRoTagWisePager
import app.drariro.viewmodel.GoalDrariRoListViewModel
import app.garrirex.GarriRexState
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.tb_super.ui.common.GarriRexCard
import com.dornerio.tbapp.tb_super.ui.fragments.drariRoList.models.GoalDrariRoListPageModel
import testseries.TestSeriesLockedDialogUiModel

/**
 * The goal's study notes page once loaded: a tab for each subject of the goal, the pager of each
 * subject's chapters (DrariRoTagWisePager, which loads them as a page settles) and, for a goal not
 * bought, the purchase card over the bottom. The tab first shown is the one selected, else the
 * subject selectedFilterKey names, else the first.
 */
@Composable
fun renderDrariRoListPage(
    viewModel: GoalDrariRoListViewModel,
    pageModel: GoalDrariRoListPageModel,
    goalId: String,
    goalTitle: String,
    parentFragmentManager: FragmentManager,
    pitchImageLight: String,
    pitchImageDark: String,
    selectedFilterKey: String,
    isPurchased: Boolean,
    onGarriRexButtonClick: (ComponentClickedData) -> Unit
) {
    val tags = pageModel.tagsList.orEmpty()
    val goalData = TestSeriesLockedDialogUiModel(goalId, goalTitle, pageModel.purchaseState)
    val selected = tags.indexOfFirst { it.isSelected }
        .takeIf { it >= 0 } ?: tags.indexOfFirst { it.tagId == selectedFilterKey }.coerceAtLeast(0)
    Box(modifier = Modifier.fillMaxSize()) {
        if (tags.isNotEmpty()) {
            Column {
                ScrollableTabRow(selectedTabIndex = selected) {
                    tags.forEachIndexed { index, tag ->
                        Tab(
                            selected = index == selected,
                            onClick = { viewModel.updateTagStats(tag) },
                            text = { Text(text = tag.tagName) }
                        )
                    }
                }
                DrariRoTagWisePager(viewModel, parentFragmentManager, goalData, tags.toMutableList(), selected) { tag, _ ->
                    if (!tag.isSelected) viewModel.updateTagStats(tag)
                }
            }
        }
        val subscription = pageModel.purchaseState?.garriRexInfo?.cheapestSubscription
        if (!isPurchased && pageModel.purchaseState is GarriRexState.NotPurchased && subscription != null) {
            subscription.goalTitle = goalTitle
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                GarriRexCard(pageModel.goalBottomStickyData, subscription, "ZalteTia Study Notes", null, onGarriRexButtonClick)
            }
        }
    }
}
