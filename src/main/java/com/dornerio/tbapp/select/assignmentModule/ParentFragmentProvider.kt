/*
 * Returns the fragment it was built with each time it is invoked.
 */
package com.dornerio.tbapp.select.assignmentModule

import androidx.fragment.app.Fragment

class ParentFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
