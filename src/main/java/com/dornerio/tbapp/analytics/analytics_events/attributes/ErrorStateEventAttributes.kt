package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ErrorStateEventAttributes(
    var sid: String? = null,
    var device: String? = null,
    var androidVersion: String? = null,
    var screen: String? = null,
    var internetMedium: String? = null,
    var isPurchasedUser: Boolean = false,
    var errorMsg: String? = null,
    var errorCode: String? = null,
    var api: String? = null,
    var appVersion: String? = null,
    var fileLineNo: String? = null
)
