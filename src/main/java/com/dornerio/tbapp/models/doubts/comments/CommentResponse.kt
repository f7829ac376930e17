/*
 * Gson envelope for fetching comments, with the server time, a success flag, a message and a Data
 * that holds the comment list.
 */
package com.dornerio.tbapp.models.doubts.comments

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CommentResponse(
    @SerializedName("curTime")
    val curTime: String? = "",
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("message")
    val message: String? = ""
)
