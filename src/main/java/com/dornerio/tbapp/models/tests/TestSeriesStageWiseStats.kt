package com.dornerio.tbapp.models.tests

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A student's test series results in one stage, with the previous values to compare against.
 */
@Keep
data class TestSeriesStageWiseStats(
    @SerializedName("stage")
    val stage: String?,
    @SerializedName("fullTestAttempted")
    val fullTestAttempted: Int,
    @SerializedName("totalStudents")
    val totalStudents: Int,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("prevRank")
    val prevRank: Int,
    @SerializedName("accuracy")
    val accuracy: Float,
    @SerializedName("prevAccuracy")
    val prevAccuracy: Float,
    @SerializedName("attemptRate")
    val attemptRate: Float,
    @SerializedName("prevAttemptRate")
    val prevAttemptRate: Float,
    @SerializedName("maxScore")
    val maxScore: Float,
    @SerializedName("averageScore")
    val averageScore: Float,
    @SerializedName("prevAverageScore")
    val prevAverageScore: Float
)
