/*
 * Serves the Room-backed transaction store through HttpTransactionRepository by passing each call
 * to the DAO. Reads return LiveData summaries or one transaction, while writes and bulk reads are
 * suspend functions. An insert writes the generated id back into the transaction that was passed
 * in.
 */
package app.chucker.repository

import androidx.lifecycle.LiveData
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import app.debug.data.TransactionSummary
import support.distinctUntilChanged

internal class HttpTransactionDatabaseRepository(private val database: ChuckerDatabase) : HttpTransactionRepository {

            override fun searchTransactions(code: String, path: String): LiveData<List<TransactionSummary>> {
                // Code is matched as a prefix and path as a substring, and an empty path becomes a
                // bare wildcard, so code "40" with path "login" gives "40%" and "%login%".
                val pathQuery = if (path.isNotEmpty()) "%$path%" else "%"
                return dao.searchSummaries("$code%", pathQuery)
            }

            override fun getTransaction(transactionId: Long): LiveData<HttpTransaction?> {
                val transactionLiveData = dao.getById(transactionId)
                // The comparator treats a null previous value as equal and otherwise compares by
                // hasTheSameContent, not by identity.
                return transactionLiveData.distinctUntilChanged(comparator = { transaction, other -> transaction?.hasTheSameContent(other) ?: true })
            }

    override suspend fun insertTransaction(transaction: HttpTransaction) {
        val transactionId = dao.insert(transaction)
        // Callers read the id from this same object afterwards; a null id from insert is stored as
        // 0.
        transaction.id = transactionId ?: 0L
    }

    override fun getAllTransactions(): LiveData<List<TransactionSummary>> = dao.getSummaries()

    override fun deleteTransaction(transaction: HttpTransaction) = dao.delete(transaction)

    override suspend fun deleteAllTransactions() {
        dao.deleteAll()
    }

    override suspend fun deleteTransactionById(transactionId: Long) {
        dao.deleteById(transactionId)
    }

    /**
     * Returns a snapshot of all transactions.
     */
    override suspend fun getAllTransactionsSnapshot(): List<HttpTransaction> {
        return dao.getAll()
    }

    private val dao get() = database.transactionDao()
}
