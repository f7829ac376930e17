/*
 * Gson envelope for a single custom group request, with a success flag, a message, the server time
 * as a string, and the payload from "data".
 */
package com.dornerio.tbapp.models.customGroups.singleGroup

import com.google.gson.annotations.SerializedName

data class CustomGroupResponse(
    @SerializedName("curTime")
    val curTime: String,
    @SerializedName("data")
    val customGroupData: CustomGroupData,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
