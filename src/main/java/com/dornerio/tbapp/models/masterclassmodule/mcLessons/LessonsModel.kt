package com.dornerio.tbapp.models.masterclassmodule.mcLessons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A page of masterclass lessons, with the server's current time.
 */
@Keep
data class LessonsModel(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val details: Data
) {
    @Keep
    data class Data(
        @SerializedName("lessons")
        val lessons: ArrayList<Lesson>
    ) {
        // Lessons are judged against the server time of the response, not the device clock.
        fun bindCurTimeInEachLesson(curTime: String?) {
            lessons.forEach { it.curTime = curTime }
        }

        fun bindSkillCourseFlagInEachLesson(isSkillCourse: Boolean) {
            lessons.forEach { it.isSkillCourse = isSkillCourse }
        }
    }
}
