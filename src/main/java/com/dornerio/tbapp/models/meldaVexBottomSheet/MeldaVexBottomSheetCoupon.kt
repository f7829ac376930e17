/*
 * Mutable coupon flags; the body flag is excluded from equals and copy.
 */
package com.dornerio.tbapp.models.meldaVexBottomSheet

data class MeldaVexBottomSheetCoupon(
    var isApplied: Boolean = false,
    var whiteBackground: Boolean = false
) {
    var isCouponAppliedOnSelectedPass = false
}
