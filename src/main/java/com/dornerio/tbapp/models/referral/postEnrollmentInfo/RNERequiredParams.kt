/*
 * Gson model whose data key holds the nullable parameter object, RNERequiredParamsData.
 */
package com.dornerio.tbapp.models.referral.postEnrollmentInfo

import com.google.gson.annotations.SerializedName

data class RNERequiredParams(
    @SerializedName("data")
    val paramsData: RNERequiredParamsData?
)
