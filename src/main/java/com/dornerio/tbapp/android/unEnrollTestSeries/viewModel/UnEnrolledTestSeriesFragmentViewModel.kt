/*
 * Loads the un-enrolled test series from TestSeriesRepo inside viewModelScope and reports through
 * result: Loading first, then Success with the list or Error with the caught exception. refresh
 * simply reruns the same load.
 */
package com.dornerio.tbapp.android.unEnrollTestSeries.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.TestSeriesRepo
import kotlinx.coroutines.launch

class UnEnrolledTestSeriesFragmentViewModel: ViewModel(){

    val result = MutableLiveData<RequestResult<Any>>()
    val message = MutableLiveData<String>()
    private val repo = TestSeriesRepo()

    
    fun getUnEnrolledTestSeries(){
        viewModelScope.launch {
            try {
                    result.value = RequestResult.Loading<String>("")
                    val unEnrolledTestSeries = repo.getUnEnrolledTestSeriesData()
                    // A non-empty list becomes Success; an empty one only sets message to "Empty
                    // List", so result keeps the Loading value set above.
                    if(unEnrolledTestSeries.size != 0)
                        result.value = RequestResult.Success(unEnrolledTestSeries)
                    else
                        message.value = "Empty List"

            } catch (Ex: Exception) {
                Ex.printStackTrace()
                result.value = RequestResult.Error<String>(Ex)
            }
        }
    }
    
    
    fun refresh(){
        getUnEnrolledTestSeries()
    }
}
