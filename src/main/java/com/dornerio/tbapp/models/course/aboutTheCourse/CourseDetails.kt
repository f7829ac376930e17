/*
 * Holds a course's title, short description and list of pointer items.
 */
package com.dornerio.tbapp.models.course.aboutTheCourse

import androidx.annotation.Keep
import com.dornerio.tbapp.models.velviRa.CourseDetailPointerItem

@Keep
data class CourseDetails(
        var title : String,
        var shortDesc : String,
        val data : List<CourseDetailPointerItem>? = ArrayList()
)
