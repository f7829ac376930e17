/*
 * Holds credit state for observers and runs the repository calls on viewModelScope, so they are
 * cancelled when the ViewModel is cleared. fetchCredits publishes loaded CreditData through
 * creditData, and postCredits publishes its outcome through postResult and then starts a refresh.
 * Results are wrapped in OneShotEvent, and the remaining Boolean and count fields are plain
 * holders for the screen.
 */
package allerex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.OneShotEvent
import com.dornerio.tbapp.models.students.CreditData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.student.AlleRexRepository
import kotlinx.coroutines.launch

class AlleRexViewModel(
        val alleRexRepository: AlleRexRepository,
) : ViewModel() {

    /**
     * Gets exactly one event per postCredits call: Success wrapping the whole response, or Error
     * for a non-success response or a thrown exception.
     */
    var postResult = MutableLiveData<OneShotEvent<RequestResult<Any>>>()

    fun fetchCredits() {
        viewModelScope.launch {
            try {
                val response = alleRexRepository.getStudentsCredit()
                // A non-success response or an exception leaves creditData untouched, so observers
                // keep the last loaded value and see no error signal.
                if (response.success) {
                    creditData.value = OneShotEvent(response.data)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun postCredits(){
        viewModelScope.launch {
            try {
                val response = alleRexRepository.postStudentsCredit("doubts")
                if (response.success == true) {
                    postResult.value = OneShotEvent(RequestResult.Success(response))
                    // Refreshes creditData in a separate coroutine; its failures do not change postResult.
                    fetchCredits()
                } else {
                    // Non-success responses carry no server detail here, only a generic Throwable
                    // message.
                    postResult.value = OneShotEvent(RequestResult.Error(Throwable("Something went wrong!")))
                }
            }catch(e:Exception){
                postResult.value = OneShotEvent(RequestResult.Error(e))
            }
        }
    }

    val loading = MutableLiveData<Boolean>()
    val creditsAdded = MutableLiveData<Boolean>()
    val postLoading = MutableLiveData<Boolean>()
    val dismissed = MutableLiveData<Boolean>()
    private val creditsLiveData = MutableLiveData<Int>()
    /**
     * Read-only view of creditsLiveData, so setCredits is the only path that changes the count
     * from outside.
     */
    val credits: LiveData<Int>
        get() = creditsLiveData
    /**
     * Written only by fetchCredits, including the refresh that follows a successful post.
     */
    var creditData = MutableLiveData<OneShotEvent<CreditData>>()

    fun setCredits(count:Int){
        creditsLiveData.value = count
    }


}
