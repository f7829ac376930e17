package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * What is reported for a pass put in the cart view: the item, its prices and the screen.
 */
class ViewCartEventAttributes(
    var itemId: String? = null,
    var itemName: String? = null,
    var itemCategory: String? = null,
    var screen: String? = null,
    var quantity: Int = 0,
    var originalPrice: Int = 0,
    var price: Int = 0,
    var currency: String? = null,
    var coupon: String? = null
)
