/*
 * Holds the data object of the unattempted-courses response, mapping its courses array to Course
 * items, null when missing.
 */
package com.dornerio.tbapp.android.ui.activities.examcourses.models.examUnAttemptedCoursesResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.android.courses.coursesCategory.model.Course

@Keep
data class Data(
    @SerializedName("courses")
    val courses: ArrayList<Course>?
)
