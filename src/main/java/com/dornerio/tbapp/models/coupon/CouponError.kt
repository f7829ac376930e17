/*
 * Coupon failure result; with defaults, it reports unsuccessful and has no message.
 */
package com.dornerio.tbapp.models.coupon

data class CouponError(
    val success: Boolean = false,
    val message: String? = null
)
