/*
 * Clears the selected upload by emptying the shared resource url and resetting the fragment's
 * selected file name to empty text.
 */
package com.dornerio.tbapp.select.assignmentModule

import androidx.compose.runtime.MutableState

class ClearCommentAction(
    private val fragment: AssignmentModuleFragment,
    private val resourceUrl: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        resourceUrl.value = ""
        fragment.setSelectedFileNameFor("")
    }
}
