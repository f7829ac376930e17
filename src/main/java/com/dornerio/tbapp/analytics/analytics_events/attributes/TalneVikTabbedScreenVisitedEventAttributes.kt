package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TalneVikTabbedScreenVisitedEventAttributes(
    var previousScreen: String? = null,
    var referrer: String? = null,
    var userType: String? = null,
    var screen: String? = null
)
