/*
 * Immutable value for a click event's eight attributes: seven non-null strings and an int amount,
 * assigned once in the constructor and read through getters. Nothing can change after
 * construction, and the constructor's null checks keep every string field non-null for the
 * object's whole life. equals, hashCode and toString each cover all eight fields in constructor
 * order.
 */
package app.analytics.emi;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnableAutoEmiPaymentClickedEventAttributes {

    @NotNull
    public final String emiPlanPrice;

    @NotNull
    public final String goalId;

    @NotNull
    public final String goalName;
    /**
     * Stored from the constructor's int argument i11; the only field compared by value rather than
     * through equals.
     */
    public final int payableAmount;

    @NotNull
    public final String productId;

    @NotNull
    public final String productName;

    @NotNull
    public final String screen;

    @NotNull
    public final String userType;

    /**
     * Argument order is six strings, then the int i11 for payableAmount, then userType, which
     * differs from the field declaration order.
     */
    public EnableAutoEmiPaymentClickedEventAttributes(@NotNull String goalID, @NotNull String goalName, @NotNull String productId, @NotNull String productName, @NotNull String screen, @NotNull String emiPlanPrice, int i11, @NotNull String userType) {
        // Checks run before any assignment, so a null string throws, naming the parameter, and no
        // instance is produced.
        Intrinsics.checkNotNullParameter(goalID, "goalID");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(emiPlanPrice, "emiPlanPrice");
        Intrinsics.checkNotNullParameter(userType, "userType");
        this.goalId = goalID;
        this.goalName = goalName;
        this.productId = productId;
        this.productName = productName;
        this.screen = screen;
        this.emiPlanPrice = emiPlanPrice;
        this.payableAmount = i11;
        this.userType = userType;
    }

    @NotNull
    public final String getEmiPlanPrice() {
        return this.emiPlanPrice;
    }

    @NotNull
    public final String getGoalId() {
        return this.goalId;
    }

    @NotNull
    public final String getGoalName() {
        return this.goalName;
    }

    public final int getPayableAmount() {
        return this.payableAmount;
    }

    @NotNull
    public final String getProductId() {
        return this.productId;
    }

    @NotNull
    public final String getProductName() {
        return this.productName;
    }

    @NotNull
    public final String getScreen() {
        return this.screen;
    }

    @NotNull
    public final String getUserType() {
        return this.userType;
    }

    /**
     * Identity first, then the type test, which also turns away null, then each field in
     * constructor order until one differs.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnableAutoEmiPaymentClickedEventAttributes)) {
            return false;
        }
        EnableAutoEmiPaymentClickedEventAttributes enableAutoEmiPaymentClickedEventAttributes = (EnableAutoEmiPaymentClickedEventAttributes) other;
        if (!Intrinsics.areEqual(this.goalId, enableAutoEmiPaymentClickedEventAttributes.goalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalName, enableAutoEmiPaymentClickedEventAttributes.goalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, enableAutoEmiPaymentClickedEventAttributes.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, enableAutoEmiPaymentClickedEventAttributes.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, enableAutoEmiPaymentClickedEventAttributes.screen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emiPlanPrice, enableAutoEmiPaymentClickedEventAttributes.emiPlanPrice)) {
            return false;
        }
        // The amount is compared as an int; when every earlier field matches, the userType string
        // decides the result.
        if (this.payableAmount != enableAutoEmiPaymentClickedEventAttributes.payableAmount) {
            return false;
        }
        return Intrinsics.areEqual(this.userType, enableAutoEmiPaymentClickedEventAttributes.userType);
    }

    public int hashCode() {
        // Same 31-based fold as the sibling classes: total*31 + next field hash. Instances whose
        // goalId and goalName values are swapped usually hash differently, because with hashes 1
        // and 2 the start is 1*31+2 = 33 one way and 2*31+1 = 63 the other.
        return (((((((((((((this.goalId.hashCode() * 31) + this.goalName.hashCode()) * 31) + this.productId.hashCode()) * 31) + this.productName.hashCode()) * 31) + this.screen.hashCode()) * 31) + this.emiPlanPrice.hashCode()) * 31) + this.payableAmount) * 31) + this.userType.hashCode();
    }

    @NotNull
    public String toString() {
        // Prints each field in constructor order, the goalId value under the label goalID.
        return "EnableAutoEmiPaymentClickedEventAttributes(goalID=" + this.goalId + ", goalName=" + this.goalName + ", productId=" + this.productId + ", productName=" + this.productName + ", screen=" + this.screen + ", emiPlanPrice=" + this.emiPlanPrice + ", payableAmount=" + this.payableAmount + ", userType=" + this.userType + ")";
    }
}
