/*
 * Reloads the assignment summary through the fragment's view model. It does nothing unless both
 * the course id and the assignment id are available.
 */
package com.dornerio.tbapp.select.assignmentModule

class SubmitAssignmentAction(
    private val fragment: AssignmentModuleFragment
) : () -> Unit {
    override fun invoke() {
        val cId = fragment.getCourseIdFor()
        if (cId != null) {
            val aId = fragment.getAssignmentIdFor()
            if (aId != null) {
                fragment.getViewModel().loadAssignmentSummary(cId, aId)
            }
        }
    }
}
