/*
 * Groups nine values into an immutable value object: seven non-null Strings and two ints,
 * productCost and payableAmount. The constructor validates the Strings, and equals, hashCode and
 * toString all walk the fields in declaration order. No relation between productCost, couponCode
 * and payableAmount is computed or checked here; each value is stored as given.
 */
package analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class PassTalneVikBottomCurtainExploredEventAttributes {
    public final String productID;
    public final String productName;
    public final String productType;
    public final String category;
    public final int productCost;
    public final String couponCode;
    public final int payableAmount;
    public final String type;
    public final String screen;

    /**
     * Seven checkNotNullParameter calls cover every String argument, and the two int arguments
     * cannot be null. A null in any String throws before any field is set.
     */
    public PassTalneVikBottomCurtainExploredEventAttributes(String productID, String productName, String productType, String category, int productCost, String couponCode, int payableAmount, String type, String screen) {
        Intrinsics.checkNotNullParameter(productID, "productID");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(couponCode, "couponCode");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(screen, "screen");

        this.productID = productID;
        this.productName = productName;
        this.productType = productType;
        this.category = category;
        this.productCost = productCost;
        this.couponCode = couponCode;
        this.payableAmount = payableAmount;
        this.type = type;
        this.screen = screen;
    }

    public final String getCategory() {
        return category;
    }

    public final String getCouponCode() {
        return couponCode;
    }

    public final int getPayableAmount() {
        return payableAmount;
    }

    public final int getProductCost() {
        return productCost;
    }

    public final String getProductID() {
        return productID;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Returns false for null as well as for any other class.
        if (!(other instanceof PassTalneVikBottomCurtainExploredEventAttributes)) {
            return false;
        }

        PassTalneVikBottomCurtainExploredEventAttributes that = (PassTalneVikBottomCurtainExploredEventAttributes) other;

        // Checks run in declaration order and stop at the first difference. The two int fields are
        // compared with ==, and the Strings with the null-tolerant Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.productID, that.productID)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.productName, that.productName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.productType, that.productType)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.category, that.category)) {
            return false;
        }

        if (this.productCost != that.productCost) {
            return false;
        }

        if (!Intrinsics.areEqual(this.couponCode, that.couponCode)) {
            return false;
        }

        if (this.payableAmount != that.payableAmount) {
            return false;
        }

        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.screen, that.screen)) {
            return false;
        }

        return true;
    }

    public final String getProductName() {
        return productName;
    }

    public final String getProductType() {
        return productType;
    }

    public final String getScreen() {
        return screen;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold, in the same order as equals. The ints are added
        // directly, which matches Integer.hashCode. For example, if the running result before
        // productCost is 2 and productCost is 500, the step gives 2 * 31 + 500 = 562. Overflow
        // wraps silently, which changes only how the values spread, not whether equal objects
        // match.
        int result = this.productID.hashCode();
        result = result * 31 + this.productName.hashCode();
        result = result * 31 + this.productType.hashCode();
        result = result * 31 + this.category.hashCode();
        result = result * 31 + this.productCost;
        result = result * 31 + this.couponCode.hashCode();
        result = result * 31 + this.payableAmount;
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.screen.hashCode();

        return result;
    }

    public final String getType() {
        return type;
    }

    @Override
    public String toString() {
        // Lists all nine fields as name=value pairs in declaration order, with the ints printed in
        // decimal.
        return "PassTalneVikBottomCurtainExploredEventAttributes(productID=" + this.productID + ", productName=" + this.productName + ", productType=" + this.productType + ", category=" + this.category + ", productCost=" + this.productCost + ", couponCode=" + this.couponCode + ", payableAmount=" + this.payableAmount + ", type=" + this.type + ", screen=" + this.screen + ")";
    }
}
