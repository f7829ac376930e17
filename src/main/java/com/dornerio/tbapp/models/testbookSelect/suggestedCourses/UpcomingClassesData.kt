/*
 * Carries the upcoming classes payload: the JSON "classes" array becomes suggestedCourse, a list
 * of Course, while labels stays raw JSON for callers to read.
 */
package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.dornerio.tbapp.models.coursesCategory.Course
import com.google.gson.annotations.SerializedName

@Keep
data class UpcomingClassesData(
        @field:SerializedName("classes")
        val suggestedCourse: List<Course>?,
        @field:SerializedName("labels")
        val labels: JsonElement
)
