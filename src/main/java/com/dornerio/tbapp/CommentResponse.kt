/*
 * Wraps a comment-list reply: server time, success flag, message, and a Data object that is null
 * when absent.
 */
package com.dornerio.tbapp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommentResponse(
    @SerializedName("curTime") val curTime:String?="",
    @SerializedName("data") val data:Data?=null,
    @SerializedName("success") val success:Boolean?=false,
    @SerializedName("message") val message:String?=""
)
