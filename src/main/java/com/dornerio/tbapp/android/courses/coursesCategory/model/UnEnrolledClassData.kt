/*
 * Wraps one Course read from the JSON key "class" through Gson.
 */
package com.dornerio.tbapp.android.courses.coursesCategory.model

import com.google.gson.annotations.SerializedName

data class UnEnrolledClassData(
    @SerializedName("class")
    val course: Course
)
