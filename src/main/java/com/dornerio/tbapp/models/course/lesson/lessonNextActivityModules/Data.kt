/*
 * Wraps the Activity found at the JSON key "activity" inside a response's data object.
 */
package com.dornerio.tbapp.models.course.lesson.lessonNextActivityModules

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(

    @SerializedName("activity")
    var activity: Activity
)
