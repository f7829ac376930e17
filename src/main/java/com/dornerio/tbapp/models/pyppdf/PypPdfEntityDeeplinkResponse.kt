/*
 * Response model that pairs a success flag and curTime with the deeplink payload under the "data"
 * key.
 */
package com.dornerio.tbapp.models.pyppdf

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PypPdfEntityDeeplinkResponse (
    @field:SerializedName("success")
    val success : Boolean,
    @field:SerializedName("data")
    val data : PypPdfEntityDeeplink,
    @field:SerializedName("curTime")
    val curTime : String
)
