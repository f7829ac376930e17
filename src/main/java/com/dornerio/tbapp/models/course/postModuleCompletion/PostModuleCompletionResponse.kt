/*
 * Gson model of a reply wrapping time, message, success flag and a nested data object with msg
 * text.
 */
package com.dornerio.tbapp.models.course.postModuleCompletion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PostModuleCompletionResponse(
    @SerializedName("curTime")
    var curTime: String,
    @SerializedName("data")
    var data: PostModuleCompletionData,
    @SerializedName("message")
    var message: String,
    @SerializedName("success")
    var success: Boolean,
)
