package couponhandler

/**
 * Receives a coupon the user applies (with where it was applied from) and the request to clear it.
 */
interface CouponApplyHandler {
    fun applyCoupon(
        couponCode: String,
        appliedFromId: String,
        appliedFromFor: String,
        appliedFromType: String,
        appliedFromComponent: String,
        isCombo: Boolean
    )

    fun reset()
}
