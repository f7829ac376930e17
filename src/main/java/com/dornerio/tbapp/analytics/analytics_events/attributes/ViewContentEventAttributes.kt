package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ViewContentEventAttributes(
    var items: String? = null,
    var currency: String? = null,
    var superGroup: String? = null,
    var price: String? = null,
    var productId: String? = null,
    var superGroupId: String? = null,
    var target: String? = null
)
