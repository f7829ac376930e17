/*
 * Holds view-content attributes. Each instance made with the default gets its own new empty items
 * list, since the default expression runs on every constructor call.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ViewContentEventAttributes(
    var items: java.util.ArrayList<Any> = java.util.ArrayList(),
    var currency: String? = null,
    var superGroup: String? = null,
    var price: Int = 0,
    var productId: String? = null,
    var superGroupId: String? = null,
    var target: String? = null
) {
    /**
     * These body properties are not constructor parameters and stay null until set.
     */
    var itemId: String? = null
    var pageName: String? = null
    var sku: String? = null
    var category: String? = null
    var itemType: String? = null
    var brand: String? = null
    var productName: String? = null
    var contentType: String? = null
    var coupon: String? = null
}
