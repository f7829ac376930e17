package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class SelectLiveCoachingVisitedAttributes(
    var productID: String? = null,
    var productName: String? = null,
    var target: String? = null,
    var superGroupId: String? = null,
    var screen: String? = null,
    var category: String? = null,
    var productType: String? = null,
    var isCostAvailable: Boolean = false,
    var value: Int = 0
)
