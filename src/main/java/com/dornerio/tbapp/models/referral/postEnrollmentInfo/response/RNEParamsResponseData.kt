/*
 * Carries the nullable url string read from the response's data object.
 */
package com.dornerio.tbapp.models.referral.postEnrollmentInfo.response

import com.google.gson.annotations.SerializedName

data class RNEParamsResponseData(
    @SerializedName( "url")
    val url: String?
)
