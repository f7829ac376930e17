/*
 * Copies the summary's resource into the shared url state as text. The auto-save check treats both
 * a blank value and that "null" text as no upload.
 */
package com.dornerio.tbapp.select.assignmentModule

import androidx.compose.runtime.MutableState
import com.dornerio.tbapp.select.assignmentModule.ui.states.AssignmentUiState
import kotlinx.coroutines.CoroutineScope

class LoadResourceCoroutine(
    private val state: AssignmentUiState,
    private val resourceUrl: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing resource becomes the text "null"
        resourceUrl.value = state.assignmentSummary?.data?.summary?.resource.toString()
    }
}
