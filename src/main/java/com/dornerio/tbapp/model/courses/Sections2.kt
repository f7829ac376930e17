/*
 * Top-level response wrapper holding a success flag, a Data payload and the curTime string, all
 * matched by Gson key names.
 */
package com.dornerio.tbapp.model.courses

import com.google.gson.annotations.SerializedName

data class Sections2(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("curTime")
    val curTime: String
)
