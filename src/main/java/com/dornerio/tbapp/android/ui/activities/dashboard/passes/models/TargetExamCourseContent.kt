/*
 * Groups a target's optional identifier, slug, creator, entity count, page properties, properties
 * and stats. Every field is nullable, so absent data stays null.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.models

import androidx.annotation.Keep

@Keep
data class TargetExamCourseContent(
    val _id: String?,
    val createdBy: CreatedByExamCourseContent?,
    val entityCount: EntityCount?,
    val pageProperties: PagePropertiesExamCourseContent?,
    val properties: PropertiesExamCourseContent?,
    val slug: String?,
    val stats: StatsExamCourseContent?
)
