/*
 * Starts the countdown for a timed assignment that the summary marks as started, passing the start
 * time, duration and buffer time to the view model.
 */
package com.dornerio.tbapp.select.assignmentModule

import app.common.TimerState
import com.dornerio.tbapp.select.assignmentModule.ui.states.AssignmentUiState

class TimedStartCoroutine(
    private val timerState: TimerState?,
    private val state: AssignmentUiState,
    private val fragment: AssignmentModuleFragment
) {

    fun run() {
        // It only starts when no timer state exists yet, so repeated runs don't restart it. A
        // missing start time is passed as an empty string.
        if (timerState == null && state.details?.isTimedAssignment == true && (state.assignmentSummary?.data?.summary?.started == true)) {
            fragment.viewModel.startTimerForDuration(state.assignmentSummary?.data?.summary?.startTime?:"",state.details.assignmentDuration,
                state.details.bufferSubmissionTime)
        }
    }

}
