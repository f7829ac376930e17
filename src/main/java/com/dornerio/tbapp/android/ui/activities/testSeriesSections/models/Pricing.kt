/*
 * Holds mutable float prices and coupon state; by default no coupon is applied and the code is
 * empty.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.models

import androidx.annotation.Keep

@Keep
data class Pricing(
    var oldCost: Float,
    var cost: Float,
    var costAfterCouponApplied: Float,
    var isCouponApplied: Boolean = false,
    var couponCode: String = ""
)
