package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class CourseVideoResumedEventAttributes(
    var entityID: String? = null,
    var productId: String? = null,
    var screen: String? = null,
    var clickText: String? = null,
    var productName: String? = null,
    var target: String? = null,
    var entityName: String? = null,
    var type: String? = null
)
