package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class PurchasedZalteTiaEventAttributes(
    var transID: String? = null,
    var couponCode: String? = null,
    var value: String? = null,
    var productId: String? = null,
    var productName: String? = null,
    var finalAmount: Double = 0.0,
    var goalId: String? = null,
    var goalName: String? = null,
    var duration: String? = null,
    var appVersion: String? = null,
    var paymentEventAttributes: PaymentEventAttributes? = null
)
