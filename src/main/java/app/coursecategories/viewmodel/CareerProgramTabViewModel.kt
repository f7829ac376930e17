/*
 * Fetches career program tab data only when getCareerProgramData is called. It publishes Loading,
 * then Success with the repository response or Error with the caught exception, through the public
 * result LiveData.
 */
package app.coursecategories.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.selvolia.dashboard.CareerProgramTabRepo
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class CareerProgramTabViewModel(
    val careerProgramRepo: CareerProgramTabRepo
) : ViewModel() {
    val result = MutableLiveData<RequestResult<Any>>()

    fun getCareerProgramData() {
        // Set before launching so observers see Loading ahead of the asynchronous outcome.
        result.value = RequestResult.Loading(Any())
        viewModelScope.launch {
            try {
                val resp = careerProgramRepo.getCareerProgramTabData()
                result.value = RequestResult.Success(resp)
            } catch (ex: Exception) {
                result.value = RequestResult.Error(ex)
            }
        }
    }
}
