/*
 * Describes one subjective assignment's submit state as immutable flags plus optional upload
 * links, file details and an upload status. By default, attachments and going back are allowed,
 * submitting is disabled and the upload is idle.
 */
package com.dornerio.tbapp.mentorship.domain.models

import androidx.annotation.Keep

import com.dornerio.tbapp.models.mentorship.subTask.submit.UploadLinkResponse

import upload.state.UploadStatus

@Keep
data class SubjectiveAssignmentSubmitUiState(
    val canAddAttachment: Boolean = true,
    val linksModel: UploadLinkResponse? = null,
    val gettingLinks: Boolean = false,
    val canSubmit: Boolean = false,
    val isSubmitting: Boolean = false,
    val uploadingState: UploadStatus = UploadStatus.IDLE,
    val canGoBack: Boolean = true,
    val fileName: String? = null,
    val fileSize: String? = null,
    val isError: Boolean = false,
)
