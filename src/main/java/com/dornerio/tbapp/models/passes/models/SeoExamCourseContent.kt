package com.dornerio.tbapp.models.passes.models

import androidx.annotation.Keep

/**
 * Kept so shrinking leaves the field names matching the data they are filled from.
 */
@Keep
data class SeoExamCourseContent(
    val meta: MetaExamCourseContent?,
    val og: OgExamCourseContent?
)
