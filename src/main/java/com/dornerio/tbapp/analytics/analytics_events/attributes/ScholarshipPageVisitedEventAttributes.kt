package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ScholarshipPageVisitedEventAttributes(
    var entityId: String? = null,
    var screen: String? = null,
    var entityName: String? = null,
    var target: String? = null,
    var category: String? = null,
    var testId: String? = null,
    var productType: String? = null,
    var productId: String? = null
)
