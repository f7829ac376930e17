package com.dornerio.tbapp.userprofile.edit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Same shape as ConfirmOtpSuccessData; success should be checked before trusting message.
 */
@Keep
data class OtpSentData(
    @c_2("curTime")
    val curTime: String,
    @c_2("message")
    val message: String,
    @c_2("success")
    val success: Boolean
)
