/*
 * Holds one in-progress test attempt decoded by Gson, with each property bound to its capitalized
 * JSON key by @SerializedName rather than by its Kotlin name.
 */
package com.dornerio.tbapp.android.ui.activities.livePanel.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OngoingAttemptedTest(
    @SerializedName("AllowedEnd")
    val allowedEnd: Int,
    @SerializedName("Client")
    val client: String,
    @SerializedName("CurrentQuestion")
    val currentQuestion: String,
    @SerializedName("EndTime")
    val endTime: Int,
    @SerializedName("Feedback")
    val feedback: String,
    @SerializedName("ID")
    val iD: String,
    @SerializedName("Lang")
    val lang: String,
    @SerializedName("LastSync")
    val lastSync: Int,
    @SerializedName("Questions")
    val questions: Any,
    @SerializedName("SID")
    val sID: String,
    @SerializedName("StartTime")
    val startTime: Int,
    @SerializedName("TID")
    val tID: String
)
