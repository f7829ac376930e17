/*
 * Holds a live video's start time as text and its duration.
 */
package com.dornerio.tbapp.models.course.allCourses

data class VideoData(
    val startTime: String,
    val duration: Long
)
