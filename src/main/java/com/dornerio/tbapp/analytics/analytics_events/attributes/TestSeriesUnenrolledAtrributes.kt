package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TestSeriesUnenrolledAtrributes(
    var productID: String? = null,
    var productName: String? = null,
    var target: String? = null,
    var screen: String? = null
)
