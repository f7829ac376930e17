/*
 * Copies the saved comment from the loaded assignment summary into the shared comment state. It
 * uses empty text when the summary, its data or the comment is missing.
 */
package com.dornerio.tbapp.select.assignmentModule

import androidx.compose.runtime.MutableState
import com.dornerio.tbapp.select.assignmentModule.ui.states.AssignmentUiState
import kotlinx.coroutines.CoroutineScope

class LoadCommentCoroutine(
    private val state: AssignmentUiState,
    private val commentText: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        commentText.value = state.assignmentSummary?.data?.summary?.comment ?: ""
    }
}
