package com.dornerio.tbapp.models.testbookSelect.LiveCoaching

import androidx.annotation.Keep
import com.dornerio.tbapp.models.testbookSelect.response.CourseCardBadge
import com.google.gson.annotations.SerializedName

/**
 * A course card of the live coaching carousel: the course with its badge, teacher, state and the
 * student's progress, and the goal it was sold under.
 */
@Keep
data class LiveCoaching(
    @SerializedName("_id")
    val id: String,
    @SerializedName("titles")
    val titles: String?,
    @SerializedName("goalId")
    val goalId: String?,
    @SerializedName("goalTitle")
    val goalTitle: String?,
    @SerializedName("courseBadge")
    val courseBadge: String = "",
    @SerializedName("courseCardBadgeDetails")
    val courseCardBadgeDetails: CourseCardBadge?,
    @SerializedName("courseLogo")
    val courseLogo: String?,
    @SerializedName("isSkillCourse")
    val isSkillCourse: Boolean = false,
    @SerializedName("isForSkillMiniCourses")
    val isForSkillMiniCourses: Boolean = false,
    @SerializedName("isFree")
    val isFree: Boolean = false,
    @SerializedName("state")
    val state: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("expiresOn")
    val expiresOn: String?,
    @SerializedName("languageInfo")
    val languageInfo: String?,
    @SerializedName("instructor")
    val instructor: String?,
    @SerializedName("courseProgress")
    val courseProgress: CourseProgress?,
    @SerializedName("moduleList")
    val moduleList: List<Any> = emptyList()
) {
    /**
     * How many of the course's modules the student has completed.
     */
    @Keep
    data class CourseProgress(
        @SerializedName("totalModules")
        val totalModules: Int?,
        @SerializedName("modulesCompleted")
        val modulesCompleted: Int?
    )
}
