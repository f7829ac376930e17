/*
 * Immutable state for a test series bottom curtain, holding an optional coupon, an optional promo
 * item and an optional error. Any field may be null, and the no-argument constructor gives the
 * all-null state. Equality, hashing and toString all cover the same three fields.
 */
package com.dornerio.tbapp.base_tb_super.coupon;

import com.dornerio.tbapp.android.courses.allCourses.model.Coupon;
import com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesBottomCurtainUiState {
    public final Coupon coupon;
    public final Exception error;
    public final ComponentStateItems promoItem;

    public TestSeriesBottomCurtainUiState() {
        // Mask 7 has bits 1, 2 and 4 set, so the defaulting constructor replaces all three
        // arguments with null.
        this(null, null, null, 7, null);
    }

    public TestSeriesBottomCurtainUiState(Coupon coupon, ComponentStateItems componentStateItems, Exception exc) {
        this.coupon = coupon;
        this.promoItem = componentStateItems;
        this.error = exc;
    }

    public TestSeriesBottomCurtainUiState(Coupon coupon, ComponentStateItems componentStateItems, Exception exc, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit nulls its argument: bit 1 for coupon, bit 2 for promoItem, bit 4 for
        // error. For example, mask 5 nulls coupon and error and keeps promoItem as passed.
        this((mask & 1) != 0 ? null : coupon, (mask & 2) != 0 ? null : componentStateItems, (mask & 4) != 0 ? null : exc);
    }

    public final Coupon getCoupon() {
        return this.coupon;
    }

    public final Exception getError() {
        return this.error;
    }

    public final ComponentStateItems getPromoItem() {
        return this.promoItem;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TestSeriesBottomCurtainUiState)) {
            return false;
        }
        TestSeriesBottomCurtainUiState testSeriesBottomCurtainUiState = (TestSeriesBottomCurtainUiState) obj;
        // The comparison is null-tolerant, so two null fields count as equal.
        return Intrinsics.areEqual(this.coupon, testSeriesBottomCurtainUiState.coupon) && Intrinsics.areEqual(this.promoItem, testSeriesBottomCurtainUiState.promoItem) && Intrinsics.areEqual(this.error, testSeriesBottomCurtainUiState.error);
    }

    @Override
    public int hashCode() {
        Coupon coupon = this.coupon;
        // Null fields hash to 0, so the all-null state gives (0 * 31 + 0) * 31 + 0 = 0.
        int hashCode = (coupon == null ? 0 : coupon.hashCode()) * 31;
        ComponentStateItems componentStateItems = this.promoItem;
        int hashCode2 = (hashCode + (componentStateItems == null ? 0 : componentStateItems.hashCode())) * 31;
        Exception exc = this.error;
        return hashCode2 + (exc != null ? exc.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TestSeriesBottomCurtainUiState(coupon=" + this.coupon + ", promoItem=" + this.promoItem + ", error=" + this.error + ')';
    }
}
