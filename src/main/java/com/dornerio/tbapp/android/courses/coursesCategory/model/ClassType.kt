package com.dornerio.tbapp.android.courses.coursesCategory.model

/**
 * daysLeft, curTime and isPrevIxbeVex are mutable. Changing daysLeft or isPrevIxbeVex alters
 * equality, and changing daysLeft also alters the hash, for an instance already held in a hashed
 * collection.
 */
data class ClassType(
    val lastEnrollmentDate: String,
    val type: String,
    var daysLeft: String = "0",
    val classFrom:String,
    val classTill:String,
    var curTime : String,
    var isPrevIxbeVex : Boolean = false,

) {
    // curTime is not part of equality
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
