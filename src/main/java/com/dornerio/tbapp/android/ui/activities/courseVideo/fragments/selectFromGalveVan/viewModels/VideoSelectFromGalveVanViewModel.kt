/*
 * Loads suggested courses through VideoSelectRepo and publishes each request's state in
 * resultData. Loading is set synchronously. A viewModelScope coroutine then sets Success with the
 * returned list, or Error with the caught exception.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.selectFromGalveVan.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.VideoSelectRepo
import kotlinx.coroutines.launch

class VideoSelectFromGalveVanViewModel : ViewModel() {

    val resultData = MutableLiveData<RequestResult<Any>>()

    private val repository = VideoSelectRepo()
    val flagData = MutableLiveData<Boolean>()

    fun getTBSelectData() {

        resultData.value =
            RequestResult.Loading(Any())

        // viewModelScope runs on the main dispatcher, so setting value directly is allowed. The
        // coroutine is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                val result = repository.getSuggestedCourses()
                postSuccess(
                    result
                )
            } catch (e: Exception) {
                resultData.value =
                    RequestResult.Error(e)
            }
        }
    }

    private fun postSuccess(result: List<Any>) {
        resultData.value =
            RequestResult.Success(result)
    }

}
