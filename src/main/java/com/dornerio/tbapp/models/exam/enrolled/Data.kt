/*
 * Gson model whose nullable list is read from the JSON "courses" array; @Keep retains it under
 * shrinking.
 */
package com.dornerio.tbapp.models.exam.enrolled

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.course.allCourses.EnrolledClassData

@Keep
data class Data(
    @field:SerializedName("courses")
    val enrolledCourses: ArrayList<EnrolledClassData>?
)
