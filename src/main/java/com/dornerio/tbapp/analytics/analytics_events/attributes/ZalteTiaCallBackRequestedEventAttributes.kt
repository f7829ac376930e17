package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ZalteTiaCallBackRequestedEventAttributes(
    var params: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var message: String? = null
)
