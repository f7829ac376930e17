/*
 * Holds one coupon code string that starts empty; the setter throws on null before assigning, so
 * getCouponCode never returns null.
 */
package com.dornerio.tbapp.models.mockTest;

import kotlin.jvm.internal.Intrinsics;

public final class TestPassCouponItem {

    private String couponCode = "";


    public final String getCouponCode() {
        return couponCode;
    }


    public final void setCouponCode(String couponCode) {
        Intrinsics.checkNotNullParameter(couponCode, "<set-?>");
        this.couponCode = couponCode;
    }
}
