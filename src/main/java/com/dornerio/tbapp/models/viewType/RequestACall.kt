/*
 * Carries an optional Curriculum plus a course id and name, defaulting to null and empty strings.
 */
package com.dornerio.tbapp.models.viewType

import androidx.annotation.Keep
import com.dornerio.tbapp.models.velviRa.Curriculum

@Keep
data class RequestACall(
    val curriculum: Curriculum? = null,
    val courseId: String = "",
    val courseName: String = ""
)
