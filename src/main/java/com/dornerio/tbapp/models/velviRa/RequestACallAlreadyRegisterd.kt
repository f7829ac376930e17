package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep

/**
 * The request-a-call row shown when a callback was already requested, with the mobile number it
 * was requested for.
 */
@Keep
data class RequestACallAlreadyRegisterd(
    val mobileNo: String?
)
