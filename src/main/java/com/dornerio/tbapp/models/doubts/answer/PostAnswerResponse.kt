/*
 * Gson-mapped reply to posting an answer, carrying the server time, a success flag, a message and
 * the resulting AnsData.
 */
package com.dornerio.tbapp.models.doubts.answer

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PostAnswerResponse(
    @SerializedName("curTime")
    val curTime: String? = "",
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("data")
val data: AnsData?)
