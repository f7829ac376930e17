/*
 * Holds the data object of the enrolled-courses response; Gson maps its courses array to
 * enrolledCourses, which stays null when missing.
 */
package com.dornerio.tbapp.android.ui.activities.examcourses.models.examEnrolledCoursesResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.android.courses.allCourses.model.EnrolledClassData

@Keep
data class Data(
    @SerializedName("courses")
    val enrolledCourses: ArrayList<EnrolledClassData>?
)
