/*
 * Renders the pending payment screen for a goal purchase inside a list item, casting the state to
 * GoalPurchaseStateData and wiring in a click handler that receives that same state.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyItemScope
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData
import app.home.SuperPendingPaymentScreen

class GoalPurchaseSection(
    private val goalState: Any,
    private val fragment: HomeFragment
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        SuperPendingPaymentScreen.SuperPendingPaymentComposable(
            goalState as GoalPurchaseStateData,
            GoalPurchaseClickHandler(goalState, fragment), currentComposer, 0
        )
    }
}
