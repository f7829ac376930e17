package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep
import com.dornerio.tbapp.models.course.Instructor

/**
 * The course's teachers, shown as one horizontal row.
 */
@Keep
data class InstructorList(
        val instructorList: List<Instructor>
)
