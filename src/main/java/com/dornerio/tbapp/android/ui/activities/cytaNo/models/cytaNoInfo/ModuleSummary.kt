package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoInfo

import com.google.gson.annotations.SerializedName as c

/**
 * attemptInfo and videoEvent are nested objects; a JSON null or a missing key still reaches these
 * non-null types.
 */
data class ModuleSummary(@c("attemptInfo") var attemptInfo: AttemptInfo,
                         @c("client") var client: String,
                         @c("completedOn") var completedOn: String,
                         @c("id") var id: String,
                         @c("status") var status: String,
                         @c("videoEvent") var videoEvent: VideoEvent
)
