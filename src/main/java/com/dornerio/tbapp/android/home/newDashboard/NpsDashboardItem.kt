package com.dornerio.tbapp.android.home.newDashboard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.models.dashboard.firebaseComponentSequence.DashboardComponent
import com.dornerio.tbapp.models.nps.NPSStartParams
import com.dornerio.tbapp.models.nps.uiState.NPSDashboardUIState

/**
 * Renders the NPS prompt with 12dp of space above it and forwards the chosen score to the
 * dashboard view model.
 */
@Composable
fun LazyItemScope.NpsDashboardItem(
    npsUIState: NPSDashboardUIState,
    fragment: HomeFragment
) {
    Spacer(modifier = Modifier.height(12.dp))

    DashboardComponent(
        state = npsUIState,
        modifier = Modifier.padding(horizontal = 16.dp)
    ) { score ->
        fragment.dashboardViewModelOf.onStartRequested(
            params = NPSStartParams(
                score = score,
                dashboard = npsUIState.type,
                journey = npsUIState.journey ?: -1
            )
        )
    }
}
