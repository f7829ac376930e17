package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them. The scholarship detail page
 * sets them under its own names: the test's name is the entity name, its subject (the product it
 * is served from) the product type, the course or goal it belongs to the product id, the page's
 * name the screen, and the screen it was opened from the category.
 */
class ScholarshipPageVisitedEventAttributes(
    var entityId: String? = null,
    var screen: String? = null,
    var entityName: String? = null,
    var target: String? = null,
    var category: String? = null,
    var testId: String? = null,
    var productType: String? = null,
    var productId: String? = null
) {
    var testName: String?
        get() = entityName
        set(value) { entityName = value }
    var subject: String?
        get() = productType
        set(value) { productType = value }
    var courseOrGoalId: String?
        get() = productId
        set(value) { productId = value }
    var screenName: String?
        get() = screen
        set(value) { screen = value }
    var fromScreen: String?
        get() = category
        set(value) { category = value }
}
