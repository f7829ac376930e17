package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class GoalSuggestionEventAttributes(
    var isPaid: Boolean = false,
    var purchasedGoals: String? = null,
    var screen: String? = null,
    var goalId: String? = null,
    var goalName: String? = null
)
