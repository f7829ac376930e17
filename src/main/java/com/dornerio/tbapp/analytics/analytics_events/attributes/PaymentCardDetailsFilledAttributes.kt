package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class PaymentCardDetailsFilledAttributes(
    var type: String? = null,
    var medium: String? = null
)
