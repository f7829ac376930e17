package com.dornerio.tbapp.models.livePanel.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The live-test list answer of the live panel's ongoing tab, its tests in the models'
 * TestSeriesSectionTest (see LivePanelData beside it).
 */
@Keep
data class LivePanelResponse(
    @SerializedName("curTime")
    val curTime: String,
    @SerializedName("data")
    val liveTestsData: LivePanelData,
    @SerializedName("success")
    val success: Boolean
)
