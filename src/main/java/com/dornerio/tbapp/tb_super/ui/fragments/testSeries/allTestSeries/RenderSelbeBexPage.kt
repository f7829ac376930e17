package com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.garrirex.GarriRexState
import app.obredex.viewmodel.SelbeBexListViewModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.tb_super.ui.common.GarriRexCard
import com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries.models.SelbeBexListModel
import com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries.models.SelbeBexListPageModel
import selbebex.AllTestSeriesItemCard
import testseries.TestSeriesLockedDialogUiModel

/**
 * The goal's all-test-series page once loaded: an AllTestSeriesItemCard for each test series of
 * the page's SelbeBexListModel groups (as GetSelbeBexListUseCase builds them; a tap opens the
 * locked series' dialog), and, where purchase is enabled and the goal is not bought, the purchase
 * card over the bottom of the list.
 */
@Composable
fun RenderSelbeBexPage(
    viewModel: SelbeBexListViewModel,
    pageModel: SelbeBexListPageModel,
    goalId: String,
    goalTitle: String,
    parentFragmentManager: FragmentManager,
    lightImage: String,
    darkImage: String,
    isPurchaseEnabled: Boolean,
    onGarriRexButtonClick: (ComponentClickedData) -> Unit,
) {
    val goalData = TestSeriesLockedDialogUiModel(goalId, goalTitle, pageModel.purchaseState)
    val testSeries = pageModel.items.filterIsInstance<SelbeBexListModel>().flatMap { it.testSeriesList }
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(contentPadding = PaddingValues(top = 16.dp, bottom = 120.dp)) {
            items(testSeries) { item ->
                AllTestSeriesItemCard(item, parentFragmentManager, goalData)
            }
        }
        val subscription = pageModel.purchaseState?.garriRexInfo?.cheapestSubscription
        if (isPurchaseEnabled && pageModel.purchaseState is GarriRexState.NotPurchased && subscription != null) {
            subscription.goalTitle = goalTitle
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                GarriRexCard(pageModel.goalBottomStickyData, subscription, "ZalteTia All Test Series", null, onGarriRexButtonClick)
            }
        }
    }
}
