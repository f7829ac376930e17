/*
 * Uploads one multipart image part through the service and returns the upload response directly.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.courseVideo.notes.models.UploadImageResponse

import okhttp3.MultipartBody

suspend fun ASMTestRepo.postScreenshotUpload(userImage: MultipartBody.Part): UploadImageResponse =
    service.uploadQuestionImage(
        userImage
    )
