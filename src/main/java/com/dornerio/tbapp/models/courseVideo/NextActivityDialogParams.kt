package com.dornerio.tbapp.models.courseVideo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The module a lesson's "next activity" dialog offers to open.
 */
@Parcelize
data class NextActivityDialogParams(
    val courseId: String,
    val moduleId: String,
    val entityType: String,
    val maxQ: String,
    val moduleName: String,
    val courseName: String,
    val lessonId: String,
    val isDemoLesson: Boolean,
    val isFromNonCourseEntity: Boolean,
    val parentId: String,
    val parentType: String,
    val isSkillCourse: Boolean
) : Parcelable
