/*
 * Runs as a coroutine body that posts the current upload, comment and file name once a timed
 * assignment's timer has run out, using the fragment's ids and view model. It reads Compose state
 * holders shared with the screen, so the values posted are whatever the screen holds at the moment
 * the coroutine runs.
 */
package com.dornerio.tbapp.select.assignmentModule

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dornerio.tbapp.select.assignmentModule.ui.states.AssignmentUiState
import kotlinx.coroutines.CoroutineScope
import app.common.TimerState

class AutoSaveProgressCoroutine(
    private val timerState: TimerState?,
    private val state: AssignmentUiState,
    private val fragment: AssignmentModuleFragment,
    private val downloadInProgress: State<Boolean>,
    private val resourceUrl: MutableState<String>,
    private val commentText: MutableState<String>,
    private val fileNameValue: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val timer = timerState
        // Nothing is posted while a download is in progress or when no timer was supplied.
        if (timer != null && !downloadInProgress.value) {
            // Posts the uploaded file of a started, still incomplete timed assignment
            if (timer.isTimerExhausted() && state.details?.isTimedAssignment == true && state.assignmentSummary?.data?.summary?.started == true && "incomplete" == state.assignmentProgress?.status) {
                // Skips blank urls and the text "null", which LoadResourceCoroutine stores when
                // the summary has no resource.
                if (resourceUrl.value.isNotBlank() && resourceUrl.value != "null") {
                    val aId = fragment.getAssignmentIdFor()
                    // Both ids must be non-null; if either is missing, nothing is posted.
                    if (aId != null) {
                        val cId = fragment.getCourseIdFor()
                        if (cId != null) {
                            fragment.getViewModel().postUploadedFile(
                                cId,
                                aId,
                                resourceUrl.value,
                                commentText.value,
                                fileNameValue.value
                            )
                        }
                    }
                }
            }
        }
    }
}
