/*
 * Mutable string fields for a coupon bottom curtain event; every field defaults to empty except
 * client, which is preset to Android.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

/**
 * Kept intact under code shrinking.
 */
@Keep
data class CouponBottomCurtainEventAttributes (
    var goalID: String = "",
    var goalName: String = "",
    var productIDs: String = "",
    var productNames: String = "",
    var productType: String = "",
    var couponCode: String = "",
    var discountValuePercent: String = "",
    var client: String = "Android",
    var screen: String = "",
    var category: String = ""
)
