package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class MasterclassChatStartedEventAttributes(
    var productID: String? = null,
    var productName: String? = null,
    var entityID: String? = null,
    var entityName: String? = null,
    var screen: String? = null,
    var target: String? = null,
    var label: String? = null,
    var title: String? = null,
    var groupTagID: String? = null,
    var groupTag: String? = null
)
