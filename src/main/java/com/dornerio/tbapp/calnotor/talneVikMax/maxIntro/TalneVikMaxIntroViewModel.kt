/*
 * Runs a screen-data load on the view-model scope and publishes its state through result: null
 * before any call, then Loading, then either Success with the repo's value or Error with the
 * caught exception.
 */
package com.dornerio.tbapp.calnotor.talneVikMax.maxIntro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.TalneVikMaxIntroRepo
import kotlinx.coroutines.launch

class TalneVikMaxIntroViewModel : ViewModel() {

    val repo = TalneVikMaxIntroRepo()

    val result = MutableLiveData<RequestResult<Any?>?>(null)

    fun loadScreenData() {
        viewModelScope.launch {
            try {
                // Observers see Loading before the repo call suspends.
                result.value = RequestResult.Loading("")
                result.value = RequestResult.Success(repo.getTalneVikMaxIntroData())
            } catch (exception: Exception) {
                exception.printStackTrace()
                result.value = RequestResult.Error(exception)
            }
        }
    }

}
