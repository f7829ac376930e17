package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class SignUpErrorAttributes(
    var screen: String? = null,
    var client: String? = null,
    var error: String? = null,
    var trueCallerErrorCode: String? = null
)
