/*
 * Holds the test-state payload: current question, remaining time, language, upsell flags, activity
 * count and attempt limits. TestState holds it as its data field.
 */
package com.dornerio.tbapp.models.tests.state

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("currentQuestion")
    val currentQuestion: String?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("isRefresh")
    val isRefresh: Boolean?,
    @SerializedName("hasChosenSections")
    val hasChosenSections: Boolean?,
    @SerializedName("remT")
    var remT: Int?,
    @SerializedName("finalStuLang")
    var finalStuLang: String?,
    @SerializedName("isASM")
    var isASM: Boolean?,
    @SerializedName("showPassPitch")
    var showPassPitch: Boolean = false,
    @SerializedName("showProPitch")
    var showProPitch: Boolean = false,
    @SerializedName("stuActivityCount")
    var studentActivityCount: Int,
    @SerializedName("pypLimitReached")
    var pypLimitReached: Boolean = false,
    @SerializedName("isAnalysisGenerated")
    var isAnalysisGenerated: Boolean? = true,
    @SerializedName("attemptsCompleted")
    var attemptsCompleted: Int,
    @SerializedName("isReattemptable")
    var isReattemptable: Boolean,
    @SerializedName("maxAllowedAttempts")
    var maxAllowedAttempts: Int,
    var proficiencyType: String? = null
)
