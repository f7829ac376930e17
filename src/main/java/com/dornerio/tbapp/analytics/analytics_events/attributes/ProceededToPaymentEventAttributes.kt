package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ProceededToPaymentEventAttributes(
    var previousScreen: String? = null,
    var referrer: String? = null,
    var userType: String? = null,
    var screen: String? = null,
    var couponApplied: String? = null,
    var couponCode: String? = null,
    var discountPrice: String? = null,
    var amount: String? = null,
    var productCost: String? = null,
    var productID: String? = null,
    var productName: String? = null,
    var productType: String? = null
)
