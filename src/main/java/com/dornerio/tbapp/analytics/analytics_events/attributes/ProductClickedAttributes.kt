package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ProductClickedAttributes(
    var screen: String? = null,
    var entityID: String? = null,
    var entityName: String? = null,
    var category: String? = null,
    var productType: String? = null,
    var position: Int = 0,
    var clickText: String? = null
)
