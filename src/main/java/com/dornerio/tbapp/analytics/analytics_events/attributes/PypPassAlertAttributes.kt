package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class PypPassAlertAttributes(
    var screen: String? = null,
    var entityId: String? = null,
    var entityName: String? = null,
    var language: String? = null,
    var target: String? = null
)
