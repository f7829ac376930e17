/*
 * Gson model for the reply after an OTP is sent, with the same three fields as
 * ConfirmOtpSuccessData.
 */
package com.dornerio.tbapp.userprofile.edit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OtpSentData(
    @SerializedName("curTime")
    val curTime: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
