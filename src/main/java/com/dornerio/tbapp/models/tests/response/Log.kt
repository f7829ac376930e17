/*
 * Maps a JSON object with keys at, t and v for Gson; each field may be null.
 */
package com.dornerio.tbapp.models.tests.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Log(
    @SerializedName("at")
    val at: Int?,
    @SerializedName("t")
    val t: String?,
    @SerializedName("v")
    val v: String?
)
