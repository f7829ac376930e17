/*
 * Envelope of an answers response: server time, a success flag, a message, and the answer lists in
 * data, which may be null.
 */
package com.dornerio.tbapp.models.doubts.answer

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DoubtAnswerResponse(

        @SerializedName("curTime")
        val curTime: String? = "",

        @SerializedName("data")
        val data: Data?,

        @SerializedName("success")
        val success: Boolean? = false,

        @SerializedName("message")
        val message: String? = ""
)
