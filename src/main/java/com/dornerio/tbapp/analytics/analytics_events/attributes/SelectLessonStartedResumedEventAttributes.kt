package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class SelectLessonStartedResumedEventAttributes(
    var entityId: String? = null,
    var productId: String? = null,
    var screen: String? = null,
    var productName: String? = null,
    var target: String? = null,
    var entityName: String? = null,
    var clickText: String? = null,
    var type: String? = null,
    var pitchedProductID: String? = null,
    var pitchedProductName: String? = null,
    var category: String? = null,
    var prevScreen: String? = null,
    var groupTagID: String? = null,
    var groupTag: String? = null
)
