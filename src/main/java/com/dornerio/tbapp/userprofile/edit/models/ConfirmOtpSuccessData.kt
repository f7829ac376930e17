package com.dornerio.tbapp.userprofile.edit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are non-null, so the response must always carry all three keys.
 */
@Keep
data class ConfirmOtpSuccessData(
    @c_2("curTime")
    val curTime: String,
    @c_2("message")
    val message: String,
    @c_2("success")
    val success: Boolean
)
