package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ZalteTiaAllCaltaZaPageVisitedEventAttributes(
    var productId: String? = null,
    var productName: String? = null,
    var goalID: String? = null,
    var goalTitle: String? = null,
    var screen: String? = null,
    var isPaid: Boolean = false
)
