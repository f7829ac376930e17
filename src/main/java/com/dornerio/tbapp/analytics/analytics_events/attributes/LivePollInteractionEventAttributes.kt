package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class LivePollInteractionEventAttributes(
    var productID: String? = null,
    var productName: String? = null,
    var moduleID: String? = null,
    var moduleName: String? = null,
    var superGroup: String? = null,
    var target: String? = null,
    var targetID: String? = null,
    var category: String? = null
)
