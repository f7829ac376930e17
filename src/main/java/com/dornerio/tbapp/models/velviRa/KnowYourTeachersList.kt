/*
 * Wraps a list of Instructor objects as a single value.
 */
package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep
import com.dornerio.tbapp.models.course.Instructor

@Keep

data class KnowYourTeachersList(
        val instructorList: List<Instructor>
)
