/*
 * Envelope for a groups response; Gson maps the JSON key data to customGroupsData, alongside the
 * status fields.
 */
package com.dornerio.tbapp.models.customGroups

import com.google.gson.annotations.SerializedName

data class CustomGroupsResponse(
    @SerializedName("curTime")
    val curTime: String,
    @SerializedName("data")
    val customGroupsData: CustomGroupsData,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
