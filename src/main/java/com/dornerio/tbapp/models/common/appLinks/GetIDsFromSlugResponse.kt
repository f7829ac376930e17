/*
 * Gson maps the JSON keys success, data, message and curTime onto these fields, with data nesting
 * an IDsListResponse of entries.
 */
package com.dornerio.tbapp.models.common.appLinks

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetIDsFromSlugResponse(
    @SerializedName("success")
    var success: Boolean,
    @SerializedName("data")
    var data: IDsListResponse,
    @SerializedName("message")
    var message: String,
    @SerializedName("curTime")
    var curTime: String
)
