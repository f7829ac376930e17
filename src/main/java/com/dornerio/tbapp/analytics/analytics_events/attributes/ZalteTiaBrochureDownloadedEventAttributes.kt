package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ZalteTiaBrochureDownloadedEventAttributes(
    var category: String? = null,
    var screen: String? = null,
    var productID: String? = null,
    var productName: String? = null,
    var goalID: String? = null,
    var goalName: String? = null,
    var goalCategoryName: String? = null
)
