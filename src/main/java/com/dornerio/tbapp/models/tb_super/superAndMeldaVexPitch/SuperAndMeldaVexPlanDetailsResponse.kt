/*
 * Models the response envelope: success flag, message and curTime strings, plus the plan details
 * payload under the data key.
 */
package com.dornerio.tbapp.models.tb_super.superAndMeldaVexPitch

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SuperAndMeldaVexPlanDetailsResponse(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val data: SuperAndMeldaVexPlanDetailsData?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?
)
