package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ProceededToPaymentEventAttributes(
    var previousScreen: String? = null,
    var referrer: String? = null,
    var userType: String? = null,
    var screen: String? = null,
    var couponApplied: String? = null,
    var couponCode: String? = null,
    var discountPrice: String? = null,
    var amount: String? = null,
    var productCost: String? = null,
    var productID: String? = null,
    var productName: String? = null,
    var productType: String? = null
) {
    /** The form that gives whether a coupon is applied as a flag. */
    constructor(
        previousScreen: String?, referrer: String?, userType: String?, screen: String?, couponApplied: Boolean,
        couponCode: String?, discountPrice: String?, amount: String?, productCost: String?, productID: String?,
        productName: String?, productType: String?
    ) : this(
        previousScreen, referrer, userType, screen, couponApplied.toString(), couponCode, discountPrice, amount,
        productCost, productID, productName, productType
    )
}
