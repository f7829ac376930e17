package com.dornerio.tbapp.models.reportDoubt

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Asks to block the author of a doubt, answer or comment, with an optional reason.
 */
@Keep
data class BlockDoubtUserBody(
    @SerializedName("entityId") val entityId: String,
    @SerializedName("entityType") val entityType: String,
    @SerializedName("reason") val reason: String
)
