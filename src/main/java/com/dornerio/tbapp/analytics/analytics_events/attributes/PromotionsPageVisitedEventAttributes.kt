package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class PromotionsPageVisitedEventAttributes(
    var entityId: String? = null,
    var isResultAvailable: Boolean = false,
    var entityName: String? = null,
    var category: String? = null
)
