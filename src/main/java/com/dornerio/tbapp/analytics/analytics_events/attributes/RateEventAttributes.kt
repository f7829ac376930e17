package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class RateEventAttributes(
    var moduleId: String? = null,
    var moduleType: String? = null,
    var moduleName: String? = null,
    var module: String? = null,
    var screen: String? = null
)
