package app.repo.supernotes

import com.dornerio.tbapp.models.payment.transaction.Transaction
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle

/**
 * Fetch the first books transaction of the goal, if the goal has books
 */
suspend fun GalraVelDashboardRepo.fetchDashboardBooksTransaction(
    bundle: SuperRequestBundle
): Transaction? {
    val response = getSuperCommonService().getRecommendedPractices(bundle.goalId)
    // If data is null or hasBooks is not true, the transaction service is never called and null is
    // returned; otherwise the first transaction, or null when the list is empty.
    return if (response.data?.hasBooks == true) {
        // Fetch transaction details
        getTransactionService().getAllTransactions(
            "{\"transactions\":{ \"txn_id\":1, \"shippingInfos\":1}}",
            0,
            showCancelledOrders = "",
            loadShippingInfos = true,
            goalId = bundle.goalId
        ).data?.transactions?.getOrNull(0)
    } else null
}
