package com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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

/**
 * The goal's all-test-series page once loaded: one card per test series of the page's
 * SelbeBexListModel groups (name, number of tests and its first sections, as
 * GetSelbeBexListUseCase builds them), and, where purchase is enabled and the goal is not bought,
 * the purchase card over the bottom of the list.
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
    val testSeries = pageModel.items.filterIsInstance<SelbeBexListModel>().flatMap { it.testSeriesList }
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(contentPadding = PaddingValues(top = 16.dp, bottom = 120.dp)) {
            items(testSeries) { item ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                ) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(text = item.testSeriesName.toString(), style = MaterialTheme.typography.body1)
                        Text(text = "${item.testsCount} Tests", style = MaterialTheme.typography.subtitle1)
                        item.highlights.forEach { Text(text = it, style = MaterialTheme.typography.body2) }
                    }
                }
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
