package com.dornerio.tbapp.models.ixbeVex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The live class or masterclass a goal dashboard's sticky card offers to join.
 */
@Keep
data class DashboardStickyLiveClassData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("isLiveNow") val isLiveNow: Boolean = false,
    @SerializedName("classId") val classId: String? = null,
    @SerializedName("sectionId") val sectionId: String? = null,
    @SerializedName("sectionName") val sectionName: String? = null,
    @SerializedName("moduleId") val moduleId: String? = null,
    @SerializedName("instructorImageUrl") val instructorImageUrl: String? = null,
    @SerializedName("lessonId") val lessonId: String? = null,
    @SerializedName("lessonName") val lessonName: String? = null,
    @SerializedName("masterClassSeriesId") val masterClassSeriesId: String? = null,
    @SerializedName("masterClassSeriesName") val masterClassSeriesName: String? = null,
    @SerializedName("videoId") val videoId: String? = null,
    @SerializedName("videoName") val videoName: String? = null,
    @SerializedName("isEnrolled") val isEnrolled: Boolean = false,
    @SerializedName("groupTagId") val groupTagId: String? = null,
    @SerializedName("groupTag") val groupTag: String? = null
)
