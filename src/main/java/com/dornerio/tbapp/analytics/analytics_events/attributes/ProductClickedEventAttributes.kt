package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ProductClickedEventAttributes(
    var productId: String? = null,
    var productName: String? = null,
    var productID: String? = null,
    var productType: String? = null,
    var category: String? = null,
    var position: Int = 0,
    var cost: String? = null,
    var screen: String? = null,
    var value: String? = null,
    var clickText: String? = null,
    var entityID: String? = null,
    var entityName: String? = null
)
