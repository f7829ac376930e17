package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class CourseQuizStartedAttributes(
    var entityID: String? = null,
    var productID: String? = null,
    var type: String? = null,
    var screen: String? = null,
    var clickText: String? = null,
    var productName: String? = null,
    var target: String? = null,
    var entityName: String? = null,
    var tabName: String? = null
) {
    /** Further values the test-attempt screen sets for this event. */
    var testName: String? = null
    var language: String? = null
    var testType: String? = null
    var testId: String? = null
    var courseId: String? = null
}
