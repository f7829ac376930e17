package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class SelectPageLongDurationVisitEventAttributes(
    var productID: String? = null,
    var productName: String? = null,
    var timeDuration: String? = null
)
