/*
 * Wraps the list of per-question poll summaries found under the livePollSummary key.
 */
package com.dornerio.tbapp.models.liveClassPolling.summary

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EntityQuestionSummaryData(
    @SerializedName("livePollSummary")
    val livePollSummary: List<LivePollSummary>?
)
