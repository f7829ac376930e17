package com.dornerio.tbapp.models.ixbeVex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a Firebase custom-token request: the token in data when success is set.
 */
@Keep
data class FirebaseTokenResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: String = "",
    @SerializedName("message") val message: String? = null
)
