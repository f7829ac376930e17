package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class EntityIssueReportedEventAttributes(
    var entityID: String? = null,
    var entityName: String? = null,
    var category: String? = null,
    var label: String? = null,
    var screen: String? = null,
    var productType: String? = null,
    var type: String? = null,
    var target: String? = null,
    var clickText: String? = null
)
