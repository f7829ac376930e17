package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TestQuestionVisitedEventAttributes(
    var entityId: String? = null,
    var target: String? = null,
    var isFirstVisit: Boolean = false,
    var isAnswered: Boolean = false,
    var screen: String? = null,
    var clickText: String? = null,
    var goalId: String? = null,
    var category: String? = null,
    var pageName: String? = null,
    var duration: Long = 0L,
    var timestamp: Long = 0L,
    var productName: String? = null,
    var type: String? = null,
    var productId: String? = null
)
