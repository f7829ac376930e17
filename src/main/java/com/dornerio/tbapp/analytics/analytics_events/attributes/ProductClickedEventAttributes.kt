package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ProductClickedEventAttributes(
    var productId: String? = null,
    var productName: String? = null,
    var productID: String? = null,
    var productType: String? = null,
    var category: String? = null,
    var position: Int = 0,
    var cost: String? = null,
    var screen: String? = null,
    var value: String? = null,
    var clickText: String? = null,
    var entityID: String? = null,
    var entityName: String? = null
) {
    var price: Int = 0
    var oldPrice: Int = 0
    var platform: String? = null
    var courseId: String? = null
    var courseTitle: String? = null
    var productTitle: String? = null
    var moduleId: String? = null
    var moduleTitle: String? = null
    var section: String? = null
    var source: String? = null
    var listTitle: String? = null

    // Set by the scholarship detail page's course cards under their own names: the click's kind
    // ("SelectCourse") is the product type, the list ("SelectCourses") the category, the price
    // before discount the old price.
    var clickAction: String?
        get() = productType
        set(value) { productType = value }
    var productCategory: String?
        get() = productType
        set(value) { productType = value }
    var listName: String?
        get() = category
        set(value) { category = value }
    var screenName: String?
        get() = screen
        set(value) { screen = value }
    var productCost: Int
        get() = price
        set(value) { price = value }
    var productOldCost: Int
        get() = oldPrice
        set(value) { oldPrice = value }
    var oldCost: Int
        get() = oldPrice
        set(value) { oldPrice = value }
    var marketPrice: Int
        get() = oldPrice
        set(value) { oldPrice = value }

    // Set by the select screen's popular course cards under their own names: the course's title
    // is the product name, the screen it was opened from the screen, the page the category.
    var title: String?
        get() = productName
        set(value) { productName = value }
    var fromScreen: String?
        get() = screen
        set(value) { screen = value }
    var pageName: String?
        get() = category
        set(value) { category = value }

    /** The price as a number, as the scholarship reward card sets it. */
    fun setCost(cost: Int) {
        price = cost
    }
}
