/*
 * Fetches the doubt solver's address on each call to fetchDoubtSolverUrl and exposes the result
 * only as read-only LiveData. Loading is set at once, then the coroutine in viewModelScope
 * replaces it with Success or Error. The coroutine is cancelled when the view model is cleared.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.base.webView.WebViewRepo
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

/**
 * Loads the doubt solver's page address for the web view screen: Loading, then the response or
 * the error.
 */
class WebViewModel(private val repo: WebViewRepo) : ViewModel() {

    private val doubtSolverUrlData = MutableLiveData<RequestResult<Any>>()

    fun getDoubtSolverUrlData(): LiveData<RequestResult<Any>> = doubtSolverUrlData

    fun fetchDoubtSolverUrl() {
        // Call from the main thread, since the value is set directly rather than posted.
        doubtSolverUrlData.value = RequestResult.Loading(null)
        viewModelScope.launch {
            try {
                doubtSolverUrlData.value = RequestResult.Success(repo.fetchDoubtSolverUrl())
            } catch (e: Exception) {
                doubtSolverUrlData.value = RequestResult.Error(e)
            }
        }
    }
}
