/*
 * Holds a video's start time as text and its duration, with value equality over both fields.
 */
package com.dornerio.tbapp.android.courses.allCourses.model

data class VideoData(
        val startTime: String,
        val duration: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VideoData

        if (startTime != other.startTime) return false
        if (duration != other.duration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startTime.hashCode()
        // Combines both hashes with the 31 multiplier, and uses the same two fields that equals
        // compares, so equal instances always hash alike.
        result = 31 * result + duration.hashCode()
        return result
    }
}
