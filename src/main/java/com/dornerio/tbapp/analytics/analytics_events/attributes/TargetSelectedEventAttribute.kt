package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TargetSelectedEventAttribute(
    var targetId: String? = null,
    var targetName: String? = null,
    var screen: String? = null,
    var category: String? = null,
    var source: String? = null
)
