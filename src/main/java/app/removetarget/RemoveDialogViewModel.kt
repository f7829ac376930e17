/*
 * Removes one target through the repository and publishes Loading, then Success or Error, on a
 * LiveData for observers.
 */
package app.removetarget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.RemoveTargetRepo
import kotlinx.coroutines.launch

class RemoveDialogViewModel(private val repo: RemoveTargetRepo, private val handle: SavedStateHandle) :
    ViewModel() {
    val resultLiveData = MutableLiveData<RequestResult<Any>>()

    fun deleteTarget(id: String) {
        viewModelScope.launch {
            try {
                resultLiveData.value = RequestResult.Loading("loading...")
                // The repository takes a list, so the single id goes in a one-element list.
                val response = repo.removeTargets(arrayListOf(id))
                resultLiveData.value = RequestResult.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                resultLiveData.value = RequestResult.Error(e)
            }
        }
    }
}
