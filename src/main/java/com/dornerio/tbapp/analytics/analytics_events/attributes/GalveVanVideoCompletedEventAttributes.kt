package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class GalveVanVideoCompletedEventAttributes(
    var entityID: String? = null,
    var screen: String? = null,
    var clickText: String? = null,
    var watchTime: Long = 0L,
    var target: String? = null,
    var entityName: String? = null,
    var type: String? = null
)
