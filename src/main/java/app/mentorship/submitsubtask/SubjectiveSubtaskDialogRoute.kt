/*
 * Shows a bottom sheet for submitting a subjective mentorship subtask and links it to a shared
 * view model keyed by subtask id. On entry it asks the view model to set up that subtask's state,
 * then reads the subtask's entry from the view model's state map on each recomposition. Effects
 * watch two streams: error messages become toasts and are then cleared, and a true upload result
 * sends an analytics event and dismisses with the subtask id and true. User actions in the sheet
 * go back to the view model or to the caller's file-read and dismiss callbacks.
 */
package app.mentorship.submitsubtask

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipSubtaskCompletedEventAttributes
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.mentorship.R
import com.dornerio.tbapp.mentorship.domain.models.SubjectiveAssignmentSubmitUiState
import com.dornerio.tbapp.models.mentorship.misc.MentorshipSubtaskParams
import analytics.events.mentorship.MentorshipSubtaskCompletedEvent
import mentorship.feedback.MentorshipSubtaskSubmissionViewModel
import androidx.compose.runtime.currentComposer

@Composable
fun subjectiveSubtaskDialog(
    subtaskParams: MentorshipSubtaskParams,
    readFileRequested: (String) -> Unit,
    onDismiss: (String?, Boolean?) -> Unit,
    viewModel: MentorshipSubtaskSubmissionViewModel
) {

    val context = LocalContext.current

    val allSubtaskSubmissionUiState =
        viewModel.uiState.collectAsStateWithLifecycle()

    val errorMessage = viewModel.getErrorMessage().observeAsState()
    val uploadingSuccess = viewModel.getUploading().collectAsState()

    // Keyed on Unit, so it runs once each time this dialog enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.initSubtaskState(subtaskParams.mentorshipSubtaskId)
    }

    // Keyed on the message itself. Clearing it after the toast lets the same text show again if
    // the view model reports it a second time.
    LaunchedEffect(errorMessage.value) {
        val msg = errorMessage.value
        if (!msg.isNullOrBlank()) {
            ToastUtil.showToast(context, msg)
            viewModel.clearErrorMessage()
        }
    }

    LaunchedEffect(uploadingSuccess.value) {
        // Compared with true, so a null or false value does nothing.
        if (uploadingSuccess.value == true) {
            sendSubmitEvent(
                context = context,
                params = subtaskParams
            )

            // Dismisses with true to mark a finished submission, unlike the back-press path, which
            // passes null.
            onDismiss.invoke(subtaskParams.mentorshipSubtaskId, true)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent),
        contentAlignment = Alignment.BottomCenter
    ) {
        // If the map has no entry for this id yet, for example before initSubtaskState has stored
        // one, a fresh SubjectiveAssignmentSubmitUiState(true) is shown instead.
        val uiState =
            allSubtaskSubmissionUiState.value.stateMap[subtaskParams.mentorshipSubtaskId] ?: SubjectiveAssignmentSubmitUiState(true)

        // The four lambdas are passed by position: reset and then request a file read, reset to
        // idle, submit the given answer, and handle a back request. They are followed by the
        // current composer and a 0 flag value.
        MentorshipSubjectiveSubtaskSubmitBottomSheetKt.MentorshipSubjectiveSubtaskSubmitBottomSheetUI(
            uiState,
            {
                // The state is reset before the caller is asked to read a file, so the new file
                // starts from a reset state.
                viewModel.resetSubtaskState(subtaskParams.mentorshipSubtaskId)
                readFileRequested.invoke(subtaskParams.mentorshipSubtaskId)
            },
            {
                viewModel.resetSubtaskToIdle(subtaskParams.mentorshipSubtaskId)
            },
            {
                viewModel.submitSubtask(
                    taskId = subtaskParams.mentorshipTaskId,
                    subtaskId = subtaskParams.mentorshipSubtaskId,
                    answer = it
                )
            },
            {
                // When the sheet passes true, the dialog closes with a null result; otherwise a
                // toast says the user cannot go back and the sheet stays open.
                if (it) {
                    onDismiss.invoke(subtaskParams.mentorshipSubtaskId, null)
                } else {
                    ToastUtil.showToast(context, context.getString(R.string.you_can_t_go_back))
                }
            },
            currentComposer,
            0,
        )
    }
}

private fun sendSubmitEvent(
    context: Context,
    params: MentorshipSubtaskParams
) {
    // Every field comes from the subtask params; only the event name is a fixed string.
    Analytics.trackEvent(
        MentorshipSubtaskCompletedEvent(
            MentorshipSubtaskCompletedEventAttributes(
                subtaskName = params.subtaskName,
                subtaskId = params.mentorshipSubtaskId,
                taskId = params.mentorshipTaskId,
                taskName = params.taskName,
                subjectId = params.mentorshipSubjectId,
                subjectName = params.subjectName,
                eventName = "mentorship_assignment_submitted"
            )
        ),
        context
    )
}
