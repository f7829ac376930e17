/*
 * Holds one subject tag: a count with a subject id and name. Equality needs all three to match,
 * and hashCode folds the same three fields with the usual multiplier of 31, starting from the
 * count itself.
 */
package com.dornerio.tbapp.models.courses.courseSubjects

import androidx.annotation.Keep

@Keep
data class SubjectTag (
    val count: Int,
    val subjectId: String,
    val subjectName: String
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubjectTag) return false

        if (count != other.count) return false
        if (subjectId != other.subjectId) return false
        if (subjectName != other.subjectName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = count
        result = 31 * result + subjectId.hashCode()
        result = 31 * result + subjectName.hashCode()
        return result
    }
}
