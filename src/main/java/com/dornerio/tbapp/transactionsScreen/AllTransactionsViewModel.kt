/*
 * Loads transaction results and a goal's book orders on viewModelScope and publishes each outcome
 * as a RequestResult through LiveData that callers observe. Transaction loading keeps itemCount
 * and reachedEnd across calls: each result's size is sent with the next request, and once results
 * stop growing, later calls skip the repository. Book orders are built from the first
 * transaction's shipping entries. Each request that reaches the repository posts Loading, then
 * Success or Error.
 */
package com.dornerio.tbapp.transactionsScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.tb_super.postPurchase.MySuperBooksUiModel
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import kotlinx.coroutines.launch

class AllTransactionsViewModel : ViewModel() {

    /**
     * Size of the latest non-empty transactions result, starting at 0, and sent to the repository
     * as the first argument of the next request.
     */
    private var itemCount: Int = 0

    private val repo: AllTransactionsRepo = AllTransactionsRepo()

    /**
     * Holds Loading with the text "Loading", then the raw repository result as Success, or the
     * caught exception as Error.
     */
    private var transactionsResult = MutableLiveData<RequestResult<Any>>()

    private var reachedEnd: Boolean = false

    /**
     * Starts as Loading, so observers see a loading state before getMyBooksForSuper is first
     * called.
     */
    private val superBooksResult = MutableLiveData<RequestResult<List<MySuperBooksUiModel>>>(RequestResult.Loading(data = null))


    fun getAllTransactions(transactionsProjection: String, transactionType:String) {
        // Once reachedEnd is set, later calls request nothing and post the last result again, so a
        // waiting refresh ends; nothing in this class clears it.
        if (!reachedEnd){
            viewModelScope.launch {
                try {
                    transactionsResult.value = RequestResult.Loading(data = "Loading")
                    val result = repo.getTransactionDetail(
                        itemCount,
                        transactionsProjection, transactionType
                    )
                    // A result that is not an ArrayList throws here and is posted as Error by the
                    // catch below.
                    updateItemCount(result as ArrayList<*>?,itemCount)
                    // Success is posted after itemCount is updated, so an observer that calls
                    // again at once sends the new count.
                    transactionsResult.value = RequestResult.Success(data = result as Any)
                } catch (e: Exception) {
                    e.printStackTrace()
                    transactionsResult.value = RequestResult.Error(error = e)
                }
            }
        } else {
            transactionsResult.value = transactionsResult.value
        }
    }


    // A result that is empty or no longer grows after earlier results means there is nothing more to load.
    private fun updateItemCount(items: ArrayList<*>?, itemCount: Int) {
        if(items != null){
            // Example: results of 20, 40, then 40 items set itemCount to 20, then 40, then set
            // reachedEnd. An empty first result leaves itemCount at 0 without setting reachedEnd,
            // so the next call asks again with 0.
            if (items.isEmpty() || items.size == this.itemCount) {
                if (this.itemCount>0){
                    reachedEnd = true
                }
            } else {
                this.itemCount = items.size
            }
        }
    }

    /**
     * Returns the mutable LiveData itself, so callers can also set values on it.
     */
    fun getSuperBooksResult(): MutableLiveData<RequestResult<List<MySuperBooksUiModel>>> {
        return superBooksResult
    }
    fun getMyBooksForSuper(goalId: String) {
        viewModelScope.launch {
            try {
                superBooksResult.value = RequestResult.Loading(data = null)
                val result = repo.getTransactionDetailForSuper(goalId)
                // Only the first transaction is read; a null result or missing shipping array
                // gives null, which orEmpty below turns into an empty Success list.
                val myBooks = result?.getOrNull(0)?.shippingInfoArray?.map {
                            // A blank product name falls back to the goal title, and the delivery
                            // estimate is set only for pre-orders. The tracking link is built only
                            // when an AWB is present, by replacing {AWB} in the remote-config
                            // link. Order date and transaction id come from the first transaction,
                            // so every model shares them.
                            MySuperBooksUiModel(
                                bookName = (it?.productName ?: "").ifBlank { RepoUtil.getGoalTitle(goalId) },
                                status = it?.currentStatus ?: "",
                                bookId = it?.productId ?: "",
                                estimateDeliveryDate = if (it?.isPreOrder == true) DateUtil.formatServerTimeLong(
                                    it.estimatedDeliveryDate ?: ""
                                ) else null,
                                trackingLink = if (!it?.awb.isNullOrEmpty()) RemoteConfigManager2.getInstance().trackBookOrderLink?.replace("{AWB}", it?.awb ?: "") else null,
                                orderDate = LibsCommon.formatDate(LibsCommon.parseDate( result?.getOrNull(0)?.createdOn ?: "")),
                                transactionId = result?.getOrNull(0)?.txnId ?: ""
                            )
                        }
                superBooksResult.value = RequestResult.Success(data = myBooks.orEmpty())
            } catch (e: Exception) {
                e.printStackTrace()
                superBooksResult.value = RequestResult.Error(error = e)
            }
        }
    }

    fun getTransactionsResult(): MutableLiveData<RequestResult<Any>> {
        return transactionsResult
    }
}
