/*
 * Holds eight values as one immutable object: a product id, name and type, a screen, an int value,
 * a coupon and a long discount value, plus a type. The constructor rejects null for every String
 * argument, so equals, hashCode and toString can read the fields without null checks. equals and
 * hashCode use the same eight fields, so equal instances always produce the same hash.
 */
package analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class InitiatePaymentEventAttributes {
    public final String productID;
    public final String productName;
    public final String productType;
    public final String screen;
    public final int value;
    public final String coupon;
    public final long discountValue;
    public final String type;

    /**
     * Each Intrinsics.checkNotNullParameter call throws as soon as its argument is null, naming
     * that parameter. The checks run before any field is set, so a rejected call leaves no
     * half-built object. The primitives value and discountValue need no check.
     */
    public InitiatePaymentEventAttributes(String productID, String productName, String productType, String screen, int value, String coupon, long discountValue, String type) {
        Intrinsics.checkNotNullParameter(productID, "productID");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        Intrinsics.checkNotNullParameter(type, "type");
        this.productID = productID;
        this.productName = productName;
        this.productType = productType;
        this.screen = screen;
        this.value = value;
        this.coupon = coupon;
        this.discountValue = discountValue;
        this.type = type;
    }

    public final String getCoupon() {
        return this.coupon;
    }

    public final long getDiscountValue() {
        return this.discountValue;
    }

    public final String getProductID() {
        return this.productID;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getProductType() {
        return this.productType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also returns false for null, so equals(null) ends here without a
        // NullPointerException.
        if (!(obj instanceof InitiatePaymentEventAttributes)) {
            return false;
        }

        InitiatePaymentEventAttributes other = (InitiatePaymentEventAttributes) obj;

        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual tolerates null, though the constructor already rules null out.
        if (!Intrinsics.areEqual(this.productID, other.productID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, other.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productType, other.productType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, other.screen)) {
            return false;
        }
        if (this.value != other.value) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coupon, other.coupon)) {
            return false;
        }
        if (this.discountValue != other.discountValue) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }

        return true;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final String getType() {
        return this.type;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, using the multiplier 31 and wrapping on
        // int overflow. Long.hashCode XORs the upper and lower halves of discountValue, so 5
        // hashes to 5 while 4294967301 (2^32 + 5) hashes to 5 ^ 1 = 4.
        int result = this.productID.hashCode();
        result = result * 31 + this.productName.hashCode();
        result = result * 31 + this.productType.hashCode();
        result = result * 31 + this.screen.hashCode();
        result = result * 31 + Integer.hashCode(this.value);
        result = result * 31 + this.coupon.hashCode();
        result = result * 31 + Long.hashCode(this.discountValue);
        result = result * 31 + this.type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "InitiatePaymentEventAttributes(productID=" + this.productID + ", productName=" + this.productName + ", productType=" + this.productType + ", screen=" + this.screen + ", value=" + this.value + ", coupon=" + this.coupon + ", discountValue=" + this.discountValue + ", type=" + this.type + ")";
    }
}
