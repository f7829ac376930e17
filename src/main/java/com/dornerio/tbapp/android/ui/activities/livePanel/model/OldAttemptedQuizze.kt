package com.dornerio.tbapp.android.ui.activities.livePanel.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c

@Keep
data class OldAttemptedQuizze(
    @c("availFrom") val availFrom: String,
    @c("availTill") val availTill: String,
    @c("containMAMCQ") val containMAMCQ: Boolean,
    @c("course") val course: Course,
    @c("createdOn") val createdOn: String,
    @c("cutOffs") val cutOffs: CutOffs,
    @c("description") val description: Any,
    @c("duration") val duration: Int,
    @c("endTime") val endTime: String,
    @c("_id") val id: String,
    @c("isInClass") val isInClass: Boolean,
    @c("mirrorParentTest") val mirrorParentTest: MirrorParentTest,
    @c("servesOn") val servesOn: String,
    @c("specificExams") val specificExams: List<SpecificExam>,
    @c("stage") val stage: String,
    @c("startTime") val startTime: String,
    @c("tid_mysql") val tidMysql: Int,
    @c("title") val title: String
)
