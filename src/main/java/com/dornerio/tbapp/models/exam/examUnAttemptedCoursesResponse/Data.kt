/*
 * Gson-mapped payload holding a nullable course list, which may contain null entries, and an
 * unparsed labels JSON element. @Keep preserves the class from shrinking.
 */
package com.dornerio.tbapp.models.exam.examUnAttemptedCoursesResponse

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.coursesCategory.Course

@Keep
data class Data(
    @SerializedName("courses")
    val courses: ArrayList<Course?>?,
    @SerializedName("labels")
    val labels: JsonElement
)
