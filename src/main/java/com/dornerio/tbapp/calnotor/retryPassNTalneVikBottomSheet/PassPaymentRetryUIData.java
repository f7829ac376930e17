/*
 * Holds the payment-retry sheet's state: component data, a recommended product and two loading
 * flags. copy and copy$default build a new instance instead of editing the existing one. Equality,
 * hashing and toString cover all four fields in the same order.
 */
package com.dornerio.tbapp.calnotor.retryPassNTalneVikBottomSheet;

import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PassPaymentRetryUIData {
    public ComponentStateItems componentData;
    public boolean isBottomSheetUILoading;
    public boolean isProductCardLoading;
    public MeldaVex recommendedProduct;

    /**
     * The no-argument form passes mask 15, which sets all four bits, so every field takes its
     * default of null or false.
     */
    public PassPaymentRetryUIData() {
        this(null, false, null, false, 15, null);
    }

    /**
     * Each argument whose mask bit is set is replaced with this instance's current value: bit 1
     * for componentData, 2 for the sheet loading flag, 4 for recommendedProduct and 8 for the
     * product card loading flag. Example: mask 10 (bits 2 and 8) keeps both loading flags from
     * data and takes the passed componentData and recommendedProduct. The trailing Object is not
     * read.
     */
    public static PassPaymentRetryUIData copy$default(PassPaymentRetryUIData data, ComponentStateItems componentData, boolean bottomSheetUILoading, MeldaVex recommendedProduct, boolean productCardLoading, int mask, Object unused) {
        if ((mask & 1) != 0) {
            componentData = data.componentData;
        }
        if ((mask & 2) != 0) {
            bottomSheetUILoading = data.isBottomSheetUILoading;
        }
        if ((mask & 4) != 0) {
            recommendedProduct = data.recommendedProduct;
        }
        if ((mask & 8) != 0) {
            productCardLoading = data.isProductCardLoading;
        }
        return data.copy(componentData, bottomSheetUILoading, recommendedProduct, productCardLoading);
    }

    public final PassPaymentRetryUIData copy(ComponentStateItems componentData, boolean bottomSheetUILoading, MeldaVex recommendedProduct, boolean productCardLoading) {
        return new PassPaymentRetryUIData(componentData, bottomSheetUILoading, recommendedProduct, productCardLoading);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the fields are compared one by one, with
        // nulls handled by Intrinsics.areEqual.
        if (this != obj) {
            if (!(obj instanceof PassPaymentRetryUIData)) {
                return false;
            }
            PassPaymentRetryUIData other = (PassPaymentRetryUIData) obj;
            if (!Intrinsics.areEqual(this.componentData, other.componentData)) {
                return false;
            }
            if (this.isBottomSheetUILoading != other.isBottomSheetUILoading) {
                return false;
            }
            if (!Intrinsics.areEqual(this.recommendedProduct, other.recommendedProduct)) {
                return false;
            }
            if (this.isProductCardLoading != other.isProductCardLoading) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-based combination, counting null as 0 and booleans as 1 or 0. Example:
        // with only isBottomSheetUILoading true, the result is ((0*31+1)*31+0)*31+0 = 961.
        int hashCode = this.componentData == null ? 0 : this.componentData.hashCode();
        hashCode = (hashCode * 31) + (this.isBottomSheetUILoading ? 1 : 0);
        hashCode = (hashCode * 31) + (this.recommendedProduct == null ? 0 : this.recommendedProduct.hashCode());
        return (hashCode * 31) + (this.isProductCardLoading ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PassPaymentRetryUIData(componentData=" + this.componentData + ", isBottomSheetUILoading=" + this.isBottomSheetUILoading + ", recommendedProduct=" + this.recommendedProduct + ", isProductCardLoading=" + this.isProductCardLoading + ')';
    }

    public PassPaymentRetryUIData(ComponentStateItems componentData, boolean bottomSheetUILoading, MeldaVex recommendedProduct, boolean productCardLoading) {
        this.componentData = componentData;
        this.isBottomSheetUILoading = bottomSheetUILoading;
        this.recommendedProduct = recommendedProduct;
        this.isProductCardLoading = productCardLoading;
    }

    /**
     * Default-argument constructor: a set mask bit replaces that argument with its default, null
     * or false, whatever was passed. The marker is not read.
     */
    public PassPaymentRetryUIData(ComponentStateItems componentData, boolean bottomSheetUILoading, MeldaVex recommendedProduct, boolean productCardLoading, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : componentData, (mask & 2) != 0 ? false : bottomSheetUILoading, (mask & 4) != 0 ? null : recommendedProduct, (mask & 8) != 0 ? false : productCardLoading);
    }

    public final ComponentStateItems getComponentData() {
        return this.componentData;
    }

    public final MeldaVex getRecommendedProduct() {
        return this.recommendedProduct;
    }

    public final boolean isBottomSheetUILoading() {
        return this.isBottomSheetUILoading;
    }

    public final boolean isProductCardLoading() {
        return this.isProductCardLoading;
    }
}
