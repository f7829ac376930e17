package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ZalteTiaPageVisitedEventAttributes(
    var productID: String? = null,
    var productName: String? = null,
    var screen: String? = null,
    var productType: String? = null,
    var categoryName: String? = null
)
