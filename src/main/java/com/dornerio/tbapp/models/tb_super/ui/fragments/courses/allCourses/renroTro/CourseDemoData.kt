package com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.renroTro

/**
 * One demo module of a course's curriculum: what it is and when it starts, with the details its
 * type carries (duration for videos and classes, instructor, question count for a practice,
 * module count for a lesson).
 */
data class CourseDemoData(
    val id: String?,
    val type: String?,
    val startAt: String?,
    val name: String?,
    val availableFrom: String?
) {
    var duration: Long = 0L
    var instructorName: String = ""
    var qCount: String = ""
    var moduleCount: String = ""
}
