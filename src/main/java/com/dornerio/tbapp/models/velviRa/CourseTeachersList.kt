/*
 * Wraps a list of Instructor values in one instructor field.
 */
package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep
import com.dornerio.tbapp.models.course.Instructor

@Keep
data class CourseTeachersList(val instructor: List<Instructor>)
