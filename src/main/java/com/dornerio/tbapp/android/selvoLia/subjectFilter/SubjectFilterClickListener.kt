/*
 * Callback for a tapped subject filter, giving its subject and course.
 */
package com.dornerio.tbapp.android.selvoLia.subjectFilter

interface SubjectFilterClickListener {
    fun onFilterClicked(subjectId: String, subscribedCourseId: String)
}
