/*
 * Keeps add-doubt screen state in LiveData: the typed doubt text and the image upload state. The
 * upload state moves from Loading to Success carrying the server response, or to Error carrying
 * the exception. The upload runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
package com.dornerio.tbapp.addDoubt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.addDoubt.model.UploadImageResponse
import com.dornerio.tbapp.android.dnd.DoubtsRepo
import com.dornerio.tbapp.network.Resource
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class AddDoubtViewModel: ViewModel() {
     val repo = DoubtsRepo()
     val doubtText = MutableLiveData<String>()
     val uploadState = MutableLiveData<Resource<Any>>()
     val progress = MutableLiveData<Int>()

    fun updateDoubtText(doubtText: String) {
        this.doubtText.value = doubtText
    }

    fun uploadImage(file: MultipartBody.Part){
        uploadState.value = Resource.Loading("Uploading...")
        viewModelScope.launch {
            // Setting value directly is allowed here because viewModelScope runs on the main
            // dispatcher.
            try{
                val response = repo.uploadImage(file)
                postUploadResponse(response)
            } catch (e: Exception){
                uploadState.value = Resource.Error(e)
            }
        }
    }

    private fun postUploadResponse(response: UploadImageResponse){
        uploadState.value = Resource.Success(response)
    }
}
