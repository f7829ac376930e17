/*
 * Holds the initiate-purchase attributes: most come in through constructor parameters with
 * defaults, and six more are set afterwards as mutable properties.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class InitiatePurchaseEventAttributes(
    var cartItems: java.util.ArrayList<Any> = java.util.ArrayList(),
    var currency: String? = null,
    var orderId: String? = null,
    var productName: String? = null,
    var productId: String? = null,
    var discount: Double = 0.0,
    var planType: String? = null,
    var source: String? = null,
    var durationDays: String? = null,
    var isSubscription: Boolean = false,
    var amount: String? = null,
    var isEmi: Boolean = false,
    var category: String? = null,
    var isTrial: Boolean = false,
    var isFreeTrial: Boolean = false,
    var retryCount: String? = null
) {
    /**
     * totalAmount and price are Ints starting at 0, unlike the String amount, so an unset value
     * reads as 0, not null.
     */
    var totalAmount: Int = 0
    var screen: String? = null
    var price: Int = 0
    var couponCode: String? = null
    var isCouponApplied: Boolean = false
    var hoursLeftBeforeExpiration: Int = 0
}
