/*
 * Holds a success flag, a Data payload and a curTime string, each keyed for Gson.
 */
package com.dornerio.tbapp.models.courses

import com.google.gson.annotations.SerializedName

data class Sections2(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: Data,
    @SerializedName("curTime")
    val curTime: String
)
