package com.dornerio.tbapp.models.liveClassPolling

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The state of a poll question the student may have missed: "Missed", "NotAvailable" or "NotAttempted". */
@Keep
data class MissedQuestionData(
    @SerializedName("status")
    val status: String?,
    @SerializedName("questionId")
    val questionId: String?,
    @SerializedName("duration")
    val duration: Int?
)
