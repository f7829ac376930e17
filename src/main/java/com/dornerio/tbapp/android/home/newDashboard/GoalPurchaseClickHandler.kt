/*
 * Forwards the goal purchase state to the home fragment on click, but only when that state carries
 * a subscription; otherwise the click does nothing.
 */
package com.dornerio.tbapp.android.home.newDashboard

import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData

class GoalPurchaseClickHandler(
    private val goalState: Any,
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        val data = goalState as GoalPurchaseStateData

        data.subscription?.let {
            HomeFragment.onGoalPurchaseStateChanged(fragment, data)
        }
    }
}
