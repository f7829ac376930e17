/*
 * Holds what is reported when a pass goes on to payment, in constructor properties with null, 0 or
 * false defaults. The alias properties in the body keep no state of their own. Each alias getter
 * and setter passes straight through to one constructor property, so both names always read the
 * same value.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TalneVikProceededToPaymentEventAttributes(
    var previousScreen: String? = null,
    var productId: String? = null,
    var productName: String? = null,
    var productCost: Int = 0,
    var payableAmount: Int = 0,
    var isCouponApplied: Boolean = false,
    var couponCode: String? = null,
    var discountAmount: Int = 0,
    var referrer: String? = null,
    var userType: String? = null,
    var screen: String? = null,
    var type: String? = null,
    var variant: String? = null,
    var pageName: String? = null
) {
    /** The names the mini-analysis screens set these by: the screen left, the pass, its prices and the paywall shown. */
    var navigatedFrom: String?
        get() = previousScreen
        set(value) { previousScreen = value }
    var passId: String?
        get() = productId
        set(value) { productId = value }
    var passName: String?
        get() = productName
        set(value) { productName = value }
    /**
     * amountPaid is productCost and discountedPrice is payableAmount, so a price of 499 set
     * through amountPaid reads back as productCost 499.
     */
    var amountPaid: Int
        get() = productCost
        set(value) { productCost = value }
    var discountedPrice: Int
        get() = payableAmount
        set(value) { payableAmount = value }
    var discount: Int
        get() = discountAmount
        set(value) { discountAmount = value }
    /**
     * source has no field of its own and maps to screen, so setting source overwrites screen.
     */
    var source: String?
        get() = screen
        set(value) { screen = value }
    var featureName: String?
        get() = type
        set(value) { type = value }
    var name: String?
        get() = pageName
        set(value) { pageName = value }
    var randomizerVersion: String?
        get() = variant
        set(value) { variant = value }
}
