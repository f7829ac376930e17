/*
 * Holds the state for a page fetched by goal id and exposes it read-only through uiStateLive,
 * while only this class writes the backing MutableLiveData. loadStudyMaterialPage collects the use
 * case's flow in viewModelScope and maps each RequestResult onto a whole BraneVikScreenUiState. A
 * thrown exception also ends in the error state.
 */
package brisaren

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.branevik.BraneVikPageUseCase
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.tb_super.ui.fragments.braneVik.models.BraneVikScreenUiState
import kotlinx.coroutines.launch

class BraneVikViewModel(
    private val useCase: BraneVikPageUseCase
):ViewModel() {
    /**
     * The state starts as loading (first argument true) before any call, so the screen shows
     * loading until the first emission.
     */
    private val uiState = MutableLiveData(BraneVikScreenUiState(
        true, null, null, null, null, null, null
    ))
    val uiStateLive: LiveData<BraneVikScreenUiState>
        get() = uiState

    /**
     * Despite its name, this is set from the loaded page's goalTitle, or to an empty string when
     * the title is null.
     */
    val goalId = mutableStateOf("")
    val loading = MutableLiveData(false)
    fun loadStudyMaterialPage(
        goalId:String
    ){
        // Each call launches its own coroutine, which is tied to the ViewModel's lifetime.
        viewModelScope.launch {
            try {
                // Each emission replaces the whole UI state, so a later Loading discards
                // previously shown data; results other than Loading and Success show an error state.
                useCase.getBraneVikPage(goalId).collect{
                    when(it){
                        is RequestResult.Loading -> {
                            uiState.value = BraneVikScreenUiState(true, null, null, null, null, null, null)
                        }
                        is RequestResult.Success -> {
                            this@BraneVikViewModel.goalId.value = it.data.goalTitle ?: ""
                            uiState.value = it.data
                        }
                        else -> {
                            uiState.value = BraneVikScreenUiState(
                                false, "Some Error Occurred", null, null, null, null, null
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                uiState.value = BraneVikScreenUiState(
                    false, "Some Error Occurred", null, null, null, null, null
                )
                e.printStackTrace()
            }

        }
    }
}
