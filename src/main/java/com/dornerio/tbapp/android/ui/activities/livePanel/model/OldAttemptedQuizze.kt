/*
 * Gson builds this record of an earlier quiz from JSON, matching the keys in @SerializedName
 * rather than property names, so properties may be renamed but key strings must not change.
 */
package com.dornerio.tbapp.android.ui.activities.livePanel.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OldAttemptedQuizze(
    @SerializedName("availFrom") val availFrom: String,
    @SerializedName("availTill") val availTill: String,
    @SerializedName("containMAMCQ") val containMAMCQ: Boolean,
    @SerializedName("course") val course: Course,
    @SerializedName("createdOn") val createdOn: String,
    @SerializedName("cutOffs") val cutOffs: CutOffs,
    @SerializedName("description") val description: Any,
    @SerializedName("duration") val duration: Int,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("_id") val id: String,
    @SerializedName("isInClass") val isInClass: Boolean,
    @SerializedName("mirrorParentTest") val mirrorParentTest: MirrorParentTest,
    @SerializedName("servesOn") val servesOn: String,
    @SerializedName("specificExams") val specificExams: List<SpecificExam>,
    @SerializedName("stage") val stage: String,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("tid_mysql") val tidMysql: Int,
    @SerializedName("title") val title: String
)
