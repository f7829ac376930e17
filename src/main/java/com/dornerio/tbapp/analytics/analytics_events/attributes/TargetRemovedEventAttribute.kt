package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TargetRemovedEventAttribute(
    var targetId: String? = null,
    var targetName: String? = null,
    var removalReason: String? = null
)
