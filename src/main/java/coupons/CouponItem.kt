package coupons

/**
 * A coupon chip of the goal subscription page: its title and body, image, code, expiry (kept only
 * for customerGlu coupons), whether it can be used on EMI payments, and whether it is applied now.
 */
class CouponItem(
    val title: String,
    val body: String?,
    val image: String?,
    val code: String?,
    val expiresOn: String?,
    val isCustomerGlu: Boolean,
    val isApplicableOnEmi: Boolean?,
) {
    var applied: Boolean = false
}
