/*
 * Top-level live panel reply holding the server's curTime string, a success flag and the
 * LivePanelData payload, all mapped by Gson.
 */
package com.dornerio.tbapp.android.ui.activities.livePanel.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LivePanelResponse(
    @SerializedName("curTime")
    val curTime: String,
    @SerializedName("data")
    val data: LivePanelData,
    @SerializedName("success")
    val success: Boolean
)
