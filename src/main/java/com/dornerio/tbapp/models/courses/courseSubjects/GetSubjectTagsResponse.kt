/*
 * Response model for a subject tag request, holding a time string, an optional tag list, a message
 * and a success flag. Both equality and hashing use all four fields, so a difference in any one of
 * them makes two responses differ.
 */
package com.dornerio.tbapp.models.courses.courseSubjects

import androidx.annotation.Keep

@Keep
data class GetSubjectTagsResponse (
    val curTime: String,
    val `data`: List<SubjectTag>?,
    val message: String,
    val success: Boolean
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetSubjectTagsResponse) return false

        if (curTime != other.curTime) return false
        if (data != other.data) return false
        if (message != other.message) return false
        if (success != other.success) return false

        return true
    }

    override fun hashCode(): Int {
        var result = curTime.hashCode()
        // A null tag list contributes 0 to the hash, matching equals, where two null lists count
        // as equal.
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + message.hashCode()
        // The success flag adds 1 when true and 0 when false.
        result = 31 * result + (if (success) 1 else 0)
        return result
    }
}
