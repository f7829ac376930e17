/*
 * Gson model holding a start and end pair, both kept as unparsed strings.
 */
package com.dornerio.tbapp.models.liveClassPolling

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RangeModel(
    @SerializedName("end")
    val end: String,
    @SerializedName("start")
    val start: String
)
