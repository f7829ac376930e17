/*
 * Loads subject-filtered curriculum data into one LiveData that observers see go from Loading to
 * Success or Error, and separately posts a goal lead whose outcome is only logged; both run in
 * viewModelScope and stop when the ViewModel is cleared.
 */
package select.curriculum.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.SelectRenroTroRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import kotlinx.coroutines.launch

class SelectRenroTroSubjectFilterViewModel(
    var selectRenroTroRepo: SelectRenroTroRepo,
    private val superCommonRepo: SuperCommonRepo
) : ViewModel() {

    /**
     * Assigned through value rather than postValue, which relies on viewModelScope running on the
     * main thread; each fetch emits Loading first, then Success or Error.
     */
    val resultLiveData: MutableLiveData<RequestResult<Any?>> = MutableLiveData()

    fun fetchCurriculum(courseId: String, subjectId: String) {
        viewModelScope.launch() {
            try {
                resultLiveData.value = RequestResult.Loading("")
                val data = selectRenroTroRepo.getSubjectFilteredData(courseId, subjectId)
                resultLiveData.value = RequestResult.Success(data)
            } catch (ex: Exception) {
                ex.printStackTrace()
                resultLiveData.value = RequestResult.Error(ex)
            }
        }
    }

    fun postGoalLead(goalId: String, courseId: String, action: String) {
        viewModelScope.launch() {
            try {
                // The type argument is fixed to "course", and a failure is only printed, so
                // observers get no result.
                superCommonRepo.postJoinGoalLead(goalId, "course", courseId, action)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
