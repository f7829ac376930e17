/*
 * Carries a test's state as read from JSON: current question, active and refresh flags, and remT.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.testState

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key leaves it null.
 */
@Keep
data class TestStateData(
    @SerializedName("currentQuestion") val currentQuestion: String? = null,
    @SerializedName("isActive") val isActive: Boolean?,
    @SerializedName("isRefresh") val isRefresh: Boolean? = null,
    @SerializedName("remT") val remT: Int? = null
)
