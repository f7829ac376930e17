/*
 * Carries nullable free, full and subject course counts, which Gson reads from the JSON keys of
 * the same names.
 */
package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CourseVariant(
    @field:SerializedName("freeCourses") var freeCourses: Int?,
    @field:SerializedName("fullCourses") var fullCourses: Int?,
    @field:SerializedName("subjectCourses") var subjectCourses: Int?
)
