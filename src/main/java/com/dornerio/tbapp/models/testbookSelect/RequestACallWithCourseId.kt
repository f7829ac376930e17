package com.dornerio.tbapp.models.testbookSelect

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of a callback request for a course; the course id goes in dripCampaign.
 */
@Keep
data class RequestACallWithCourseId(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("dripCampaign")
    val dripCampaign: String
)
