/*
 * Subjects list carried inside a subject-filter response; it may be null.
 */
package com.dornerio.tbapp.android.selvoLia.subjectFilter

data class SubjectFilterData(
    val subjects: ArrayList<SubjectFilter>?
)
