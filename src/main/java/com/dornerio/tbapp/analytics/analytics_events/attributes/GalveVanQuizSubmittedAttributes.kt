package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class GalveVanQuizSubmittedAttributes(
    var entityID: String? = null,
    var language: String? = null,
    var type: String? = null,
    var screen: String? = null,
    var clickText: String? = null,
    var viewCount: Int = 0,
    var target: String? = null,
    var entityName: String? = null,
    var watchTime: Long = 0L
) {
    /** Further values the test-attempt screen sets for this event. */
    var testName: String? = null
    var testType: String? = null
    var testId: String? = null
    var attemptedCount: Int? = null
    var timeTaken: Int? = null
}
