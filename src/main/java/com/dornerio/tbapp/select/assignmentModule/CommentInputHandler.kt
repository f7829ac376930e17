/*
 * Handles comment box input. With the flag set, the fragment shows its start confirmation sheet
 * and the typed text is discarded; otherwise the text becomes the shared comment state.
 */
package com.dornerio.tbapp.select.assignmentModule

import androidx.compose.runtime.MutableState

class CommentInputHandler(
    private val fragment: AssignmentModuleFragment,
    private val commentText: MutableState<String>
) : (String, Boolean) -> Unit {
    override fun invoke(comment: String, wordForCommentBox: Boolean) {
        if (wordForCommentBox) {
            fragment.showConfirmationSheetFor("start_assignment_confirmation_on_comment")
        } else {
            commentText.value = comment
        }
    }
}
