/*
 * Describes a test as Gson reads it: availability and start or end times, duration, question
 * count, total marks, free and live flags, and nested Course, CutOffs and SpecificExam entries.
 * Every time stays a raw string, so any parsing falls to the code reading it.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections.models.previouslySubmittedResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The description field is typed Any, so Gson stores whatever JSON shape arrives there, such as a
 * string, map or list, and readers must check its type.
 */
@Keep
data class Details(
    @SerializedName("availFrom")
    val availFrom: String,
    @SerializedName("availTill")
    val availTill: String,
    @SerializedName("course")
    val course: Course,
    @SerializedName("cutOffs")
    val cutOffs: CutOffs,
    @SerializedName("description")
    val description: Any,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("isFree")
    val isFree: Boolean,
    @SerializedName("isLive")
    val isLive: Boolean,
    @SerializedName("questionCount")
    val questionCount: Int,
    @SerializedName("specificExams")
    val specificExams: List<SpecificExam>,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("totalMark")
    val totalMark: Int
)
