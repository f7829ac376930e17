package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TalneVikPopupActivityEventAttributes(
    var type: String? = null,
    var category: String? = null,
    var userType: String? = null,
    var screen: String? = null,
    var referrer: String? = null,
    var popUpType: String? = null
)
