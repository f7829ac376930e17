/*
 * Top-level response envelope that Gson fills from same-named JSON keys: a Data payload, a curTime
 * string, a message, and a success flag.
 */
package com.dornerio.tbapp.models.course.cytaNoInfo

import com.google.gson.annotations.SerializedName

data class CytaNoInfoResponse(
    @SerializedName("data")
    var data: Data,
    @SerializedName("curTime")
    var curTime: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("success")
    var success: Boolean
)
