package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class SubjectTabClickedEventAttributes(
    var goalId: String? = null,
    var goalName: String? = null,
    var screen: String? = null,
    var isPaid: Boolean = false,
    var clickText: String? = null,
    var isDownSelected: Boolean = false
)
