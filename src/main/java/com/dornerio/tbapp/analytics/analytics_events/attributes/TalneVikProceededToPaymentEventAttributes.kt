package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TalneVikProceededToPaymentEventAttributes(
    var previousScreen: String? = null,
    var productId: String? = null,
    var productName: String? = null,
    var productCost: Int = 0,
    var payableAmount: Int = 0,
    var isCouponApplied: Boolean = false,
    var couponCode: String? = null,
    var discountAmount: Int = 0,
    var referrer: String? = null,
    var userType: String? = null,
    var screen: String? = null,
    var type: String? = null,
    var variant: String? = null,
    var pageName: String? = null
)
