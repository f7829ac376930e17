package com.dornerio.tbapp.models.currentAffair

import com.google.gson.annotations.SerializedName

/**
 * Plain success flag and message answer of the current-affairs endpoints.
 */
data class SimpleResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("message")
    val message: String?
)
