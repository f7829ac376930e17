/*
 * Carries a post request's JSON-mapped time, success flag and message, plus a doubt item and
 * action that are var, so they can be reassigned.
 */
package com.dornerio.tbapp.models.misc

import androidx.annotation.Keep

import com.dornerio.tbapp.DoubtItemViewType

import com.google.gson.annotations.SerializedName

@Keep
data class AppPostNetworkResponse (
    @SerializedName("curTime")
    val curTime: String? = "",

    @SerializedName("success")
    val success: Boolean? = false,

    @SerializedName("message")
    val message: String? = "",

    var doubtItem: DoubtItemViewType? = null,
    var action: String = ""
)
