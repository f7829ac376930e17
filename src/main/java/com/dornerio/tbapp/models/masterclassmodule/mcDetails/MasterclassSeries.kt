package com.dornerio.tbapp.models.masterclassmodule.mcDetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A masterclass series: its title and the targets it is for, its images and pitch, and whether
 * the student joined it.
 */
@Keep
data class MasterclassSeries(
    @SerializedName("_id")
    val _id: String?,
    @SerializedName("properties")
    val properties: Properties,
    @SerializedName("marketingDetails")
    val marketingDetails: MarketingDetails,
    @SerializedName("isEnrolled")
    val isEnrolled: Boolean?,
    @SerializedName("isAutoEnrolled")
    val isAutoEnrolled: Boolean?
) {
    // Like MasterclassLessonItem's series rule: enrolled by the student, not auto-enrolled.
    val isSeriesEnrolledByUser: Boolean
        get() = isEnrolled == true && isAutoEnrolled == false

    /** Whether the student asked to be reminded of the series' classes, and its colours. */
    @SerializedName("reminderFlag")
    var reminderFlag: Boolean = false
    @SerializedName("calcProperties")
    var calcProperties: CalcProperties? = null

    @Keep
    data class CalcProperties(
        @SerializedName("colorTheme")
        val colorTheme: com.dornerio.tbapp.models.masterclassmodule.v2.common.ActivityTagColorTheme?
    )

    @Keep
    data class Properties(
        @SerializedName("title")
        val title: String,
        @SerializedName("target")
        val target: List<TargetInfo>?,
        @SerializedName("targetSuperGroup")
        val targetSuperGroup: List<TargetInfo>?
    ) {
        /** The series' instructors, its feature line, and when it runs (weekly schedule, or start and end). */
        @SerializedName("instructors")
        var instructors: List<com.dornerio.tbapp.models.masterclassmodule.v2.common.MasterclassInstructorItem>? = null
        @SerializedName("features")
        var features: String? = null
        @SerializedName("schedule")
        var schedule: com.dornerio.tbapp.models.masterclassmodule.v2.common.MasterclassSeriesSchedule? = null
        @SerializedName("startTime")
        var startTime: String? = null
        @SerializedName("endTime")
        var endTime: String? = null
        /** The series' activity tags and selling points. */
        @SerializedName("activityTags")
        var activityTags: List<com.dornerio.tbapp.models.masterclassmodule.v2.common.MasterclassSeriesActivityTag>? = null
        @SerializedName("uspArray")
        var uspArray: List<String>? = null
    }

    /**
     * A target or target super group the series is for.
     */
    @Keep
    data class TargetInfo(
        @SerializedName("_id")
        val _id: String?,
        @SerializedName("title")
        val title: String?
    )

    @Keep
    data class MarketingDetails(
        @SerializedName("seriesImage")
        val seriesImage: String?,
        @SerializedName("thumb")
        val thumb: String?,
        @SerializedName("pitchCids")
        val pitchCids: List<String>?,
        @SerializedName("pitchImage")
        val pitchImage: String?
    )
}
