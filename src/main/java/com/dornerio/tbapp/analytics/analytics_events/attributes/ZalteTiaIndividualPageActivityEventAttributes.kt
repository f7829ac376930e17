package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ZalteTiaIndividualPageActivityEventAttributes(
    var pageName: String? = null,
    var pageId: String? = null,
    var activityName: String? = null,
    var sectionName: String? = null,
    var status: String? = null
) {
    /** What the purchased goal page's goal change sends: the goal, the action, the screen, the goal's name and category. */
    var goalId: String? = null
    var actionName: String? = null
    var screen: String? = null
    var goalName: String? = null
    var goalCategory: String? = null
}
