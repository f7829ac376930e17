package com.dornerio.tbapp.models.referral.postEnrollmentInfo.response

import app.json.annotations.c_2

/**
 * Both fields may be null, so callers must handle a missing success flag or data.
 */
data class RNEParamsResponse(
    @c_2("data")
    val rneParamsResponseData: RNEParamsResponseData?,
    @c_2("success")
    val success: Boolean?
)
