/*
 * Gson shape of the emoji list reply, where data.emoji holds the emojis.
 */
package com.dornerio.tbapp.models.emoji

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The emojis chats may use.
 */
@Keep
data class EmojisListResponse(
    @SerializedName("data") val data: Data? = null
) {
    /**
     * Both levels default to null, so a missing key gives null rather than an empty list.
     */
    @Keep
    data class Data(
        @SerializedName("emoji") val emoji: List<Emoji>? = null
    )
}
