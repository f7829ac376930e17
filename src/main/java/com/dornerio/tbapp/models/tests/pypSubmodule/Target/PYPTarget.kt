/*
 * Top-level envelope that Gson builds from the target response JSON, with its time, payload,
 * message and success flag.
 */
package com.dornerio.tbapp.models.tests.pypSubmodule.Target

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PYPTarget(
    @SerializedName("curTime")
    val curTime: String?,

    @SerializedName("data")
    val data: Data?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("success")
    val success: Boolean?
)
