package com.dornerio.tbapp.models.course.demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The summary of one demo lesson: how many modules it holds.
 */
@Keep
data class LessonSummary(
    @SerializedName("modulesCount")
    val modulesCount: Int? = null
) {
    /** How many of the lesson's modules the student has completed. */
    @SerializedName("modulesCompleted")
    var modulesCompleted: Int? = null
}
