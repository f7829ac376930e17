/*
 * Wraps the exam info call's reply: the info page under data, with the server time, a message and
 * a success flag.
 */
package com.dornerio.tbapp.models.examPages.info

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExamUpdateAndInfoResponse(

    @SerializedName("curTime")
    val curTime: String,

    @SerializedName("data")
    val data: ExamUpdateAndInfoData,

    @SerializedName("message")
    val message: String,

    @SerializedName("success")
    val success: Boolean
)
