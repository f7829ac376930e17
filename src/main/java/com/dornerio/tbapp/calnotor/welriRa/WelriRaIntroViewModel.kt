/*
 * Loads the intro data from the repository in viewModelScope and reports progress through one
 * LiveData: Loading first, then Success with the result or Error with the exception.
 */
package com.dornerio.tbapp.calnotor.welriRa

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.WelriRaRepo
import kotlinx.coroutines.launch

class WelriRaIntroViewModel : ViewModel() {

    val repo = WelriRaRepo()

    /**
     * Starts as null, meaning no load has begun.
     */
    val resultLiveData = MutableLiveData<RequestResult<Any?>?>(null)

    fun getTalneVikIntoScreenData() {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so setting value directly here is
                // allowed.
                resultLiveData.value = RequestResult.Loading("")
                val result = repo.getTalneVikIntroData()
                resultLiveData.value = RequestResult.Success(result)
            } catch (e: Exception) {
                e.printStackTrace()
                resultLiveData.value = RequestResult.Error(e)
            }
        }
    }
}
