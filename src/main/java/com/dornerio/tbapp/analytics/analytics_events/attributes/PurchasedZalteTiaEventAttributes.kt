package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * A goal subscription bought on the payment screen, as PurchasedZalteTiaEvent reports it: the
 * order is its transaction id, the price with the coupon its value and the price paid its final
 * amount.
 */
class PurchasedZalteTiaEventAttributes(
    orderId: String,
    couponCode: String,
    val costWithoutCoupon: String,
    var productId: String?,
    var productName: String?,
    costWithCoupon: String,
    val platform: String,
    finalPrice: Double,
    var goalName: String?,
    var goalId: String?,
    var duration: String?,
    paymentEvent: PaymentEventAttributes?,
    var appVersion: String?
) {
    var transID: String? = orderId
    var couponCode: String? = couponCode
    var value: String? = costWithCoupon
    var finalAmount: Double = finalPrice
    var paymentEventAttributes: PaymentEventAttributes? = paymentEvent
}
