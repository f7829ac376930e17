package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class PromotionsPageVisitedEventAttributes(
    var entityId: String? = null,
    var isResultAvailable: Boolean = false,
    var entityName: String? = null,
    var category: String? = null
) {
    /** The names the test promotion screen sets these by: the test, its name and type, and whether its full analysis is out. */
    var testId: String?
        get() = entityId
        set(value) { entityId = value }
    var testName: String?
        get() = entityName
        set(value) { entityName = value }
    var testType: String?
        get() = category
        set(value) { category = value }
    var fullAnalysis: String
        get() = isResultAvailable.toString()
        set(value) { isResultAvailable = value.toBoolean() }
}
