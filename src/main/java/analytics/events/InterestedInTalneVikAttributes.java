/*
 * Carries six non-null String attributes: a user type, a product id and name, an amount, a coupon
 * code and a discount amount. All values, amounts included, are kept as text, so equality and
 * hashing are textual. The constructor validates the fields, equals compares them, and hashCode
 * combines them, all in one fixed order.
 */
package analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class InterestedInTalneVikAttributes {
    public final String userType;
    public final String productId;
    public final String productName;
    /**
     * amount and discountAmount are plain Strings and no number parsing happens here, so "100" and
     * "100.0" make unequal instances with different hash codes.
     */
    public final String amount;
    public final String couponCode;
    public final String discountAmount;

    /**
     * Throws on the first null argument, checking from userType to discountAmount, before any
     * field is assigned.
     */
    public InterestedInTalneVikAttributes(String userType, String productId, String productName, String amount, String couponCode, String discountAmount) {
        Intrinsics.checkNotNullParameter(userType, "userType");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(couponCode, "couponCode");
        Intrinsics.checkNotNullParameter(discountAmount, "discountAmount");
        this.userType = userType;
        this.productId = productId;
        this.productName = productName;
        this.amount = amount;
        this.couponCode = couponCode;
        this.discountAmount = discountAmount;
    }

    public final String getAmount() {
        return amount;
    }

    public final String getCouponCode() {
        return couponCode;
    }

    public final String getDiscountAmount() {
        return discountAmount;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getProductName() {
        return productName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // A null argument fails this instanceof test, so equals(null) returns false.
        if (!(other instanceof InterestedInTalneVikAttributes)) {
            return false;
        }

        InterestedInTalneVikAttributes that = (InterestedInTalneVikAttributes) other;

        // Returns false at the first differing field; Intrinsics.areEqual defers to String.equals,
        // which is case-sensitive.
        if (!Intrinsics.areEqual(this.userType, that.userType)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.productId, that.productId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.productName, that.productName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.amount, that.amount)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.couponCode, that.couponCode)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.discountAmount, that.discountAmount)) {
            return false;
        }

        return true;
    }

    public final String getUserType() {
        return userType;
    }

    @Override
    public int hashCode() {
        // Polynomial hash with multiplier 31 over the same six fields that equals uses. For
        // example, a userType of "a" (hash 97) makes the first term 97. Each further field
        // multiplies the running total by 31 before adding its own hash, wrapping on int overflow.
        int result = this.userType.hashCode();
        result = result * 31 + this.productId.hashCode();
        result = result * 31 + this.productName.hashCode();
        result = result * 31 + this.amount.hashCode();
        result = result * 31 + this.couponCode.hashCode();
        result = result * 31 + this.discountAmount.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "InterestedInTalneVikAttributes(userType=" + this.userType + ", productId=" + this.productId + ", productName=" + this.productName + ", amount=" + this.amount + ", couponCode=" + this.couponCode + ", discountAmount=" + this.discountAmount + ")";
    }
}
