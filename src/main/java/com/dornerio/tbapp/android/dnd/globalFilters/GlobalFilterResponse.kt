/*
 * Gson model of the global filter response, with server time, data, success flag and message.
 * @Keep preserves it for reflection.
 */
package com.dornerio.tbapp.android.dnd.globalFilters

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GlobalFilterResponse(
    @SerializedName("curTime")
    val curTime: String? = "",
    @SerializedName("data")
    val data: Data?,
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("message")
    val message: String? = ""
)
