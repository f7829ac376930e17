/*
 * Wraps a fixed fragment as a no-argument function that always returns that same instance.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
