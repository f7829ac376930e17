/*
 * Loads a student's EMI status in a coroutine on the ViewModel scope and exposes it to observers
 * as LiveData. fetchStudentEmis picks one use case, preferring goalId over pId. It then stores the
 * first item of a successful, non-empty result, and stores null for an empty list, a non-success
 * result or a thrown exception. getEmiStatus hands out the same holder as read-only LiveData, so
 * observers see each update.
 */
package emi.postsuccess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch
import usecase.GetEmisByGoalIdUseCase
import usecase.GetEmisByPIdUseCase

class EmiStatusViewModel(
    private val getEmisByGoalIdUseCase: GetEmisByGoalIdUseCase,
    private val getEmisByPIdUseCase: GetEmisByPIdUseCase
) : ViewModel() {

    /**
     * Starts at null, so observers see no status until a fetch completes.
     */
    private val emiStatusLiveData = MutableLiveData<EmiStatus?>(null)

    /**
     * Fetches EMI data based on goalId or pId and updates LiveData.
     */
    fun fetchStudentEmis(goalId: String?, pId: String?) {
        // When both ids are blank, nothing is launched and the LiveData keeps whatever value it
        // already had.
        if (goalId.isNullOrBlank() && pId.isNullOrBlank()) {
            return
        }

        viewModelScope.launch {
            try {
                // With goalId "g1" and pId "p1", only the goal-id use case runs.
                val result = if (!goalId.isNullOrBlank()) {
                    getEmisByGoalIdUseCase.invoke(goalId)
                } else {
                    // Here pId cannot be blank because of the early return above; the check lets
                    // the compiler smart-cast pId to String.
                    if (pId.isNullOrBlank()) return@launch
                    getEmisByPIdUseCase.invoke(pId)
                }

                // Handle success or failure from UseCase
                when (result) {
                    is RequestResult.Success -> {
                        val emiList = result.data
                        if (!emiList.isNullOrEmpty()) {
                            // Only the first EMI is kept and any later entries are dropped.
                            emiStatusLiveData.value = emiList[0]
                        } else {
                            emiStatusLiveData.value = null
                        }
                    }
                    else -> {
                        emiStatusLiveData.value = null
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                emiStatusLiveData.value = null
            }
        }
    }

    /**
     * Observe EMI data changes.
     */
    fun getEmiStatus(): LiveData<EmiStatus?> = emiStatusLiveData
}
