package com.dornerio.tbapp.models.referral.postEnrollmentInfo

import app.json.annotations.c_2

/**
 * Maps the "data" key; a missing key leaves paramsData null instead of failing.
 */
data class RNERequiredParams(
    @c_2("data")
    val paramsData: RNERequiredParamsData?
)
