/*
 * Gson fills this in-progress quiz record from capitalized JSON keys named in @SerializedName; its
 * times are Int, unlike OldAttemptedQuizze's String times.
 */
package com.dornerio.tbapp.android.ui.activities.livePanel.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * questions is Any, so it holds the raw parsed JSON shape and callers must cast it.
 */
@Keep
data class OngoingAttemptedQuizze(
    @SerializedName("AllowedEnd") val allowedEnd: Int,
    @SerializedName("Client") val client: String,
    @SerializedName("CurrentQuestion") val currentQuestion: String,
    @SerializedName("EndTime") val endTime: Int,
    @SerializedName("Feedback") val feedback: String,
    @SerializedName("ID") val iD: String,
    @SerializedName("Lang") val lang: String,
    @SerializedName("LastSync") val lastSync: Int,
    @SerializedName("Questions") val questions: Any,
    @SerializedName("SID") val sID: String,
    @SerializedName("StartTime") val startTime: Int,
    @SerializedName("TID") val tID: String
)
