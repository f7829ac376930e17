/*
 * Gson model of one reported doubt as the server returns it; the JSON key _id maps to Id, and
 * every field defaults to an empty string or false.
 */
package com.dornerio.tbapp.reportDoubt.data.models.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DoubtReport(
    @SerializedName("entityType")
    val entityType: String = "",
    @SerializedName("client")
    val client: String = "",
    @SerializedName("entityId")
    val entityId: String = "",
    @SerializedName("_id")
    val Id: String = "",
    @SerializedName("text")
    val text: String = "",
    @SerializedName("resolved")
    val resolved: Boolean = false,
    @SerializedName("on")
    val on: String = ""
)
