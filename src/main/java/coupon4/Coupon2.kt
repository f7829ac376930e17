package coupon4

/**
 * A coupon as the coupon rows show it: its descriptions, image, code and expiry, whether it is the
 * applied one, and whether it comes from a customerGlu campaign.
 */
data class Coupon2(
    val shortDesc: String,
    val longDesc: String?,
    val image: String?,
    val code: String?,
    val expiresOn: String?,
    val isApplied: Boolean = false,
    val customerGluCoupon: Boolean = false,
)
