package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class GoalSuggestionClickedEventAttributes(
    var isPaid: Boolean? = false,
    var purchasedGoals: String? = null,
    var screen: String? = null,
    var goalId: String? = null,
    var goalName: String? = null,
    var courseId: String? = null,
    var courseName: String? = null,
    var category: String? = null,
    var type: String? = null,
    var label: String? = null,
    var weCategoryName: String? = null
)
