/*
 * Captures a failed payment as an immutable record of thirteen values: ten Strings, two doubles
 * and one nested PaymentEventAttributes object. The constructor requires every String to be
 * non-null, and the nested object is the only reference field that may be null. equals handles
 * that field through Intrinsics.areEqual, hashCode substitutes 0 for it, and toString prints null.
 * The two doubles, finalAmount and discountValue, use the Double.compare and Double.hashCode
 * pairing, so equal instances hash alike.
 */
package analytics.events;

import com.dornerio.tbapp.analytics.analytics_events.attributes.PaymentEventAttributes;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentFailedEventAttributes {
    public final String currency;
    public final double finalAmount;
    public final String productCategory;
    public final String coupon;
    public final String productName;
    public final String productID;
    public final String label;
    public final String paymentCategory;
    /**
     * May be null, because it is assigned without a null check; equals, hashCode and toString all
     * accept a missing value.
     */
    public final PaymentEventAttributes paymentEventAttributes;
    public final double discountValue;
    public final String transactionId;
    public final String paymentType;
    public final String screen;

    /**
     * Validates the ten String parameters before any assignment, and the first null among them
     * throws. finalAmount and discountValue are primitives and are stored as given, with no range
     * check.
     */
    public PaymentFailedEventAttributes(String currency, double finalAmount, String productCategory, String coupon, String productName, String productID, String label, String paymentCategory, PaymentEventAttributes paymentEventAttributes, double discountValue, String transactionId, String paymentType, String screen) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(productCategory, "productCategory");
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(productID, "productID");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(paymentCategory, "paymentCategory");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.currency = currency;
        this.finalAmount = finalAmount;
        this.productCategory = productCategory;
        this.coupon = coupon;
        this.productName = productName;
        this.productID = productID;
        this.label = label;
        this.paymentCategory = paymentCategory;
        this.paymentEventAttributes = paymentEventAttributes;
        this.discountValue = discountValue;
        this.transactionId = transactionId;
        this.paymentType = paymentType;
        this.screen = screen;
    }

    public final String getCoupon() {
        return coupon;
    }

    public final String getCurrency() {
        return currency;
    }

    public final double getDiscountValue() {
        return discountValue;
    }

    public final double getFinalAmount() {
        return finalAmount;
    }

    public final String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and other types fail here.
        if (!(other instanceof PaymentFailedEventAttributes)) {
            return false;
        }
        PaymentFailedEventAttributes that = (PaymentFailedEventAttributes) other;
        if (!Intrinsics.areEqual(this.currency, that.currency)) {
            return false;
        }
        // Doubles are compared with Double.compare, so NaN matches NaN and 0.0 differs from -0.0,
        // in line with the Double.hashCode calls in hashCode.
        if (Double.compare(this.finalAmount, that.finalAmount) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productCategory, that.productCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coupon, that.coupon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, that.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productID, that.productID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentCategory, that.paymentCategory)) {
            return false;
        }
        // Intrinsics.areEqual returns true when both nested objects are null and false when only
        // one is; otherwise it defers to PaymentEventAttributes.equals.
        if (!Intrinsics.areEqual(this.paymentEventAttributes, that.paymentEventAttributes)) {
            return false;
        }
        if (Double.compare(this.discountValue, that.discountValue) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionId, that.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentType, that.paymentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, that.screen)) {
            return false;
        }
        return true;
    }

    public final String getPaymentCategory() {
        return paymentCategory;
    }

    public final PaymentEventAttributes getPaymentEventAttributes() {
        return paymentEventAttributes;
    }

    public final String getPaymentType() {
        return paymentType;
    }

    @Override
    public int hashCode() {
        // Folds all thirteen fields in the order equals uses, with multiplier 31, wrapping on
        // overflow. A null nested object still shifts the result: with a running result of 10
        // before it, that step yields 10 * 31 + 0 = 310.
        int result = this.currency.hashCode();
        result = result * 31 + Double.hashCode(this.finalAmount);
        result = result * 31 + this.productCategory.hashCode();
        result = result * 31 + this.coupon.hashCode();
        result = result * 31 + this.productName.hashCode();
        result = result * 31 + this.productID.hashCode();
        result = result * 31 + this.label.hashCode();
        result = result * 31 + this.paymentCategory.hashCode();
        PaymentEventAttributes paymentEventAttributes = this.paymentEventAttributes;
        // The field is read once into a local and tested for null, because calling hashCode on a
        // null reference would throw.
        result = result * 31 + (paymentEventAttributes != null ? paymentEventAttributes.hashCode() : 0);
        result = result * 31 + Double.hashCode(this.discountValue);
        result = result * 31 + this.transactionId.hashCode();
        result = result * 31 + this.paymentType.hashCode();
        result = result * 31 + this.screen.hashCode();
        return result;
    }

    public final String getProductCategory() {
        return productCategory;
    }

    public final String getProductID() {
        return productID;
    }

    public final String getProductName() {
        return productName;
    }

    public final String getScreen() {
        return screen;
    }

    public final String getTransactionId() {
        return transactionId;
    }

    @Override
    public String toString() {
        // Prints the fields in constructor order. A null paymentEventAttributes shows as
        // paymentEventAttributes=null; otherwise that object's own toString is embedded.
        return "PaymentFailedEventAttributes(currency=" + this.currency + ", finalAmount=" + this.finalAmount + ", productCategory=" + this.productCategory + ", coupon=" + this.coupon + ", productName=" + this.productName + ", productID=" + this.productID + ", label=" + this.label + ", paymentCategory=" + this.paymentCategory + ", paymentEventAttributes=" + this.paymentEventAttributes + ", discountValue=" + this.discountValue + ", transactionId=" + this.transactionId + ", paymentType=" + this.paymentType + ", screen=" + this.screen + ")";
    }
}
