/*
 * Gson-mapped payload that pairs a nullable id with a nullable numeric currentTime.
 */
package com.dornerio.tbapp.models.liveVideo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveVideoData(
        @SerializedName("currentTime")
        val currentTime: Double?,

        @SerializedName("id")
        val id: String?
)
