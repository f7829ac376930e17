package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TestDiscussionViewedEventAttributes(
    var discussionId: String? = null,
    var discussionTitle: String? = null,
    var screen: String? = null,
    var clickText: String? = null,
    var goalId: String? = null,
    var category: String? = null,
    var entityName: String? = null,
    var productName: String? = null,
    var type: String? = null,
    var target: String? = null,
    var entityId: String? = null,
    var subjectName: String? = null,
    var questionId: String? = null
)
