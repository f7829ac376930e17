/*
 * Holds per-subtask state for a bottom sheet where a file is attached, uploaded and the subtask
 * submitted, keyed by subtaskId inside one StateFlow. An attachment goes through
 * initiateFileUpload, which asks the repo for an upload link and then hands off to
 * uploadSubjectiveAssignment, which streams the upload result. submitSubtask then posts the
 * subtask status. Each step first writes a "busy" copy of the subtask's entry, then launches a
 * coroutine that writes the outcome. Three side channels carry one-shot results for the UI
 * (submitted, uploading, errorMessage), and the UI is expected to clear them after reading.
 */
package mentorship.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.models.AllSubjectiveAssignmentsBottomSheetUiState
import com.dornerio.tbapp.mentorship.domain.models.SubjectiveAssignmentSubmitUiState
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mentorship.usecase.PostSubmitSubtaskStatusUseCase
import mentorship.usecase.UploadAssignmentToServerUseCase
import okhttp3.MultipartBody
import upload.state.UploadStatus

/**
 * This ViewModel handles the state for the subtask submission dialog.
 * It uses hashmap to maintain state per HOMEWORK, keyed by subtaskId.
 */
class MentorshipSubtaskSubmissionViewModel internal constructor(
    private val goalId: String,
    private val repo: MentorshipRepoImpl,
    private val uploadAssignmentToServerUseCase: UploadAssignmentToServerUseCase,
    private val submitSubtaskUseCase: PostSubmitSubtaskStatusUseCase
) : ViewModel() {

    /**
     * One map entry per subtaskId. The entry is created by initSubtaskState or on the first update
     * for an unknown id.
     */
    private val _uiState = MutableStateFlow(AllSubjectiveAssignmentsBottomSheetUiState())
    val uiState: StateFlow<AllSubjectiveAssignmentsBottomSheetUiState> = _uiState.asStateFlow()

    /**
     * Null means no submit result yet. It takes each value emitted by the submit use case, or
     * false when that call throws. resetUploadingFlag sets it back to null.
     */
    private val _uploading = MutableStateFlow<Boolean?>(null)
    private val uploading: StateFlow<Boolean?> = _uploading.asStateFlow()

    /**
     * Set only by the upload flow: true on a Success result, false on an Error result.
     * clearSubmittedFlag sets it back to null.
     */
    private val _submitted = MutableStateFlow<Boolean?>(null)
    private val submitted: StateFlow<Boolean?> = _submitted.asStateFlow()

    /**
     * Written only from viewModelScope coroutines and clearErrorMessage, so setting value happens
     * on the main thread.
     */
    private val errorMessage = MutableLiveData<String>()

    /**
     * Updates the state for a specific subtaskId in the hashmap
     */
    private fun updateSubtaskState(
        subtaskId: String,
        newState: SubjectiveAssignmentSubmitUiState
    ) {
        // update may run its lambda more than once under contention, so the lambda only builds new
        // values. The map is copied rather than changed in place, so the old state object keeps
        // its own map.
        _uiState.update { currentState ->
            val updatedMap = currentState.stateMap.toMutableMap()
            // Example: with {"a": s1}, updating "b" gives {"a": s1, "b": newState}, while updating
            // "a" replaces s1.
            updatedMap[subtaskId] = newState
            currentState.copy(stateMap = updatedMap)
        }
    }

    /**
     * Retrieves the state for a specific subtaskId from the hashmap
     * Returns default state if subtaskId not found
     */
    private fun getSubtaskState(subtaskId: String): SubjectiveAssignmentSubmitUiState {
        // Callers copy this value and pass the result to updateSubtaskState, so fields they do not
        // name carry over from the current entry.
        return _uiState.value.stateMap[subtaskId] ?: SubjectiveAssignmentSubmitUiState()
    }

    /**
     * Initializes a state for a specific subtaskId if it doesn't exist.
     * This ensures that the subtaskId is present in the map from the beginning.
     */
    fun initSubtaskState(subtaskId: String) {
        // An existing entry is never overwritten, so calling this again after an upload has
        // started keeps that progress.
        if (!_uiState.value.stateMap.containsKey(subtaskId)) {
            _uiState.update { currentState ->
                val updatedMap = currentState.stateMap.toMutableMap()
                updatedMap[subtaskId] = SubjectiveAssignmentSubmitUiState(canAddAttachment = true)
                currentState.copy(stateMap = updatedMap)
            }
        }
    }

    /**
     * Initiates file upload by requesting an upload link
     */
    fun initiateFileUpload(
        subtaskId: String,
        fileName: String,
        fileExt: String,
        fileSize: String,
        body: MultipartBody.Part
    ) {
        // The UI blocks attaching and submitting and shows link loading before any network work.
        // The file name and size are recorded now so they can be shown during the request.
        updateSubtaskState(
            subtaskId,
            getSubtaskState(subtaskId).copy(
                canAddAttachment = false,
                gettingLinks = true,
                canSubmit = false,
                fileName = fileName,
                fileSize = fileSize
            )
        )

        viewModelScope.launch {
            try {
                // A null response, success == false, or null data all skip both inner branches and
                // reach the throw below.
                val data = repo.submitSubtask(fileName, fileExt)
                // When the response is null, unsuccessful, or has null data, control falls through
                // to the throw below and the catch path marks the subtask as failed.
                if (data != null && data.success) {
                    val res = data.data
                    if (res != null) {
                        if (res.uploadUrl.isNullOrBlank()) {
                            // A blank link replaces the whole entry with a fresh state, dropping
                            // the file name, size and any stored links.
                            errorMessage.value = "Some Error while uploading file."
                            updateSubtaskState(
                                subtaskId,
                                SubjectiveAssignmentSubmitUiState(
                                    gettingLinks = false,
                                    uploadingState = UploadStatus.ERROR,
                                    isError = true
                                )
                            )
                            return@launch
                        } else {
                            // The returned links model is stored and fileName/fileSize are kept
                            // from the earlier copy.
                            updateSubtaskState(
                                subtaskId,
                                getSubtaskState(subtaskId).copy(
                                    linksModel = res,
                                    canAddAttachment = false,
                                    gettingLinks = false,
                                    isError = false
                                )
                            )
                            // This branch runs only when uploadUrl is non-blank, so the
                            // empty-string fallback is not used. The upload runs in its own
                            // coroutine, so its failures are handled there, not by this catch.
                            uploadSubjectiveAssignment(
                                subtaskId,
                                res.uploadUrl ?: "",
                                fileName, body
                            )
                            // Returning here skips the throw that routes the other failures to the
                            // catch.
                            return@launch
                        }
                    }
                }
                throw IllegalStateException("Upload link unavailable")
            } catch (_: Exception) {
                errorMessage.value = "Some Error while uploading file."
                // Failure returns the entry to a state where a new file can be attached, and
                // clears the file details.
                updateSubtaskState(
                    subtaskId,
                    getSubtaskState(subtaskId).copy(canAddAttachment = true,
                        gettingLinks = false,
                        canSubmit = false,
                        uploadingState = UploadStatus.ERROR,
                        isError = true,
                        fileName = null,
                        fileSize = null)
                )
            }
        }
    }

    /**
     * Upload subjective assignment
     */
    private fun uploadSubjectiveAssignment(
        subtaskId: String,
        uploadUrl: String,
        fileName: String,
        body: MultipartBody.Part
    ) {
        // UPLOADING is set before the coroutine starts, so the UI changes even if the flow emits
        // nothing for a while.
        updateSubtaskState(
            subtaskId,
            getSubtaskState(subtaskId).copy(
                canSubmit = false,
                uploadingState = UploadStatus.UPLOADING,
                isError = false,
                fileName = fileName
            )
        )

        viewModelScope.launch {
            try {
                // collect suspends until the flow completes. Only Success and Error emissions
                // change state, and any other RequestResult is ignored.
                uploadAssignmentToServerUseCase.invoke(
                    uploadUrl,
                    body,
                ).collect {
                    if (it is RequestResult.Success) {
                        _submitted.update {
                            true
                        }
                        // Submitting becomes possible only after the upload is confirmed.
                        updateSubtaskState(
                            subtaskId,
                            getSubtaskState(subtaskId).copy(
                                canSubmit = true,
                                uploadingState = UploadStatus.UPLOADED
                            )
                        )
                    } else if (it is RequestResult.Error) {
                        _submitted.update {
                            false
                        }
                        // An Error result resets the entry the same way as a thrown exception, but
                        // sets no error message.
                        updateSubtaskState(
                            subtaskId,
                            getSubtaskState(subtaskId).copy(
                                canAddAttachment = true,
                                gettingLinks = false,
                                canSubmit = false,
                                uploadingState = UploadStatus.ERROR,
                                isError = true,
                                fileName = null,
                                fileSize = null
                            )
                        )
                    }
                }
            } catch (_: Exception) {
                errorMessage.value = "Some Error while uploading file."
                updateSubtaskState(
                    subtaskId,
                    getSubtaskState(subtaskId).copy(
                        canAddAttachment = true,
                        gettingLinks = false,
                        canSubmit = false,
                        uploadingState = UploadStatus.ERROR,
                        isError = true,
                        fileName = null,
                        fileSize = null
                    )
                )
            }
        }
    }

    /**
     * Submit subtask status
     */
    fun submitSubtask(
        taskId: String,
        subtaskId: String,
        answer: String?
    ) {
        // isSubmitting is cleared either on an emission from the use case or in the catch.
        updateSubtaskState(
            subtaskId,
            getSubtaskState(subtaskId).copy(
                isSubmitting = true
            )
        )

        viewModelScope.launch {
            try {
                if (answer.isNullOrBlank().not()) {
                }
                // Every submission from here sends isHtwSubmitted = true, with the answer passed
                // through even when it is null or blank.
                submitSubtaskUseCase.invoke(
                    goalId = goalId,
                    taskId = taskId,
                    subtaskId = subtaskId,
                    answer = answer,
                    isHtwSubmitted = true
                ).collect {
                    // Each emission replaces the flag, so observers see the last value the use
                    // case emitted.
                    _uploading.update { _ ->
                        it
                    }
                    // The first emission clears isSubmitting, and later emissions write the same
                    // value again.
                    updateSubtaskState(
                        subtaskId,
                        getSubtaskState(subtaskId).copy(
                            isSubmitting = false
                        )
                    )
                }
            } catch (e: Exception) {
                // The flag is set to false so observers waiting on a result still get one when the
                // call throws.
                errorMessage.value = "Some Error while uploading file. Try again later."
                _uploading.update {
                    false
                }
                updateSubtaskState(
                    subtaskId,
                    getSubtaskState(subtaskId).copy(
                        isSubmitting = false
                    )
                )
            }
        }
    }

    /**
     * Reset states
     */
    fun resetSubtaskToIdle(subtaskId: String) {
        // Because this copies the current entry, linksModel and isSubmitting are kept, while
        // attachment and file fields return to idle.
        updateSubtaskState(
            subtaskId,
            getSubtaskState(subtaskId).copy(
                canAddAttachment = true,
                gettingLinks = false,
                canSubmit = false,
                uploadingState = UploadStatus.IDLE,
                isError = false,
                fileName = null,
                fileSize = null
            )
        )
    }

    fun resetSubtaskState(subtaskId: String) {
        // Unlike resetSubtaskToIdle, this replaces the whole entry, dropping links and file
        // details, and leaves it looking like links are being fetched.
        updateSubtaskState(
            subtaskId,
            SubjectiveAssignmentSubmitUiState(
                canAddAttachment = false,
                gettingLinks = true,
                uploadingState = UploadStatus.IDLE,
                isError = false
            )
        )
    }

    /**
     * Marks the entry failed without setting errorMessage and without touching gettingLinks.
     */
    fun setSubtaskError(subtaskId: String) {
        updateSubtaskState(
            subtaskId,
            getSubtaskState(subtaskId).copy(
                canAddAttachment = true,
                canSubmit = false,
                uploadingState = UploadStatus.ERROR,
                isError = true,
                fileName = null,
                fileSize = null
            )
        )
    }

    /**
     * Getters
     */
    fun getErrorMessage(): LiveData<String> = errorMessage
    /**
     * Setting null lets the message act as one-shot, and observers must accept a null value.
     */
    fun clearErrorMessage() {
        errorMessage.value = null
    }

    fun getUploading(): StateFlow<Boolean?> = uploading
    /**
     * Clears the submit result and replaces the entry with a fresh state where a file can be
     * attached.
     */
    fun resetUploadingFlag(subtaskId: String) {
        _uploading.update { null }
        updateSubtaskState(
            subtaskId,
            SubjectiveAssignmentSubmitUiState(canAddAttachment = true)
        )
    }

    fun getSubmitted(): StateFlow<Boolean?> = submitted
    /**
     * Only the submitted flag is cleared, and the subtask entry is left as it is.
     */
    fun clearSubmittedFlag() {
        _submitted.update { null }
    }

    companion object {
        /**
         * Both use cases are built around the same repo instance passed in here.
         */
        fun factory(goalId: String, repo: MentorshipRepoImpl): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * The cast is unchecked because this class is returned whatever modelClass is
                 * requested.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return MentorshipSubtaskSubmissionViewModel(
                        goalId = goalId,
                        repo = repo,
                        uploadAssignmentToServerUseCase = UploadAssignmentToServerUseCase(repo),
                        submitSubtaskUseCase = PostSubmitSubtaskStatusUseCase(repo),
                    ) as T
                }
            }
        }
    }
}
