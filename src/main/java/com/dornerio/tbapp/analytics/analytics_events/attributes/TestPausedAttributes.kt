package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TestPausedAttributes(
    var pageName: String? = null,
    var target: String? = null,
    var testId: String? = null,
    var category: String? = null,
    var screen: String? = null,
    var clickText: String? = null,
    var entityId: String? = null,
    var testName: String? = null,
    var pauseCount: Int = 0,
    var productName: String? = null,
    var type: String? = null
)
