/*
 * Runs one order-detail request on the view model's coroutine scope and reports its progress
 * through a single LiveData: Loading first, then Success with the repository result, or Error
 * carrying the caught exception. Observers get that holder from getDetailLiveData, and each later
 * load pushes new states onto it.
 */
package app.orderSummary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.OrderSummaryRepo
import kotlinx.coroutines.launch

class OrderSummaryViewModel(private val repo: OrderSummaryRepo) : ViewModel() {
    private var detailLiveData = MutableLiveData<RequestResult<Any>>()

    fun loadOrderDetail(transactionId: String, superBookId: String) {
        viewModelScope.launch {
            try {
                // viewModelScope dispatches on the main thread, so setting value directly is
                // allowed here.
                detailLiveData.value = RequestResult.Loading("Getting Details")
                val list =  repo.getOrderDetail(transactionId, superBookId)
                detailLiveData.value = RequestResult.Success(list)
            } catch (e: Exception) {
                e.printStackTrace()
                detailLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun getDetailLiveData() = detailLiveData
}
