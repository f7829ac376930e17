/*
 * Forwards a back press to the fragment's host activity when it is attached.
 */
package com.dornerio.tbapp.select.assignmentModule

class BackPressAction(
    private val fragment: AssignmentModuleFragment
) : ()->Unit {
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}
