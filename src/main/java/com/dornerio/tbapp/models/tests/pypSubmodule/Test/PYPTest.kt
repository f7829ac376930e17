/*
 * Top-level envelope that Gson builds from the test response JSON, shaped like PYPTarget but
 * carrying the test payload.
 */
package com.dornerio.tbapp.models.tests.pypSubmodule.Test

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PYPTest(
    @SerializedName("curTime")
    val curTime: String?,

    @SerializedName("data")
    val data: Data?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("success")
    val success: Boolean?
)
