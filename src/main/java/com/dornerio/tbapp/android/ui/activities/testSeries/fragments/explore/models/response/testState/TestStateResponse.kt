/*
 * Wraps a test state reply with curTime, a success flag and the TestStateData under data, each
 * nullable so missing keys give null.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.testState

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TestStateResponse(
    @SerializedName("curTime") val curTime: String?,
    @SerializedName("data") val `data`: TestStateData?,
    @SerializedName("success") val success: Boolean?
)
