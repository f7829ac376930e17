/*
 * Gson model of the nested mirrorParentTest object, where JSON "_id" fills id.
 */
package com.dornerio.tbapp.android.ui.activities.livePanel.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MirrorParentTest(
    @SerializedName("_id")
    val id: String,
    @SerializedName("lastSyncTime")
    val lastSyncTime: String
)
