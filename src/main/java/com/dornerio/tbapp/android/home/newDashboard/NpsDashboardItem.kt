/*
 * Renders the NPS rating card as a lazy-list item after a 12dp gap, and turns the score the user
 * picks into a start request on the fragment's dashboard view model.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feedback.nps.NpsDashboardComponentKt.DashboardComponent
import com.dornerio.tbapp.models.nps.NPSStartParams
import com.dornerio.tbapp.models.nps.uiState.NPSDashboardUIState

@Composable
fun LazyItemScope.NpsDashboardItem(
    npsUIState: NPSDashboardUIState,
    fragment: HomeFragment
) {
    Spacer(modifier = Modifier.height(12.dp))

    // The score callback builds the start params from the picked score and from the UI state's
    // type and journey. A null journey is sent as -1, so the view model always gets a value.
    DashboardComponent(
        npsUIState,
        Modifier.padding(horizontal = 16.dp),
    { score ->
        fragment.dashboardViewModelOf.onStartRequested(
            params = NPSStartParams(
                ratingSCore = score,
                npsType = npsUIState.type,
                journey = npsUIState.journey ?: -1
            )
        )
    }, currentComposer, 0, 0)
}
