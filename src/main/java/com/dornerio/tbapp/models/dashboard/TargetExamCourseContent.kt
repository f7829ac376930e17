/*
 * Describes a target exam course as nullable server fields plus two mutable fields, whose defaults
 * are false and an empty list.
 */
package com.dornerio.tbapp.models.dashboard

import androidx.annotation.Keep
import com.dornerio.tbapp.models.passes.models.EntityCount

/**
 * Keep stops code shrinking from removing or renaming the class and its field names.
 */
@Keep
data class TargetExamCourseContent(
    val _id: String?,
    val createdBy: CreatedByExamCourseContent?,
    val entityCount: EntityCount?,
    val pageProperties: PagePropertiesExamCourseContent?,
    val properties: PropertiesExamCourseContent?,
    val slug: String?,
    val stats: StatsExamCourseContent?,
    var isEnrolled: Boolean = false,
    var studentImages : List<String>? = emptyList()
)
