package com.dornerio.tbapp.models.viewType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Coupon code starts as an empty string, so the getter never returns null.
 */
public final class CouponItem {

    private String couponCode = "";

    public final void setCouponCode(String couponCode) {
        // Intrinsics.checkNotNullParameter rejects a null argument before the field is assigned.
        Intrinsics.checkNotNullParameter(couponCode, "<set-?>");
        this.couponCode = couponCode;
    }

    public final String getCouponCode() {
        return this.couponCode;
    }
}
