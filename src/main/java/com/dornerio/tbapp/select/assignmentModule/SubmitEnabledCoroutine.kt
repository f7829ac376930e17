/*
 * Keeps the view model's timer-active flag in step with whether anything is ready to submit.
 */
package com.dornerio.tbapp.select.assignmentModule

import androidx.compose.runtime.MutableState
import com.dornerio.tbapp.select.assignmentModule.ui.states.AssignmentUiState

class SubmitEnabledCoroutine(
    private val state: AssignmentUiState,
    private val fragment: AssignmentModuleFragment,
    private val commentText: MutableState<String>,
) {
    fun run() {
        // A null status counts as "incomplete". The flag is then true when the comment differs
        // from "" or the upload has a non-empty CDN URL; for example, comment "" with cdnUrl "x"
        // gives true.
        if (state.assignmentProgress?.status?:"incomplete"=="incomplete" ){
            fragment.viewModel.setTimerActive((fragment.getCommentText(commentText) !="") || state.uploadFile?.data?.cdnUrl?.isNotEmpty()?:false)
        }else{
            fragment.viewModel.setTimerActive(false)
        }
    }

}
