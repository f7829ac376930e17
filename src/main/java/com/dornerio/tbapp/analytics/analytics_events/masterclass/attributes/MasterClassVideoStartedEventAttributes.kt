package com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class MasterClassVideoStartedEventAttributes(
    var entityID: String? = null,
    var productId: String? = null,
    var screen: String? = null,
    var previousScreen: String? = null,
    var clickText: String? = null,
    var productName: String? = null,
    var target: String? = null,
    var entityName: String? = null,
    var type: String? = null,
    var pitchedProductID: String? = null,
    var pitchedProductName: String? = null,
    var groupTagID: String? = null,
    var groupTag: String? = null,
    var goalId: String? = null
)
