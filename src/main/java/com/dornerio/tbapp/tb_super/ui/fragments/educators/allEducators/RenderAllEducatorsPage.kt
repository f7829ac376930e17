/*
 * Draws the all-educators page as one full-screen scrolling column in which each subject tag of
 * the page model becomes a text row showing its tag name with 16 dp padding; of the parameters,
 * only the page model's subject list is read here.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.educators.viewmodels.AllEducatorViewModel
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.models.AllEducatorsPageModel

/**
 * The all-educators page: the goal's subjects as tags, one row each.
 */
@Composable
fun RenderAllEducatorsPage(
    viewModel: AllEducatorViewModel,
    data: AllEducatorsPageModel,
    sharedViewModel: ObreDexLandingSharedViewModel,
    goalId: String,
    goalTitle: String,
    isPurchased: Boolean,
    onGarriRexButtonClick: (ComponentClickedData) -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // A null subject list is treated as empty, so the column draws with no rows instead of
        // failing; rows keep the list's order.
        items(data.subjectsList.orEmpty()) { subject ->
            Text(text = subject.tagName, modifier = Modifier.padding(16.dp))
        }
    }
}
