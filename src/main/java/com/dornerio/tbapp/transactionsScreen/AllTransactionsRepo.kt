/*
 * Loads a page of transactions for a student and pairs each with its EMI status, fetched in one
 * batch request keyed by comma-joined EMI ids. getTransactionDetail drives the flow: transactions
 * first, then statuses, then attachEmis. All paired rows go into the shared results list, which
 * persists across calls.
 */
package com.dornerio.tbapp.transactionsScreen

import app.api2.EmiTransactionApi
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus
import com.dornerio.tbapp.models.payment.transaction.Transaction
import com.dornerio.tbapp.models.payment.transaction.TransactionWithEmi
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.projection.AllEmisProjection
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class AllTransactionsRepo : BaseRepo(){


    /**
     * The API service is created from retrofit only on first use.
     */
    private val serviceLazy = lazy { retrofit.create(EmiTransactionApi::class.java) }

    private val service: EmiTransactionApi get() = serviceLazy.value
    /**
     * Never cleared, so every call returns all pairs added by earlier calls too.
     */
    private val results = mutableListOf<Any>()

    suspend fun getTransactionDetail(page: Int, tbStudentId:String, superStar:String)= withContext(ioDispatcher) {
        val transactionResponse = async {
            service.getAllTransactions(tbStudentId, page, 15, superStar, false, "")
        }.await()
        val transactions = transactionResponse.data?.transactions
        // Blank or null emiIds are dropped, so ids "a", null, "b" give "a,b".
        val emiIds = transactions
            ?.filter { !it.emiId.isNullOrBlank() }
            ?.joinToString(",") { it.emiId ?: "" }   // Comma separated list of emi_ids

        // Skips the network call when no transaction has an EMI id; statuses then stay null.
        val statuses = if (!emiIds.isNullOrBlank()) {
            getStudentEmisDataByIds(emiIds)
        } else null

        attachEmis(transactions, statuses)
    }

    suspend fun getStudentEmisDataByIds(emiIds: String) = withContext(ioDispatcher) {
        val deferredRes = safeAsync { service.getEmisDataByIds(emiIds, AllEmisProjection.projection) }
        val response = deferredRes.await()
        // A null response or one with success false both give null.
        if (response != null && response.success) response.data?.emis else null
    }

    suspend fun getTransactionDetailForSuper(superStar:String) = withContext(ioDispatcher) {
        val transactionResponse = async {
            service.getAllTransactions(
                "{\"transactions\":{ \"txn_id\":1, \"createdOn\":1, \"shippingInfo\":1, \"shippingInfos\":1}}", 0,
                15, "", true, superStar
            )
        }.await()
        transactionResponse.data?.transactions
    }

    // Pairs every transaction with the EMI status whose id matches its emiId
    private fun attachEmis(transactions: List<Transaction>?, statuses: List<EmiStatus>?): List<Any> {
        // Locking results keeps concurrent calls from interleaving their appends.
        return synchronized(results) {
            transactions?.forEachIndexed { _, transaction ->
                val status = statuses?.find { transaction.emiId == it.id }
                results.add(TransactionWithEmi(transaction, status))
            }
            // Returns a copy, so callers never hold the live list.
            ArrayList(results)
        }
    }


}
