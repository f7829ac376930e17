/*
 * Wraps a mutable, nullable list of Course items, so null and empty differ.
 */
package com.dornerio.tbapp.model.courses

import com.dornerio.tbapp.android.courses.coursesCategory.model.Course

data class AllPopularClasses(
    var course: List<Course>?
)
