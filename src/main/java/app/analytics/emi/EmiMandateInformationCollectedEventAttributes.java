/*
 * Holds eight event attributes as an immutable value: seven non-null strings and one int amount,
 * set once in the constructor. Null strings are rejected before any field is assigned, so the
 * getters and value methods never see a null. equals and hashCode use the same eight fields in the
 * same order, which keeps them consistent: equal instances hash alike.
 */
package app.analytics.emi;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmiMandateInformationCollectedEventAttributes {

    @NotNull
    public final String emiPlanPrice;

    @NotNull
    public final String goalId;

    @NotNull
    public final String goalName;
    /**
     * Amount held as an int, printed in decimal by toString and added to the hash as its own
     * value.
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
     * The int i11, passed between emiPlanPrice and userType, is stored as payableAmount;
     * emiPlanPrice itself is a String in this class.
     */
    public EmiMandateInformationCollectedEventAttributes(@NotNull String goalID, @NotNull String goalName, @NotNull String productId, @NotNull String productName, @NotNull String screen, @NotNull String emiPlanPrice, int i11, @NotNull String userType) {
        // A null string throws here with the parameter's name, leaving no partly built object.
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
     * Same-reference and type checks come first; a null or foreign argument fails the instanceof
     * test and yields false.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmiMandateInformationCollectedEventAttributes)) {
            return false;
        }
        EmiMandateInformationCollectedEventAttributes emiMandateInformationCollectedEventAttributes = (EmiMandateInformationCollectedEventAttributes) other;
        if (!Intrinsics.areEqual(this.goalId, emiMandateInformationCollectedEventAttributes.goalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalName, emiMandateInformationCollectedEventAttributes.goalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, emiMandateInformationCollectedEventAttributes.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, emiMandateInformationCollectedEventAttributes.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, emiMandateInformationCollectedEventAttributes.screen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emiPlanPrice, emiMandateInformationCollectedEventAttributes.emiPlanPrice)) {
            return false;
        }
        // payableAmount is the only primitive, so it is compared by value with != instead of
        // Intrinsics.areEqual.
        if (this.payableAmount != emiMandateInformationCollectedEventAttributes.payableAmount) {
            return false;
        }
        return Intrinsics.areEqual(this.userType, emiMandateInformationCollectedEventAttributes.userType);
    }

    public int hashCode() {
        // Folds the fields left to right as total*31 + next hash. A payableAmount of 0 adds
        // nothing at its step, so a prefix total of 10 becomes 10*31 = 310, then 310*31 = 9610
        // plus the userType hash; any overflow wraps silently.
        return (((((((((((((this.goalId.hashCode() * 31) + this.goalName.hashCode()) * 31) + this.productId.hashCode()) * 31) + this.productName.hashCode()) * 31) + this.screen.hashCode()) * 31) + this.emiPlanPrice.hashCode()) * 31) + this.payableAmount) * 31) + this.userType.hashCode();
    }

    @NotNull
    public String toString() {
        // Fields print in constructor order, with the goalId value shown under the label goalID.
        return "EmiMandateInformationCollectedEventAttributes(goalID=" + this.goalId + ", goalName=" + this.goalName + ", productId=" + this.productId + ", productName=" + this.productName + ", screen=" + this.screen + ", emiPlanPrice=" + this.emiPlanPrice + ", payableAmount=" + this.payableAmount + ", userType=" + this.userType + ")";
    }
}
