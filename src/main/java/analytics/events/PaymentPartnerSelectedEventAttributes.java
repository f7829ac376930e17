/*
 * Holds nine text attributes describing a payment partner selection and gives them value
 * semantics. The constructor rejects a null in any argument, equals and hashCode both cover all
 * nine fields in declaration order, and toString lists them by name. Because nulls are refused on
 * entry, the later methods can dereference every field without their own null checks. The fields
 * are public and final, so a getter and a direct field read return the same reference.
 */
package analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentPartnerSelectedEventAttributes {
  public final String paymentMedium;

  public final String ppId;

  public final String productId;

  public final String productName;

  public final String productType;

  public final String type;

  public final String paymentMediumPosition;

  public final String goalId;

  public final String goalTitle;

  public PaymentPartnerSelectedEventAttributes(String paymentMedium,
      String ppId,
      String productId,
      String productName,
      String productType,
      String type,
      String paymentMediumPosition,
      String goalId,
      String goalTitle) {
    // Every argument is checked before any field is assigned, so a null anywhere throws and no
    // partly filled instance escapes. When several arguments are null, the order of these checks
    // decides which parameter name the exception reports.
    Intrinsics.checkNotNullParameter(paymentMedium, "paymentMedium");
    Intrinsics.checkNotNullParameter(ppId, "ppId");
    Intrinsics.checkNotNullParameter(productId, "productId");
    Intrinsics.checkNotNullParameter(productName, "productName");
    Intrinsics.checkNotNullParameter(productType, "productType");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(paymentMediumPosition, "paymentMediumPosition");
    Intrinsics.checkNotNullParameter(goalId, "goalId");
    Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
    this.paymentMedium = paymentMedium;
    this.ppId = ppId;
    this.productId = productId;
    this.productName = productName;
    this.productType = productType;
    this.type = type;
    this.paymentMediumPosition = paymentMediumPosition;
    this.goalId = goalId;
    this.goalTitle = goalTitle;
  }

  public final String getGoalId() {
    return this.goalId;
  }

  public final String getGoalTitle() {
    return this.goalTitle;
  }

  public final String getPaymentMedium() {
    return this.paymentMedium;
  }

  /**
   * The position is kept as a String, so equality compares text exactly: "1" and "01" are
   * different values.
   */
  public final String getPaymentMediumPosition() {
    return this.paymentMediumPosition;
  }

  public final String getPpId() {
    return this.ppId;
  }

  /**
   * Compares the fields in declaration order and returns false at the first mismatch. The class is
   * final, so the instanceof test cannot meet a subclass and the comparison stays symmetric.
   */
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof PaymentPartnerSelectedEventAttributes))
      return false;
    PaymentPartnerSelectedEventAttributes that = (PaymentPartnerSelectedEventAttributes)other;
    if (!Intrinsics.areEqual(this.paymentMedium, that.paymentMedium))
      return false;
    if (!Intrinsics.areEqual(this.ppId, that.ppId))
      return false;
    if (!Intrinsics.areEqual(this.productId, that.productId))
      return false;
    if (!Intrinsics.areEqual(this.productName, that.productName))
      return false;
    if (!Intrinsics.areEqual(this.productType, that.productType))
      return false;
    if (!Intrinsics.areEqual(this.type, that.type))
      return false;
    if (!Intrinsics.areEqual(this.paymentMediumPosition, that.paymentMediumPosition))
      return false;
    if (!Intrinsics.areEqual(this.goalId, that.goalId))
      return false;
    if (!Intrinsics.areEqual(this.goalTitle, that.goalTitle))
      return false;
    return true;
  }

  public final String getProductId() {
    return this.productId;
  }

  public final String getProductName() {
    return this.productName;
  }

  public final String getProductType() {
    return this.productType;
  }

  public int hashCode() {
    // Folds the nine field hashes with multiplier 31, in the same order that equals checks them,
    // so equal instances hash alike. The int arithmetic wraps on overflow. No null guard is needed
    // because the constructor refused nulls. Reordering the fields here changes every hash value.
    return (((((((this.paymentMedium.hashCode() * 31 + this.ppId.hashCode()) * 31 + this.productId.hashCode()) * 31 + this.productName.hashCode()) * 31 + this.productType.hashCode()) * 31 + this.type.hashCode()) * 31 + this.paymentMediumPosition.hashCode()) * 31 + this.goalId.hashCode()) * 31 + this.goalTitle.hashCode();
  }

  public final String getType() {
    return this.type;
  }

  public String toString() {
    // Values are concatenated unquoted in declaration order, each after its field name, and the
    // result ends with a closing parenthesis.
    return "PaymentPartnerSelectedEventAttributes(paymentMedium=" + this.paymentMedium + ", ppId=" + this.ppId + ", productId=" + this.productId + ", productName=" + this.productName + ", productType=" + this.productType + ", type=" + this.type + ", paymentMediumPosition=" + this.paymentMediumPosition + ", goalId=" + this.goalId + ", goalTitle=" + this.goalTitle + ')';
  }
}
