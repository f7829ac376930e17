/*
 * Fetches a pass by id and reports its progress through passLiveData as Loading, then Success or
 * Error.
 */
package deeplink.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.selvolia.dashboard.MeldaVexBottomSheetRepository
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import kotlinx.coroutines.launch

class DeeplinkPaymentViewModel(
    private val meldaVexBottomSheetRepository: MeldaVexBottomSheetRepository,
    val productsRepo: ProductsRepo
) : ViewModel() {

    val resultLiveData = MutableLiveData<RequestResult<Any>>()

    val passLiveData = MutableLiveData<RequestResult<Any>>()

    fun getPass(passId : String) {
        // The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is
        // cleared. It runs on the main thread, so value can be assigned directly.
        viewModelScope.launch {
            try {
                passLiveData.value = RequestResult.Loading("Loading")
                val pass = productsRepo.getPass(passId)
                passLiveData.value = RequestResult.Success(pass) as RequestResult<Any>
            } catch (e: Exception) {
                passLiveData.value = RequestResult.Error(e)
            }
        }
    }
}
