package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ZaltetiaTestSeriesClickedAttributes(
    var source: String? = null,
    var entityId: String? = null,
    var entityName: String? = null,
    var isClicked: Boolean = false,
    var category: String? = null,
    var productName: String? = null,
    var screen: String? = null,
    var target: String? = null,
    var clickText: String? = null
)
