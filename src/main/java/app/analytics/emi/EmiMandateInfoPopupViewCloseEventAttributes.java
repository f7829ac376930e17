/*
 * Holds one popup event as an immutable value: seven non-null strings, two int amounts and an
 * eventType drawn from the nested two-constant enum, so a single class serves both kinds of event
 * and only eventType tells them apart. The constructor null-checks every reference argument before
 * assigning, and equals, hashCode and toString then walk all ten fields in constructor order.
 */
package app.analytics.emi;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmiMandateInfoPopupViewCloseEventAttributes {

    /**
     * equals compares these constants by identity, and their hashCode is the identity-based one
     * inherited from Enum, so hash values of this class are stable within one process run but not
     * across runs.
     */
    public enum EmiMandateInfoPopupEventType {
        VIEW,
        CLOSE
    }

    @NotNull
    public final String clickText;
    /**
     * An int here, whereas the other attribute classes in this package keep emiPlanPrice as a
     * String.
     */
    public final int emiPlanPrice;

    @NotNull
    public final EmiMandateInfoPopupEventType eventType;

    @NotNull
    public final String goalId;

    @NotNull
    public final String goalName;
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
     * Both amounts are positional ints: i11 becomes emiPlanPrice and i12 becomes payableAmount, so
     * swapping those two arguments still compiles and silently swaps the stored values.
     */
    public EmiMandateInfoPopupViewCloseEventAttributes(@NotNull String goalID, @NotNull String goalName, @NotNull String productId, @NotNull String productName, @NotNull String screen, int i11, int i12, @NotNull String clickText, @NotNull String userType, @NotNull EmiMandateInfoPopupEventType eventType) {
        // Eight reference arguments are checked; a null throws, naming the parameter, before any
        // field is set. The two ints need no check.
        Intrinsics.checkNotNullParameter(goalID, "goalID");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(clickText, "clickText");
        Intrinsics.checkNotNullParameter(userType, "userType");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.goalId = goalID;
        this.goalName = goalName;
        this.productId = productId;
        this.productName = productName;
        this.screen = screen;
        this.emiPlanPrice = i11;
        this.payableAmount = i12;
        this.clickText = clickText;
        this.userType = userType;
        this.eventType = eventType;
    }

    @NotNull
    public final String getClickText() {
        return this.clickText;
    }

    public final int getEmiPlanPrice() {
        return this.emiPlanPrice;
    }

    @NotNull
    public final EmiMandateInfoPopupEventType getEventType() {
        return this.eventType;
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
     * Returns false at the first differing field: ints compare with !=, strings with the
     * null-tolerant Intrinsics.areEqual, and the enum with ==.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmiMandateInfoPopupViewCloseEventAttributes)) {
            return false;
        }
        EmiMandateInfoPopupViewCloseEventAttributes emiMandateInfoPopupViewCloseEventAttributes = (EmiMandateInfoPopupViewCloseEventAttributes) other;
        if (!Intrinsics.areEqual(this.goalId, emiMandateInfoPopupViewCloseEventAttributes.goalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalName, emiMandateInfoPopupViewCloseEventAttributes.goalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, emiMandateInfoPopupViewCloseEventAttributes.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, emiMandateInfoPopupViewCloseEventAttributes.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, emiMandateInfoPopupViewCloseEventAttributes.screen)) {
            return false;
        }
        if (this.emiPlanPrice != emiMandateInfoPopupViewCloseEventAttributes.emiPlanPrice) {
            return false;
        }
        if (this.payableAmount != emiMandateInfoPopupViewCloseEventAttributes.payableAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickText, emiMandateInfoPopupViewCloseEventAttributes.clickText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userType, emiMandateInfoPopupViewCloseEventAttributes.userType)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison decides VIEW versus CLOSE
        // exactly.
        return this.eventType == emiMandateInfoPopupViewCloseEventAttributes.eventType;
    }

    public int hashCode() {
        // Running total times 31 plus each field's hash, with the two ints added as they are.
        // eventType is mixed in last, so two instances differing only in VIEW versus CLOSE share
        // the prefix total P and hash to P*31 + VIEW.hashCode() and P*31 + CLOSE.hashCode()
        // respectively.
        return (((((((((((((((((this.goalId.hashCode() * 31) + this.goalName.hashCode()) * 31) + this.productId.hashCode()) * 31) + this.productName.hashCode()) * 31) + this.screen.hashCode()) * 31) + this.emiPlanPrice) * 31) + this.payableAmount) * 31) + this.clickText.hashCode()) * 31) + this.userType.hashCode()) * 31) + this.eventType.hashCode();
    }

    @NotNull
    public String toString() {
        // eventType prints through the enum's default toString, giving its constant name.
        return "EmiMandateInfoPopupViewCloseEventAttributes(goalID=" + this.goalId + ", goalName=" + this.goalName + ", productId=" + this.productId + ", productName=" + this.productName + ", screen=" + this.screen + ", emiPlanPrice=" + this.emiPlanPrice + ", payableAmount=" + this.payableAmount + ", clickText=" + this.clickText + ", userType=" + this.userType + ", eventType=" + this.eventType + ")";
    }
}
