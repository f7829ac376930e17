package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TalneVikPlansPageVisitedEventAttributes(
    var referrer: String? = null,
    var userType: String? = null,
    var pageType: String? = null,
    var source: String? = null
) {
    var action: String? = null
    var screen: String? = null
}
