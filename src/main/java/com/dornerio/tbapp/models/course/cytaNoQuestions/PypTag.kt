/*
 * Pairs an exam date and an optional stage with target info; only examStage is declared nullable.
 */
package com.dornerio.tbapp.models.course.cytaNoQuestions

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PypTag(
    @SerializedName("examDate") val examDate: String,
    @SerializedName("examStage") val examStage: String?,
    @SerializedName("targetInfo") val targetInfo: TargetInfo
)
