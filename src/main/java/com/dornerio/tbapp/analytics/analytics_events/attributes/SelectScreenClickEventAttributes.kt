package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class SelectScreenClickEventAttributes(
    var clickText: String? = null,
    var category: String? = null,
    var pageUrl: String? = null,
    var destinationUrl: String? = null,
    var destinationPageCategory: String? = null,
    var label: String? = null,
    var goalId: String? = null,
    var goalName: String? = null,
    var screen: String? = null,
    var testSeriesName: String? = null
) {
    var currentScreen: String? = null
    var clickedItemId: String? = null
    var clickedItemPath: String? = null
    var screenType: String? = null
    var screenName: String? = null
    var targetScreen: String? = null
    var targetPath: String? = null
    var globalCategory: String? = null
    var globalLabel: String? = null
    var title: String? = null
    var internalCategory: String? = null
    var internalLabel: String? = null
    var screenWithProduct: String? = null
    var section: String? = null
    // Set by the study lesson cards of an exam's learn page.
    var subSection: String? = null
    // Set by the select course card of a practice's analysis.
    var ctaText: String? = null
    var sourceScreen: String? = null
    var entryPoint: String? = null
    var value: String? = null
    var sectionWithProduct: String? = null
    var eventName: String? = null
    var action: String? = null
    var screenSource: String? = null
    var actionType: String? = null
    var screenUrl: String? = null
    var alternateScreenUrl: String? = null
    var screenId: String? = null
    var itemName: String? = null
    var source: String? = null
    var sourceId: String? = null
    var screenInfo: String? = null
    var nextScreen: String? = null
    var nextScreenInfo: String? = null
    var clickType: String? = null
    var productType: String? = null
    var productId: String? = null
    var info: String? = null
    // Set by the select screen's suggested course and program cards.
    var location: String? = null
    var targetId: String? = null
    // Set by the select screen's program and course category cards.
    var elementId: String? = null
    var elementTitle: String? = null
    var sectionElementId: String? = null
    // Set by the about-the-course page's module clicks.
    var entityName: String? = null
    var entityType: String? = null

    // Set by the scholarship detail page's course cards under their own names: the global and
    // internal click kinds and values are the global and internal categories and labels, the
    // course's name the title, the element's name its title and the section's id its element id.
    var globalClickType: String?
        get() = globalCategory
        set(value) { globalCategory = value }
    var globalClickValue: String?
        get() = globalLabel
        set(value) { globalLabel = value }
    var globalCategoryId: String?
        get() = globalLabel
        set(value) { globalLabel = value }
    var internalClickType: String?
        get() = internalCategory
        set(value) { internalCategory = value }
    var internalClickValue: String?
        get() = internalLabel
        set(value) { internalLabel = value }
    var internalCategoryId: String?
        get() = internalLabel
        set(value) { internalLabel = value }
    var courseName: String?
        get() = title
        set(value) { title = value }
    var productName: String?
        get() = title
        set(value) { title = value }
    var elementName: String?
        get() = elementTitle
        set(value) { elementTitle = value }
    var sectionId: String?
        get() = sectionElementId
        set(value) { sectionElementId = value }

    // Set by the select screen's popular course cards: the event group is the category, the
    // section's label its internal label.
    var eventGroup: String?
        get() = category
        set(value) { category = value }
    var sectionLabel: String?
        get() = internalLabel
        set(value) { internalLabel = value }
}
