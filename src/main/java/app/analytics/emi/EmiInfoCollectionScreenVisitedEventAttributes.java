/*
 * Holds the attributes of one event as an immutable value: eight non-null strings and one int
 * amount, all fixed by the constructor and read through plain getters. Because the constructor
 * rejects null strings before assigning anything, equals, hashCode and toString can dereference
 * every field without checks. equals and hashCode both cover all nine fields in constructor order,
 * so two instances built from the same arguments act as the same key in a hash map or set.
 */
package app.analytics.emi;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmiInfoCollectionScreenVisitedEventAttributes {

    @NotNull
    public final String emiPlanPrice;

    @NotNull
    public final String goalId;

    @NotNull
    public final String goalName;
    /**
     * The only primitive field; equals compares it with != and hashCode adds it directly rather
     * than calling a hash method.
     */
    public final int payableAmount;

    @NotNull
    public final String productId;

    @NotNull
    public final String productName;

    @NotNull
    public final String referrer;

    @NotNull
    public final String screen;

    @NotNull
    public final String userType;

    /**
     * The parameter order differs from the field declarations: the int i11 sits between
     * emiPlanPrice and referrer and becomes payableAmount, so positional callers must keep that
     * order.
     */
    public EmiInfoCollectionScreenVisitedEventAttributes(@NotNull String goalID, @NotNull String goalName, @NotNull String productId, @NotNull String productName, @NotNull String screen, @NotNull String emiPlanPrice, int i11, @NotNull String referrer, @NotNull String userType) {
        // Each check throws, naming the parameter, before any assignment, so a call with a null
        // string yields no instance at all.
        Intrinsics.checkNotNullParameter(goalID, "goalID");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(emiPlanPrice, "emiPlanPrice");
        Intrinsics.checkNotNullParameter(referrer, "referrer");
        Intrinsics.checkNotNullParameter(userType, "userType");
        this.goalId = goalID;
        this.goalName = goalName;
        this.productId = productId;
        this.productName = productName;
        this.screen = screen;
        this.emiPlanPrice = emiPlanPrice;
        this.payableAmount = i11;
        this.referrer = referrer;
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
    public final String getReferrer() {
        return this.referrer;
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
     * Identity shortcut first, then a type test that also returns false for null, then a
     * field-by-field comparison that returns false at the first mismatch.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmiInfoCollectionScreenVisitedEventAttributes)) {
            return false;
        }
        EmiInfoCollectionScreenVisitedEventAttributes emiInfoCollectionScreenVisitedEventAttributes = (EmiInfoCollectionScreenVisitedEventAttributes) other;
        // Intrinsics.areEqual is a null-tolerant equals; with nulls barred by the constructor it
        // amounts to String.equals.
        if (!Intrinsics.areEqual(this.goalId, emiInfoCollectionScreenVisitedEventAttributes.goalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalName, emiInfoCollectionScreenVisitedEventAttributes.goalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, emiInfoCollectionScreenVisitedEventAttributes.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, emiInfoCollectionScreenVisitedEventAttributes.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, emiInfoCollectionScreenVisitedEventAttributes.screen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emiPlanPrice, emiInfoCollectionScreenVisitedEventAttributes.emiPlanPrice)) {
            return false;
        }
        if (this.payableAmount != emiInfoCollectionScreenVisitedEventAttributes.payableAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referrer, emiInfoCollectionScreenVisitedEventAttributes.referrer)) {
            return false;
        }
        return Intrinsics.areEqual(this.userType, emiInfoCollectionScreenVisitedEventAttributes.userType);
    }

    public int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field's hash, so field
        // order matters and int overflow just wraps around. With goalId hash 1 and goalName hash 2
        // the first step gives 1*31+2 = 33, which is then multiplied by 31 before the productId
        // hash is added.
        return (((((((((((((((this.goalId.hashCode() * 31) + this.goalName.hashCode()) * 31) + this.productId.hashCode()) * 31) + this.productName.hashCode()) * 31) + this.screen.hashCode()) * 31) + this.emiPlanPrice.hashCode()) * 31) + this.payableAmount) * 31) + this.referrer.hashCode()) * 31) + this.userType.hashCode();
    }

    @NotNull
    public String toString() {
        // Lists all nine fields in constructor order; the first label reads goalID, as in the
        // constructor parameter.
        return "EmiInfoCollectionScreenVisitedEventAttributes(goalID=" + this.goalId + ", goalName=" + this.goalName + ", productId=" + this.productId + ", productName=" + this.productName + ", screen=" + this.screen + ", emiPlanPrice=" + this.emiPlanPrice + ", payableAmount=" + this.payableAmount + ", referrer=" + this.referrer + ", userType=" + this.userType + ")";
    }
}
