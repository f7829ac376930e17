/*
 * Gson response with a success flag, Data payload and server time; passExpired has no annotation
 * and defaults to false.
 */
package com.dornerio.tbapp.model.ixbeVex.modulesList

import com.google.gson.annotations.SerializedName

data class Sections(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: Data,
    @SerializedName("curTime")
    val curTime: String,
    var passExpired: Boolean=false
)
