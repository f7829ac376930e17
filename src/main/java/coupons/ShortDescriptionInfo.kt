package coupons

/**
 * A coupon of the select page's coupon row: its descriptions, image, code, expiry and whether it is
 * the applied one.
 */
data class ShortDescriptionInfo(
    val shortDesc: String,
    val longDesc: String?,
    val image: String?,
    val code: String?,
    val expiresOn: String?,
    val isApplied: Boolean,
)
