/*
 * Observer that ignores every value, for places where an Observer is required.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes

import androidx.lifecycle.Observer

object NoOpObserver : Observer<Any> {
    override fun onChanged(value: Any) = Unit
}
