package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * How a payment was made, sent with the purchase and payment-failed events: the medium ("cards",
 * "upi", ...) and, for a card, its type, bank and brand; eventType names the payment partner.
 */
data class PaymentEventAttributes(
    var paymentMedium: String? = null,
    var ppCardType: String? = null,
    var ppCardBank: String? = null,
    var ppCardBrand: String? = null,
    var eventType: String? = null
)
