package com.dornerio.tbapp.android.ui.activities.livePanel.model

import androidx.annotation.Keep
import com.google.gson.q.c

/**
 * JSON keys here are capitalised and must match exactly. Times are Int, unlike the String times
 * elsewhere. Questions is Any, so Gson yields plain maps or lists.
 */
@Keep
data class OngoingAttemptedQuizze(
    @c("AllowedEnd") val allowedEnd: Int,
    @c("Client") val client: String,
    @c("CurrentQuestion") val currentQuestion: String,
    @c("EndTime") val endTime: Int,
    @c("Feedback") val feedback: String,
    @c("ID") val iD: String,
    @c("Lang") val lang: String,
    @c("LastSync") val lastSync: Int,
    @c("Questions") val questions: Any,
    @c("SID") val sID: String,
    @c("StartTime") val startTime: Int,
    @c("TID") val tID: String
)
