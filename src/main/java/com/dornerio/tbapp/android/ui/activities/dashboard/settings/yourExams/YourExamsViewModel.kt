/*
 * Exposes the repo's exam data to the UI as Resource states in a LiveData: Loading first, then
 * Success or Error, launched in viewModelScope.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.yourExams

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.Resource
import kotlinx.coroutines.launch

class YourExamsViewModel(
    private val repo: YourExamsRepo,
    handle: SavedStateHandle
) : ViewModel() {
    private val response = MutableLiveData<Resource<Any>>()

    fun getResponse(): MutableLiveData<Resource<Any>> {
        return response
    }

    fun getRepo(): YourExamsRepo {
        return repo
    }

    fun getYourExamsResponse() {
        viewModelScope.launch {
            try {
                // Loading is posted before the suspending repo call, so observers see it while
                // both requests run.
                response.postValue(Resource.Loading(Unit))
                response.postValue(Resource.Success(repo.getYourExamsResponse()))
            } catch (ex: Exception) {
                ex.printStackTrace()
                response.postValue(Resource.Error(ex))
            }
        }
    }

}
