/*
 * Models a post reply parsed by Gson; doubtItem and action lack @SerializedName, so their JSON
 * keys must match the Kotlin names.
 */
package com.dornerio.tbapp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppPostNetworkResponse(
    @SerializedName("curTime") val curTime:String?="",
    @SerializedName("success") val success:Boolean?=false,
    @SerializedName("message") val message:String?="",
    var doubtItem: DoubtItemViewType? = null,
    var action:String = ""
)
