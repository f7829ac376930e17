/*
 * Captures the thirteen attributes of a proceed-to-payment analytics event: previousScreen,
 * productId, productName, productCost, payableAmount, couponApplied, couponCode, discountAmount,
 * referrer, userType, screen, type and variant. The main constructor null-checks the nine strings
 * and assigns every field. The mask constructor replaces chosen arguments with defaults before
 * delegating, and the no-argument constructor calls it with every bit set. The string setters keep
 * the non-null rule and the numeric setters store values as given. equals, hashCode and toString
 * cover all thirteen fields in the constructor's order.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TalneVikMaxProceededToPaymentEventAttributes {

    public String variant;

    public String previousScreen, productId, productName;

    /**
     * These amounts are plain ints with no unit or range checks in this class.
     */
    public int productCost, payableAmount;

    public boolean couponApplied;

    public String couponCode;

    public int discountAmount;

    public String referrer, userType, screen, type;

    /**
     * Only the nine String parameters are checked, since the ints and the boolean cannot be null.
     * All checks run before any assignment, so a null in any position throws before any field is
     * set.
     */
    public TalneVikMaxProceededToPaymentEventAttributes(String previousScreen, String productID, String productName,
                                                       int productCost, int payableAmount, boolean couponApplied,
                                                       String couponCode, int discountAmount, String referrer,
                                                       String userType, String screen, String type, String variant) {

        Intrinsics.checkNotNullParameter(previousScreen, "previousScreen");
        Intrinsics.checkNotNullParameter(productID, "productID");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(couponCode, "couponCode");
        Intrinsics.checkNotNullParameter(referrer, "referrer");
        Intrinsics.checkNotNullParameter(userType, "userType");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(variant, "variant");

        this.previousScreen = previousScreen;
        this.productId = productID;
        this.productName = productName;
        this.productCost = productCost;
        this.payableAmount = payableAmount;
        this.couponApplied = couponApplied;
        this.couponCode = couponCode;
        this.discountAmount = discountAmount;
        this.referrer = referrer;
        this.userType =userType;
        this.screen = screen;
        this.type = type;
        this.variant = variant;


    }

    /**
     * Bit k (1, 2, 4 up to 4096) defaults the k-th parameter in declaration order: strings to "",
     * ints to 0 and couponApplied to false. variant, the thirteenth, defaults to "Single" rather
     * than "". For mask 4160 (4096 + 64), couponCode becomes "" and variant becomes "Single", and
     * every other argument is used as passed, so those strings must be non-null.
     */
    public TalneVikMaxProceededToPaymentEventAttributes(String previousScreen, String productID, String productName,
                                                       int productCost, int payableAmount, boolean couponApplied,
                                                       String couponCode, int discountAmount, String referrer,
                                                       String userType, String screen, String type,String variant, int $mask  ,DefaultConstructorMarker $constructor_marker) {


        this(
                ($mask & 1) != 0 ? "" : previousScreen,
                ($mask & 2) != 0 ? "" : productID,
                ($mask & 4)!= 0 ? "" : productName,
                ($mask & 8)!= 0 ? 0 : productCost,
                ($mask & 16)!= 0 ? 0 : payableAmount,
                ($mask & 32)!= 0 ? false : couponApplied,
                ($mask & 64)!= 0 ? "" : couponCode,
                ($mask & 128)!= 0 ? 0 : discountAmount,
                ($mask & 256)!= 0 ? "" : referrer,
                ($mask & 512)!= 0 ? "" : userType,
                ($mask & 1024)!= 0 ? "" : screen,
                ($mask & 2048)!= 0 ? "" : type,
                ($mask & 4096)!= 0 ? "Single" : variant



        );
    }



    /**
     * 8191 is 2^13 − 1, so all 13 mask bits are set and every null or zero passed here is
     * replaced. The result is nine strings "" except variant "Single", all ints 0, and
     * couponApplied false. No null reaches the Intrinsics.checkNotNullParameter checks in the main constructor.
     */
    public TalneVikMaxProceededToPaymentEventAttributes() {
        this(null,null,null,0,0,false,
                null, 0, null, null, null, null, null, 8191, null);
    }

    /**
     * Primitive setters like this one have no Intrinsics.checkNotNullParameter call, since the value cannot be null. Negative
     * or inconsistent amounts are stored as given.
     */
    public final void setCouponApplied(boolean couponApplied) {
        this.couponApplied = couponApplied;
    }

    /**
     * String setters reject null with the "<set-?>" label, which keeps the non-null rule that
     * hashCode depends on.
     */
    public final void  setCouponCode(String couponCode) {
        Intrinsics.checkNotNullParameter(couponCode, "<set-?>");
        this.couponCode = couponCode;
    }

    public final void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public final void setPayableAmount(int payableAmount) {
        this.payableAmount = payableAmount;
    }

    public final void setPreviousScreen(String previousScreen) {
        Intrinsics.checkNotNullParameter(previousScreen, "<set-?>");
        this.previousScreen = previousScreen;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TalneVikMaxProceededToPaymentEventAttributes)) {
            return false;
        }
        // Compares field by field in constructor order, the ints and the boolean by value and the
        // strings through null-aware Intrinsics.areEqual. The first difference returns false.
        TalneVikMaxProceededToPaymentEventAttributes talneVikMaxProceededToPaymentEventAttributes = (TalneVikMaxProceededToPaymentEventAttributes) obj;
        if (!Intrinsics.areEqual(this.previousScreen, talneVikMaxProceededToPaymentEventAttributes.previousScreen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, talneVikMaxProceededToPaymentEventAttributes.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, talneVikMaxProceededToPaymentEventAttributes.productName)) {
            return false;
        }
        if (this.productCost != talneVikMaxProceededToPaymentEventAttributes.productCost) {
            return false;
        }
        if (this.payableAmount != talneVikMaxProceededToPaymentEventAttributes.payableAmount) {
            return false;
        }
        if (this.couponApplied != talneVikMaxProceededToPaymentEventAttributes.couponApplied) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponCode, talneVikMaxProceededToPaymentEventAttributes.couponCode)) {
            return false;
        }
        if (this.discountAmount != talneVikMaxProceededToPaymentEventAttributes.discountAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referrer, talneVikMaxProceededToPaymentEventAttributes.referrer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userType, talneVikMaxProceededToPaymentEventAttributes.userType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, talneVikMaxProceededToPaymentEventAttributes.screen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, talneVikMaxProceededToPaymentEventAttributes.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variant, talneVikMaxProceededToPaymentEventAttributes.variant)) {
            return false;
        }
        return true;
    }

    public final void setProductCost(int productCost) {
        this.productCost = productCost;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }

    @Override
    public int hashCode() {
        // The first five fields are folded with multiplier 31, and the running total is already
        // multiplied by 31 here. That lets couponApplied's 1 or 0 be added next without another
        // multiplication, so the no-argument default of false adds 0.
        int hash = (((((((((this.previousScreen.hashCode() * 31) + this.productId.hashCode()) * 31) + this.productName.hashCode()) * 31) + this.productCost) * 31) + this.payableAmount) * 31) ;
        int couponAppliedHash = this.couponApplied ? 1 : 0;
        // The remaining seven fields continue the same fold with multiplier 31, in the same order
        // as equals, so equal objects hash alike. hashCode is called on each string field
        // directly, so each must be non-null.
        return ((((((((((((((hash + couponAppliedHash) * 31) + this.couponCode.hashCode()) * 31) + this.discountAmount) * 31) + this.referrer.hashCode()) * 31) + this.userType.hashCode()) * 31) + this.screen.hashCode()) * 31) + this.type.hashCode()) * 31) + this.variant.hashCode();
    }

    public final void setReferrer(String referrer) {
        Intrinsics.checkNotNullParameter(referrer, "<set-?>");
        this.referrer = referrer;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setUserType(String userType) {
        Intrinsics.checkNotNullParameter(userType, "<set-?>");
        this.userType = userType;
    }

    @Override
    public String toString() {
        // The productId field is printed under the label productID, the constructor's parameter
        // name, not under its own field name.
        return "TalneVikMaxProceededToPaymentEventAttributes(previousScreen=" + this.previousScreen + ", productID=" + this.productId + ", productName=" + this.productName + ", productCost=" + this.productCost + ", payableAmount=" + this.payableAmount + ", couponApplied=" + this.couponApplied + ", couponCode=" + this.couponCode + ", discountAmount=" + this.discountAmount + ", referrer=" + this.referrer + ", userType=" + this.userType + ", screen=" + this.screen + ", type=" + this.type + ", variant=" + this.variant + ')';
    }
}
