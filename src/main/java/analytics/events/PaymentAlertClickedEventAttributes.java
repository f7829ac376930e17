/*
 * Stores six non-null Strings and a double amount. The double is the one field that needs special
 * handling: equals compares it with Double.compare and hashCode uses Double.hashCode. The two
 * agree, so equal instances hash alike even for NaN and signed zero.
 */
package analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentAlertClickedEventAttributes {
    public final String productName;
    public final String productID;
    public final String screen;
    /**
     * Because this is a double, toString prints values such as 99.0 or 1.0E7 rather than formatted
     * text.
     */
    public final double amount;
    public final String paymentAlertType;
    public final String clickText;
    public final String category;

    /**
     * Each String argument is checked for null in parameter order. amount is primitive and is
     * accepted as is, including NaN or negative values.
     */
    public PaymentAlertClickedEventAttributes(String productName, String productID, String screen, double amount, String paymentAlertType, String clickText, String category) {
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(productID, "productID");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(paymentAlertType, "paymentAlertType");
        Intrinsics.checkNotNullParameter(clickText, "clickText");
        Intrinsics.checkNotNullParameter(category, "category");
        this.productName = productName;
        this.productID = productID;
        this.screen = screen;
        this.amount = amount;
        this.paymentAlertType = paymentAlertType;
        this.clickText = clickText;
        this.category = category;
    }

    public final double getAmount() {
        return amount;
    }

    public final String getCategory() {
        return category;
    }

    public final String getClickText() {
        return clickText;
    }

    public final String getPaymentAlertType() {
        return paymentAlertType;
    }

    public final String getProductID() {
        return productID;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Rejects null and instances of any other class.
        if (!(other instanceof PaymentAlertClickedEventAttributes)) {
            return false;
        }

        PaymentAlertClickedEventAttributes that = (PaymentAlertClickedEventAttributes) other;

        // Strings are compared in declaration order, and the first mismatch ends the check.
        if (!Intrinsics.areEqual(this.productName, that.productName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.productID, that.productID)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.screen, that.screen)) {
            return false;
        }

        // Double.compare is used rather than != so that NaN equals NaN and 0.0 stays apart from
        // -0.0. With !=, a NaN amount would make an instance unequal to an identical copy.
        if (Double.compare(this.amount, that.amount) != 0) {
            return false;
        }

        if (!Intrinsics.areEqual(this.paymentAlertType, that.paymentAlertType)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.clickText, that.clickText)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.category, that.category)) {
            return false;
        }

        return true;
    }

    public final String getProductName() {
        return productName;
    }

    public final String getScreen() {
        return screen;
    }

    @Override
    public int hashCode() {
        int result = this.productName.hashCode();
        result = result * 31 + this.productID.hashCode();
        result = result * 31 + this.screen.hashCode();
        // Double.hashCode hashes the bit pattern, which matches Double.compare: every NaN hashes
        // alike, and 0.0 and -0.0 hash differently, just as they compare.
        result = result * 31 + Double.hashCode(this.amount);
        result = result * 31 + this.paymentAlertType.hashCode();
        result = result * 31 + this.clickText.hashCode();
        result = result * 31 + this.category.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "PaymentAlertClickedEventAttributes(productName=" + this.productName + ", productID=" + this.productID + ", screen=" + this.screen + ", amount=" + this.amount + ", paymentAlertType=" + this.paymentAlertType + ", clickText=" + this.clickText + ", category=" + this.category + ")";
    }
}
