package com.dornerio.tbapp.models.masterclassmodule.v2.masterclassJoinUnjoin

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer to joining or leaving a masterclass series.
 */
@Keep
data class MasterclassSeriesJoinResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("message")
    val message: String?
)
