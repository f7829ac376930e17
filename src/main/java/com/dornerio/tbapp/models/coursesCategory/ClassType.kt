package com.dornerio.tbapp.models.coursesCategory

import android.content.Context
import androidx.annotation.StringRes
import com.dornerio.tbapp.resource_module.R

/**
 * daysLeft, curTime and isPrevIxbeVex are mutable. Changing daysLeft or isPrevIxbeVex alters
 * equality, and changing daysLeft also alters the hash, for an instance already held in a hashed
 * collection. startsInDays and the daysLeft* values are filled in by the repositories, never
 * read from the server.
 */
data class ClassType(
    val lastEnrollmentDate: String = "",
    val type: String = "",
    var daysLeft: String = "0",
    val classFrom: String = "",
    val classTill: String = "",
    var curTime: String? = null,
    var isPrevIxbeVex: Boolean = false,
    /** In nanoseconds, as the course pages read it. */
    val courseDuration: Long? = null,
    var startsInDays: String? = null,
    @StringRes var daysLeftInt: Int = 0,
    var daysLeftValue: Int = 0,
    var daysLeftPopularCourseValue: Int = 0
) {
    /**
     * The course duration in whole months of 30 days ("1 Month", "3 Months"); empty when the
     * server sent no duration.
     */
    fun getTotalProgramDuration(context: Context): String {
        val duration = courseDuration ?: return ""
        val month = duration / 1000000000 / 86400 / 30
        return "$month ${if (month > 1) context.getString(R.string.months_title) else context.getString(R.string.month_title)}"
    }

    // curTime and the values the repositories fill in are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClassType

        if (lastEnrollmentDate != other.lastEnrollmentDate) return false
        if (type != other.type) return false
        if (daysLeft != other.daysLeft) return false
        if (classFrom != other.classFrom) return false
        if (classTill != other.classTill) return false
        if (isPrevIxbeVex != other.isPrevIxbeVex) return false

        return true
    }

    /**
     * Hashes only three of the six fields that equals compares. This is still consistent, because
     * equal objects share these three fields.
     */
    override fun hashCode(): Int {
        var result = lastEnrollmentDate.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + daysLeft.hashCode()
        return result
    }
}
