/*
 * Gson maps the passes page reply onto this class; if the success key is absent, the non-null
 * Boolean stays false.
 */
package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PassesPageResponse(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val data: PassesPageData?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean,
)
