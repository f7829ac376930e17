/*
 * Sends video reports and uploads screenshots through the repository inside viewModelScope. Each
 * kind of request publishes its progress on its own LiveData: first Loading, then either Success
 * holding the response or Error holding the caught exception.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.reportVideo.reportVideoDialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.models.courseVideo.notes.models.UploadImageResponse
import com.dornerio.tbapp.models.courseVideo.reportVideo.PostReportBody
import com.dornerio.tbapp.models.courseVideo.reportVideo.PostReportResponse.PostReportResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.ReportVideoRepo
import kotlinx.coroutines.launch

class ReportVideoDialogViewModel : ViewModel() {
    val reportVideoRepo = ReportVideoRepo()
    var postReportLiveData = MutableLiveData<RequestResult<Any>>()
    var uploadImageLiveData = MutableLiveData<RequestResult<Any>>()

    fun postReportSuccess(response: PostReportResponse) {
        postReportLiveData.value = RequestResult.Success(response)
    }

    fun uploadImageSuccess(response: UploadImageResponse) {
        uploadImageLiveData.value = RequestResult.Success(response)
    }

    fun postVideoReport(postReportBody: PostReportBody) {
        viewModelScope.launch {
            try {
                // Assigning .value directly works because viewModelScope runs on the main
                // dispatcher. Loading is published before the repository call suspends.
                postReportLiveData.value = RequestResult.Loading("loading")
                postReportSuccess(reportVideoRepo.postVideoReport(postReportBody))
            } catch (e: Exception) {
                postReportLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun uploadScreenshot(imagePath: String) {
        viewModelScope.launch {
            try {
                uploadImageLiveData.value = RequestResult.Loading("Loading")
                // Building the image part from the path happens inside the try. So a failure there
                // is also delivered as Error on uploadImageLiveData rather than thrown.
                val imageFile = com.dornerio.tbapp.repo.util.ImageUtil.createImagePart(imagePath)
                uploadImageSuccess(reportVideoRepo.uploadScreenshot(imageFile))
            } catch (e: Exception) {
                uploadImageLiveData.value = RequestResult.Error(e)
            }
        }
    }
}
