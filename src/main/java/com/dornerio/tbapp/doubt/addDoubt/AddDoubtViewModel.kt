/*
 * Holds state for writing a doubt as LiveData fields that a screen observes. Each request field
 * goes from Loading to Success or Error. Image upload and doubt posting run in viewModelScope, so
 * they stop when the ViewModel is cleared and publish their results on the main thread.
 */
package com.dornerio.tbapp.doubt.addDoubt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.doubts.DoubtImageResponse
import com.dornerio.tbapp.models.doubts.PostDoubtBody
import com.dornerio.tbapp.models.doubts.SelectedDoubtTag
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

internal class AddDoubtViewModel : ViewModel() {

    val repo = DoubtsRepo()

    var doubtText = MutableLiveData<String>()
    var uploadResult = MutableLiveData<RequestResult<Any>>()
    var count = MutableLiveData<Int>()
    var postDoubtResult = MutableLiveData<RequestResult<Any>>()
    var pendingResult = MutableLiveData<RequestResult<Any>>()

    fun uploadImage(flag: Boolean, bundleTitle: String?, file: MultipartBody.Part) {
        // Loading is set before the launch, so this method must be called on the main thread,
        // where LiveData.value may be written.
        uploadResult.value = RequestResult.Loading("Uploading...")
        viewModelScope.launch {
            try {
                // the flag is only sent when it is set
                val result = repo.uploadDoubtImage(if (flag) true else null, bundleTitle.orEmpty(), file)
                // If the repository returns another type, the cast throws ClassCastException, and
                // the catch below reports it as an Error.
                onImageUploaded(result as DoubtImageResponse)

            } catch (exception: Exception) {
                uploadResult.value = RequestResult.Error(exception)
            }
        }
    }

    fun setDoubtText(doubtText: String) {
        this.doubtText.value = doubtText
    }

    private fun onImageUploaded(imageSuccessfullyUploaded: DoubtImageResponse) {
        uploadResult.value = RequestResult.Success(imageSuccessfullyUploaded)
    }

    fun postDoubtDirectly(
        postDoubt: PostDoubtBody,
        examTag: ArrayList<SelectedDoubtTag>
    ) {
        viewModelScope.launch {
            // Here Loading is set inside the coroutine. viewModelScope runs on the main
            // dispatcher, so the write still happens on the main thread.
            postDoubtResult.value = RequestResult.Loading("Loading")
            try {
                val result = repo.postDoubtDirectly(postDoubt, examTag)
                postDoubtResult.value = RequestResult.Success(result)

            } catch (exception: Exception) {
                postDoubtResult.value = RequestResult.Error(exception)
            }
        }
    }
}
