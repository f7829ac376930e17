package com.dornerio.tbapp.models.viewType;

import kotlinhelpers.Intrinsics;

/**
 * Coupon code starts as an empty string, so the getter never returns null.
 */
public final class CouponItem {

    private String couponCode = "";

    public final void setCouponCode(String couponCode) {
        // Intrinsics.j rejects a null argument before the field is assigned.
        Intrinsics.j(couponCode, "<set-?>");
        this.couponCode = couponCode;
    }

    public final String getCouponCode() {
        return this.couponCode;
    }
}
