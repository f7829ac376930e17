/*
 * Kept model with a nullable id and primary flag, and a title that defaults to empty.
 */
package com.dornerio.tbapp.models.passes.models

import androidx.annotation.Keep

@Keep
data class SuperGroupInfoExamCourseContent(
    val _id: String?,
    val isPrimary: Boolean?,
    val title: String = ""
)
