package com.dornerio.tbapp.models.referral.postEnrollmentInfo.response

import app.json.annotations.c_2

/**
 * The url field is nullable because the response may omit it.
 */
data class RNEParamsResponseData(
    @c_2( "url")
    val url: String?
)
