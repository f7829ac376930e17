/*
 * Maps the curTime, data, message and success JSON keys; every field is nullable, so a missing key
 * leaves null.
 */
package com.dornerio.tbapp.models.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DefaultResponse(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val `data`: DefaultResponseData?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?
)
