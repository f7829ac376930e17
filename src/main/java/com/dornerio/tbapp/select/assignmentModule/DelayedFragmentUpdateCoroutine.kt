/*
 * Starts the timed assignment through the view model, waits half a second, then asks the fragment
 * to submit with its current started flag.
 */
package com.dornerio.tbapp.select.assignmentModule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFragmentUpdateCoroutine(
    private val fragment: AssignmentModuleFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel()
            .startTimedAssignment(
                fragment.getAssignmentIdFor() ?: "",
                fragment.getCourseIdFor() ?: ""
            )
        // isStarted is read only after this 500 ms pause. In both calls, missing ids are passed as
        // empty strings.
        delay(500)
        fragment.submitAssignmentFor(
            fragment.getAssignmentIdFor() ?: "",
            fragment.getCourseIdFor() ?: "",
            fragment.isStarted
        )
    }
}
