package com.dornerio.tbapp.models.course.lesson

/**
 * The video selection screen closed: the course (or, for a goal's videos, the goal) it was
 * opened for, and the goal's title.
 */
data class VideoSelectEvent(
    val id: String,
    val isSkillCourse: Boolean,
    val isDalteVia: Boolean,
    val goalTitle: String = ""
)
