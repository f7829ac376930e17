/*
 * Shares the envelope of NPSFeedbackForm but holds its data field as a plain String.
 */
package com.dornerio.tbapp.models.nps

import com.google.gson.annotations.SerializedName

data class NPSPostData(
    @field:SerializedName("curTime")
    val curTime: String,
    @field:SerializedName("data")
    val data: String,
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("success")
    val success: Boolean
)
