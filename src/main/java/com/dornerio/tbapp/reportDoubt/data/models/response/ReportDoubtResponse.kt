/*
 * Gson model of the whole reply to a doubt report; the dialog acts on success and reaches the
 * DoubtReport through data.
 */
package com.dornerio.tbapp.reportDoubt.data.models.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReportDoubtResponse(
    @SerializedName("curTime")
    val curTime: String = "",
    @SerializedName("data")
    val data: Data,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message")
    val message: String = ""
)
