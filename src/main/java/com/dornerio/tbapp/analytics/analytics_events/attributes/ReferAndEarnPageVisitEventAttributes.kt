package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ReferAndEarnPageVisitEventAttributes(
    var isPaid: Boolean = false,
    var previousScreen: String? = null
)
