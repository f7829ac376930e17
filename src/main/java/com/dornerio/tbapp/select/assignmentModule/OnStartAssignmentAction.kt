/*
 * Handles a start-assignment press. It records on the fragment whether the assignment is timed,
 * then either shows a confirmation sheet or submits the start at once.
 */
package com.dornerio.tbapp.select.assignmentModule

class OnStartAssignmentAction(private val fragment: AssignmentModuleFragment) :
    ((String, String, Boolean?, Boolean) -> Unit) {

    override fun invoke(assignmentId: String, courseId: String, timedAssignment: Boolean?, showConfirmation: Boolean){
        handleStartAssignment(assignmentId, courseId, timedAssignment, showConfirmation)
    }

    private fun handleStartAssignment(
        assignmentId: String, courseId: String, timedAssignment: Boolean?,
        showConfirmation: Boolean
    ) {
        // This runs before both branches, so the flag is set even before confirmation. A null
        // timedAssignment counts as false.
        fragment.setStarted(timedAssignment == true)
        if (showConfirmation) {
            fragment.showConfirmationSheetFor(fragment, "start_assignment_confirmation_on_attach")
        } else {
            fragment.submitAssignmentFor(fragment, assignmentId, courseId, timedAssignment)
        }
    }

}
