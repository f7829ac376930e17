package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class PurchaseEventAttributes(
    var items: ArrayList<Any> = ArrayList(),
    var productId: String? = null,
    var superGroupId: String? = null,
    var pricing: String? = null,
    var couponCode: String? = null,
    var productType: String? = null,
    var duration: String? = null,
    var contentName: String? = null,
    var currency: String? = null,
    var value: String? = null,
    var contentType: String? = null,
    var contentCategory: String? = null
)
