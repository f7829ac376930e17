/*
 * Gson-mapped stats response pairing a server time string, a nullable Data payload, a success flag
 * and a message.
 */
package com.dornerio.tbapp.models.events

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UserStatsResponse(
        @SerializedName("curTime")
        val curTime: String? = "",
        @SerializedName("data")
        val data: Data?,
        @SerializedName("success")
        val success: Boolean? = false,
        @SerializedName("message")
        val message: String? = ""
)
