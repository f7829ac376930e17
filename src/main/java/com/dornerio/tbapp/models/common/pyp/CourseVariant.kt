package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep

import app.json.annotations.AlternateNames

/**
 * All counts are nullable, so absent fields stay null rather than zero.
 */
@Keep
data class CourseVariant(
    @field:AlternateNames("freeCourses") var freeCourses: Int?,
    @field:AlternateNames("fullCourses") var fullCourses: Int?,
    @field:AlternateNames("subjectCourses") var subjectCourses: Int?
)
