/*
 * Handles the submit choice. True copies the current URL, comment and file name onto the fragment
 * and opens the submit confirmation sheet; false posts the uploaded file to the view model at
 * once.
 */
package com.dornerio.tbapp.select.assignmentModule

import androidx.compose.runtime.MutableState

class OnSubmitConfirmedAction(
    private val fragment: AssignmentModuleFragment,
    private val resourceUrl: MutableState<String>,
    private val commentText: MutableState<String>,
    private val fileName: MutableState<String>
) : (Boolean)-> Unit {

    override fun invoke(it: Boolean) {
        if (it) {
            // Each value goes into a setter with a different name: the URL becomes the selected
            // file name, the comment becomes the entity name, and the file name becomes the
            // subject name.
            fragment.setSelectedFileName(fragment.getResourceUrl(resourceUrl))
            fragment.setEntityName(fragment.getCommentText(commentText))
            fragment.setSubjectName(fragment.getFileNameValue(fileName))
            fragment.showConfirmationSheetFor(fragment, "submit_assignment_confirmation")
        } else {
            val resourceUrl = fragment.getResourceUrl(resourceUrl)
            // The upload is only posted when both the assignment id and the course id are known. A
            // null comment is sent as an empty string.
            fragment.getAssignmentIdFor(fragment)?.let { assignmentId ->
                fragment.getCourseIdFor(fragment)?.let { courseId ->
                    fragment.viewModel.postUploadedFile(
                        courseId,
                        assignmentId,
                        resourceUrl,
                        fragment.getCommentText(commentText) ?: "",
                        fragment.getFileNameValue(fileName)
                    )
                }
            }
        }
    }

}
