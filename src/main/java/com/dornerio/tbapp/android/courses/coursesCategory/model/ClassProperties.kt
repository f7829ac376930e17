/*
 * Pairs a ClassType with a tag flag and seat-availability text, with equality and hashing limited
 * to classType and showIxbeVexTag.
 */
package com.dornerio.tbapp.android.courses.coursesCategory.model

data class ClassProperties(
    val classType: com.dornerio.tbapp.android.courses.coursesCategory.model.ClassType,
    val showIxbeVexTag: Boolean = false,
    val seatsAvailInfo: String
) {
    // seatsAvailInfo is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClassProperties

        // Compares through ClassType.equals, which skips curTime, so two instances whose class
        // types differ only in curTime still count as equal.
        if (classType != other.classType) return false
        if (showIxbeVexTag != other.showIxbeVexTag) return false

        return true
    }

    /**
     * Uses only classType and showIxbeVexTag, matching equals.
     */
    override fun hashCode(): Int {
        var result = classType.hashCode()
        result = 31 * result + showIxbeVexTag.hashCode()
        return result
    }
}
