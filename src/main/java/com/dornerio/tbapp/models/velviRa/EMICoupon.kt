package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep

/** The coupon code applied to an EMI plan ("" when none). */
@Keep
data class EMICoupon(
    val code: String
)
