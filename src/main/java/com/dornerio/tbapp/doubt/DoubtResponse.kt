/*
 * Gson-mapped response envelope with server time, Data payload, success flag and message; @Keep
 * stops the shrinker from removing or renaming it.
 */
package com.dornerio.tbapp.doubt

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DoubtResponse(
    @SerializedName("curTime")
    val curTime: String? = "",

    @SerializedName("data")
    val data: Data?,

    @SerializedName("success")
    val success: Boolean? = false,

    @SerializedName("message")
    val message: String? = ""
)
