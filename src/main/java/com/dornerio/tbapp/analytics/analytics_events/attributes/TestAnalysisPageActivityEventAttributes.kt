package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TestAnalysisPageActivityEventAttributes(
    var category: String? = null,
    var clickTest: String? = null,
    var screen: String? = null,
    var productType: String? = null,
    var userType: String? = null
)
