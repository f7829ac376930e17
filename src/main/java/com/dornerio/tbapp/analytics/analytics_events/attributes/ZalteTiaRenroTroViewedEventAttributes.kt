package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ZalteTiaRenroTroViewedEventAttributes(
    var productID: String? = null,
    var productName: String? = null,
    var screen: String? = null,
    var isPaid: Boolean = false,
    var goalID: String? = null,
    var goalName: String? = null,
    var goalCategoryName: String? = null
)
