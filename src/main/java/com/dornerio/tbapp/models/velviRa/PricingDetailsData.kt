package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep

/**
 * The pricing row of a course page: whether a coupon is applied, and the price before and after it.
 */
@Keep
data class PricingDetailsData(
    val isCouponApplied: Boolean,
    val oldPrice: Int?,
    val newPrice: Int?
)
