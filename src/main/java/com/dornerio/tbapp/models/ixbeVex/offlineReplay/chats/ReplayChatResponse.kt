/*
 * A success flag and, under data, one window of a class's replay chat messages.
 */
package com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A window of a class's replay chat.
 */
@Keep
data class ReplayChatResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("data")
    val data: Data?
) {
    /**
     * Both the messages list and each entry in it are nullable.
     */
    @Keep
    data class Data(
        @SerializedName("messages")
        val messages: List<ReplayMessage?>?
    )
}
