package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The student's callback requests: data.requested lists them, each with the mobile number it was
 * requested for; an empty or missing list means no callback was requested.
 */
@Keep
data class RequestCallbackStatusResponse(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean
) {
    @Keep
    data class Data(
        @SerializedName("requested")
        val requested: List<RequestedDetailsItem?>?
    )

    @Keep
    data class RequestedDetailsItem(
        @SerializedName("mobile")
        val mobile: String?
    )
}
