/*
 * Clears practice data through the repo in a coroutine and publishes the response or the failure
 * through reattemptResultLiveData.
 */
package app.emi.access

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.PracticeReattemptResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.CytaNoRepo
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import kotlinx.coroutines.launch

class ReattemptSharedViewModel(val cytaNoRepo: CytaNoRepo) : ViewModel() {

    val titleLiveData = MutableLiveData<String?>()
    val subtitleLiveData = MutableLiveData<String?>()
    val reattemptResultLiveData = MutableLiveData<RequestResult<Any>>()
    val navigationEvent = SingleLiveEvent<Unit>()

    fun clearData(cytaNoNewBundle: CytaNoNewBundle) {
        viewModelScope.launch {
            try {
                // The response is cast to PracticeReattemptResponse. A failed cast throws
                // ClassCastException, which the catch below reports as an Error just like a
                // request failure.
                val response = cytaNoRepo.clearPracticeData(cytaNoNewBundle) as PracticeReattemptResponse
                reattemptResultLiveData.value = RequestResult.Success(response)
            } catch (e: Exception) {
                // Observers get the failure in place of any earlier result.
                reattemptResultLiveData.value = RequestResult.Error(e)
                e.printStackTrace()
            }
        }
    }
}
