/*
 * Top-level envelope Gson fills from a doubts response: server time, payload, success flag and
 * message, each nullable.
 */
package com.dornerio.tbapp.allDoubts

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DoubtsResponse(
        @SerializedName("curTime") val curTime: String? = "",
        @SerializedName("data") val data: Data?,
        @SerializedName("success") val success: Boolean? = false,
        @SerializedName("message") val message: String? = ""
)
