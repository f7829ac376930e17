package goalstate

import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData

/**
 * In-memory record, for this session, of the pending purchase state fetched per goal, so the
 * goal page does not ask for it again.
 */
object PurchaseStateTracker {
    private val purchaseStates = HashMap<String, GoalPurchaseStateData>()

    fun getPurchaseState(goalId: String): GoalPurchaseStateData? = purchaseStates[goalId]

    /** Stored under the goal of its subscription; a state without a subscription is not stored. */
    fun recordPurchaseState(data: GoalPurchaseStateData) {
        data.subscription?.goalId?.let { purchaseStates[it] = data }
    }
}
