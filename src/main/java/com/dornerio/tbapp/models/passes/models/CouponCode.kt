/*
 * Wraps a single flag that tells whether a coupon has been applied.
 */
package com.dornerio.tbapp.models.passes.models

data class CouponCode(val isCouponApplied: Boolean)
