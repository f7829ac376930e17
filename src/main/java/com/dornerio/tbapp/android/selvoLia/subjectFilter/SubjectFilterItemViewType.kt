/*
 * Mutable model for one subject filter row. Its copy builds a new instance with the same field
 * values, and may set a different selection flag.
 */
package com.dornerio.tbapp.android.selvoLia.subjectFilter

class SubjectFilterItemViewType {
    var isSelected: Boolean = false
    var courseId: String = ""
    var subjectId: String = ""
    var subjectName: String = ""
    var count: Int = 0

    /**
     * The result is a separate object, so changing its isSelected leaves this one untouched.
     */
    fun copy(isSelected: Boolean = this.isSelected): SubjectFilterItemViewType =
        SubjectFilterItemViewType().also {
            it.isSelected = isSelected
            it.courseId = courseId
            it.subjectId = subjectId
            it.subjectName = subjectName
            it.count = count
        }
}
