package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

/**
 * Attributes of a "request a callback" event: the goal, the screen it came from, the platform, the
 * entry point, the CTA or screen title, the row and, when known, the product.
 */
@Keep
data class RequestCallbackEventAttributes(

    var goalName: String,

    var screenName: String,

    var platform: String,

    var instanceFrom: String,

    var screenTitle: String,

    var rowNumber: String,

    var productId: String = "",

    var productName: String = ""
)
