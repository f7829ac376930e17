package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class PassProceedToPaymentAttributes(
    var bundle: String? = null,
    var previousScreen: String? = null,
    var referrer: String? = null,
    var userType: String? = null,
    var screen: String? = null,
    var couponApplied: Boolean = false,
    var couponCode: String? = null,
    var discountPrice: String? = null,
    var amount: String? = null,
    var productCost: String? = null,
    var productID: String? = null,
    var productName: String? = null,
    var duration: String? = null,
    var userStage: String? = null,
    var medium: String? = null,
    var variant: String? = null,
    var triggerScreen: String? = null
)
