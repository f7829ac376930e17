package com.dornerio.tbapp.models.testbookSelect.suggestedCourses

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.dornerio.tbapp.models.coursesCategory.Course
import app.json.annotations.AlternateNames

/**
 * The JSON key "classes" fills suggestedCourse; labels stays a raw JsonElement and is non-null,
 * unlike the list.
 */
@Keep
data class UpcomingClassesData(
        @field:AlternateNames("classes")
        val suggestedCourse: List<Course>?,
        @field:AlternateNames("labels")
        val labels: JsonElement
)
