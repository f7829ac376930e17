/*
 * Maps a module-completion reply by its JSON keys and parses the data object into
 * PostModuleCompletionData.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.postModuleCompletion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PostModuleCompletionResponse(
        @SerializedName("curTime")
        var curTime: String,
        @SerializedName("data")
        var data: PostModuleCompletionData,
        @SerializedName("message")
        var message: String,
        @SerializedName("success")
        var success: Boolean
)
