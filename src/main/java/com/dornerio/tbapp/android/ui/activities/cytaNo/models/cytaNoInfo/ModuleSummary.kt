/*
 * Holds one module's summary read by Gson, with an AttemptInfo and a VideoEvent object nested
 * beside string fields such as status.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoInfo

import com.google.gson.annotations.SerializedName

data class ModuleSummary(@SerializedName("attemptInfo") var attemptInfo: AttemptInfo,
                         @SerializedName("client") var client: String,
                         @SerializedName("completedOn") var completedOn: String,
                         @SerializedName("id") var id: String,
                         @SerializedName("status") var status: String,
                         @SerializedName("videoEvent") var videoEvent: VideoEvent
)
