/*
 * Coupon colors for background and border, each varying by applied state.
 */
package com.dornerio.tbapp.models.customerGlu

data class CgCouponColors(
    val backgroundColor: ColorStates,
    val borderColor: ColorStates,
)
