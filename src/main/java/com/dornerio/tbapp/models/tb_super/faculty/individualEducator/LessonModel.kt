package com.dornerio.tbapp.models.tb_super.faculty.individualEducator

/**
 * One lesson card of an educator: the lesson's name, its subject or format, the educator's picture
 * and name, and the module that plays it and the lesson's id.
 */
data class LessonModel(
    val lessonName: String?,
    val subject: String,
    val instructorPic: String,
    val instructorName: String,
    val moduleId: String? = null,
    val id: String? = null
)
