/*
 * Gson model of a response with a nullable success flag and nullable data that carries a URL.
 */
package com.dornerio.tbapp.models.referral.postEnrollmentInfo.response

import com.google.gson.annotations.SerializedName

data class RNEParamsResponse(
    @SerializedName("data")
    val rneParamsResponseData: RNEParamsResponseData?,
    @SerializedName("success")
    val success: Boolean?
)
