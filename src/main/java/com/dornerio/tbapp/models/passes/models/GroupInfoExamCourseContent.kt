/*
 * Holds a nullable id and primary flag; @Keep shields it from code shrinking.
 */
package com.dornerio.tbapp.models.passes.models

import androidx.annotation.Keep

@Keep
data class GroupInfoExamCourseContent(
    val _id: String?,
    val isPrimary: Boolean?

)
