/*
 * Handles the submit button. When showSubmitCta is set, it asks for start confirmation; otherwise
 * it passes the assignment details to the fragment's tracking call and downloads the given
 * resource.
 */
package com.dornerio.tbapp.select.assignmentModule

import com.dornerio.tbapp.select.assignmentModule.ui.states.AssignmentUiState

class SubmitConfirmationHandler(
    private val fragment: AssignmentModuleFragment,
    private val state: AssignmentUiState
) : (Boolean, String) -> Unit {
    override fun invoke(showSubmitCta: Boolean, resourceUrl: String) {
        if (showSubmitCta) {
            fragment.showConfirmationSheetFor("start_assignment_confirmation")
        } else {
            // Both values are read from state.details. If details is null, the tracking call
            // receives nulls for them and for isMajor.
            val aId = state.details?.courseName
            val cId = state.details?.entityName
            fragment.trackAssignmentEventFor(
                aId,
                cId,
                fragment.requireContext(),
                state.details?.isMajor
            )
            // The entity name is passed along with the url.
            fragment.downloadPdfFor(resourceUrl, state.details?.entityName)
        }
    }
}
