/*
 * Copies the saved file name from the loaded assignment summary into the shared file name state.
 * It uses empty text when the summary, its data or the name is missing.
 */
package com.dornerio.tbapp.select.assignmentModule

import androidx.compose.runtime.MutableState
import com.dornerio.tbapp.select.assignmentModule.ui.states.AssignmentUiState
import kotlinx.coroutines.CoroutineScope

class LoadFileNameCoroutine(
    private val state: AssignmentUiState,
    private val fileNameValue: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fileNameValue.value = state.assignmentSummary?.data?.summary?.fileName ?: ""
    }
}
