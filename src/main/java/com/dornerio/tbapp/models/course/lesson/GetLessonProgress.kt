/*
 * Gson fills these nested classes from the lesson progress response: data leads to lessonSummary,
 * and each summary holds module progress and the last activity.
 */
package com.dornerio.tbapp.models.course.lesson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.android.selvoLia.dashboard.ProgressModule
import com.dornerio.tbapp.models.selvoLia.LastActivity

/**
 * The student's progress in a lesson: one summary per lesson with the progress of its modules.
 */
@Keep
data class GetLessonProgress(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("curTime")
    val curTime: String? = null,
    @SerializedName("data")
    val data: Data? = null
) {
    /**
     * Every property has a default, so Gson leaves absent keys null or false; callers check both
     * data and lessonSummary.
     */
    @Keep
    data class Data(
        @SerializedName("lessonSummary")
        val lessonSummary: List<LessonSummary>? = null
    )

    /**
     * modules may be null as well as empty.
     */
    @Keep
    data class LessonSummary(
        @SerializedName("_id")
        val _id: String? = null,
        @SerializedName("sid")
        val sid: String? = null,
        @SerializedName("modules")
        val modules: ArrayList<ProgressModule>? = null,
        @SerializedName("lastActivity")
        val lastActivity: LastActivity? = null
    )
}
