/*
 * Gson-mapped live video time response. Every field is nullable because any of them may be missing
 * from the JSON.
 */
package com.dornerio.tbapp.models.liveVideo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveVideoCurrentTimeResponse (

        @SerializedName("curTime")
        val curTime: String?,

        @SerializedName("data")
        val data: LiveVideoData?,

        @SerializedName("message")
        val message: String?,

        @SerializedName("success")
        val success: Boolean?
)
