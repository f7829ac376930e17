package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class InAppReviewEventAttributes(
    var source: String? = null,
    var screen: String? = null,
    var eventLabel: String? = null
)
