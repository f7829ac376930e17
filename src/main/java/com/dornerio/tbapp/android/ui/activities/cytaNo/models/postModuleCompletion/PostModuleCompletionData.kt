/*
 * Holds the msg string that a module-completion reply nests as its data.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.postModuleCompletion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PostModuleCompletionData(
        @SerializedName("msg")
        var msg: String
)
