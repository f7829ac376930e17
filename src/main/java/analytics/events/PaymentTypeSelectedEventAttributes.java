/*
 * Carries the product, screen, category, coupon, pricing and type attributes of a payment type
 * selection, with value-based equality and a readable string form. The six String fields are
 * refused when null in the constructor, while the two doubles are primitives and so always
 * present. equals and hashCode cover all eight fields in the same order. Both compare the doubles
 * through Double's own methods, so the two stay consistent.
 */
package analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentTypeSelectedEventAttributes {
  public final String productName;

  public final String productID;

  public final String screen;

  public final String category;

  public final String coupon;

  public final double discountValue;

  public final double amount;

  public final String type;

  public PaymentTypeSelectedEventAttributes(String productName,
      String productID,
      String screen,
      String category,
      String coupon,
      double discountValue,
      double amount,
      String type) {
    // Only the String parameters are checked, and coupon must be non-null like the others.
    Intrinsics.checkNotNullParameter(productName, "productName");
    Intrinsics.checkNotNullParameter(productID, "productID");
    Intrinsics.checkNotNullParameter(screen, "screen");
    Intrinsics.checkNotNullParameter(category, "category");
    Intrinsics.checkNotNullParameter(coupon, "coupon");
    Intrinsics.checkNotNullParameter(type, "type");
    this.productName = productName;
    this.productID = productID;
    this.screen = screen;
    this.category = category;
    this.coupon = coupon;
    this.discountValue = discountValue;
    this.amount = amount;
    this.type = type;
  }

  public final double getAmount() {
    return this.amount;
  }

  public final String getCategory() {
    return this.category;
  }

  public final String getCoupon() {
    return this.coupon;
  }

  public final double getDiscountValue() {
    return this.discountValue;
  }

  public final String getProductID() {
    return this.productID;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof PaymentTypeSelectedEventAttributes))
      return false;
    PaymentTypeSelectedEventAttributes that = (PaymentTypeSelectedEventAttributes)other;
    if (!Intrinsics.areEqual(this.productName, that.productName))
      return false;
    if (!Intrinsics.areEqual(this.productID, that.productID))
      return false;
    if (!Intrinsics.areEqual(this.screen, that.screen))
      return false;
    if (!Intrinsics.areEqual(this.category, that.category))
      return false;
    if (!Intrinsics.areEqual(this.coupon, that.coupon))
      return false;
    // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0, which
    // matches Double.hashCode. For example, instances with discountValue 0.0 and -0.0 are unequal.
    if (Double.compare(this.discountValue, that.discountValue) != 0)
      return false;
    if (Double.compare(this.amount, that.amount) != 0)
      return false;
    if (!Intrinsics.areEqual(this.type, that.type))
      return false;
    return true;
  }

  public final String getProductName() {
    return this.productName;
  }

  public final String getScreen() {
    return this.screen;
  }

  public final String getType() {
    return this.type;
  }

  public int hashCode() {
    // Applies the same multiplier-31 fold to the first seven fields in equals order. The next line
    // mixes in type, giving the result that a single expression would.
    var result = (((((this.productName.hashCode() * 31 + this.productID.hashCode()) * 31 + this.screen.hashCode()) * 31 + this.category.hashCode()) * 31 + this.coupon.hashCode()) * 31 + Double.hashCode(this.discountValue)) * 31 + Double.hashCode(this.amount);
    result = result * 31 + this.type.hashCode();
    return result;
  }

  public String toString() {
    // Doubles print through Java's default conversion, so an amount of 100 appears as 100.0.
    return "PaymentTypeSelectedEventAttributes(productName=" + this.productName + ", productID=" + this.productID + ", screen=" + this.screen + ", category=" + this.category + ", coupon=" + this.coupon + ", discountValue=" + this.discountValue + ", amount=" + this.amount + ", type=" + this.type + ')';
  }
}
