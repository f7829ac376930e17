package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class SelectPromotionEventAttributes(
    var promotionId: String? = null,
    var promotionName: String? = null,
    var promotionType: String? = null,
    var creativeName: String? = null,
    var creativeSlot: String? = null,
    var locationId: String? = null,
    var imageUrl: String? = null,
    var deepLink: String? = null,
    var showFrom: String? = null,
    var showTill: String? = null,
    var enableTimer: Boolean = false,
    var timerStartTime: String? = null,
    var timerEndTime: String? = null,
    var timerText: String? = null,
    var itemName: String? = null
) {
    /** The banner's key and the product it promotes, as the banner screens set them. */
    var key: String? = null
    var productId: String? = null
}
