package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TipsTricksViewedEventAttributes(
    var videoId: String? = null,
    var videoName: String? = null,
    var questionId: String? = null,
    var questionType: String? = null,
    var testId: String? = null,
    var parentProductCategory: String? = null,
    var parentProductId: String? = null,
    var parentProductType: String? = null,
    var parentProductName: String? = null,
    var isParentFree: Boolean = false,
    var module: String? = null,
    var screen: String? = null,
    var subject: String? = null,
    var target: String? = null,
    var group: String? = null,
    var superGroup: String? = null
)
