/*
 * Immutable value for a popup event: seven non-null strings, an int amount and an eventType from
 * the nested enum, which has exactly two constants, so one class covers both outcomes. The
 * constructor null-checks all reference arguments, eventType included, before assigning, and
 * equals, hashCode and toString then span all nine fields in constructor order.
 */
package app.analytics.emi;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnableAutoEmiPopupViewCloseEventAttributes {

    /**
     * Compared by identity in equals; its hashCode is the identity hash inherited from Enum, so
     * instance hashes can vary between process runs even for equal field values.
     */
    public enum EnableAutoEmiPopupEventType {
        VIEW,
        CLOSE
    }

    @NotNull
    public final String emiPlanPrice;

    @NotNull
    public final EnableAutoEmiPopupEventType eventType;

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
     * The int i11 becomes payableAmount and sits between emiPlanPrice and userType; eventType
     * comes last, matching its position in equals, hashCode and toString.
     */
    public EnableAutoEmiPopupViewCloseEventAttributes(@NotNull String goalID, @NotNull String goalName, @NotNull String productId, @NotNull String productName, @NotNull String screen, @NotNull String emiPlanPrice, int i11, @NotNull String userType, @NotNull EnableAutoEmiPopupEventType eventType) {
        // Each reference argument, eventType included, is checked before assignment; a null throws
        // with the parameter name and no instance results.
        Intrinsics.checkNotNullParameter(goalID, "goalID");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(emiPlanPrice, "emiPlanPrice");
        Intrinsics.checkNotNullParameter(userType, "userType");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.goalId = goalID;
        this.goalName = goalName;
        this.productId = productId;
        this.productName = productName;
        this.screen = screen;
        this.emiPlanPrice = emiPlanPrice;
        this.payableAmount = i11;
        this.userType = userType;
        this.eventType = eventType;
    }

    @NotNull
    public final String getEmiPlanPrice() {
        return this.emiPlanPrice;
    }

    @NotNull
    public final EnableAutoEmiPopupEventType getEventType() {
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
     * Short-circuits on identity, rejects null or other types through instanceof, then compares
     * fields in constructor order.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnableAutoEmiPopupViewCloseEventAttributes)) {
            return false;
        }
        EnableAutoEmiPopupViewCloseEventAttributes enableAutoEmiPopupViewCloseEventAttributes = (EnableAutoEmiPopupViewCloseEventAttributes) other;
        if (!Intrinsics.areEqual(this.goalId, enableAutoEmiPopupViewCloseEventAttributes.goalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalName, enableAutoEmiPopupViewCloseEventAttributes.goalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, enableAutoEmiPopupViewCloseEventAttributes.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, enableAutoEmiPopupViewCloseEventAttributes.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, enableAutoEmiPopupViewCloseEventAttributes.screen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emiPlanPrice, enableAutoEmiPopupViewCloseEventAttributes.emiPlanPrice)) {
            return false;
        }
        // The amount is the lone int field and uses !=; the strings before and after it use
        // Intrinsics.areEqual.
        if (this.payableAmount != enableAutoEmiPopupViewCloseEventAttributes.payableAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userType, enableAutoEmiPopupViewCloseEventAttributes.userType)) {
            return false;
        }
        // Enum constants are singletons, so == decides whether both events are the same kind.
        return this.eventType == enableAutoEmiPopupViewCloseEventAttributes.eventType;
    }

    public int hashCode() {
        // Folds nine fields as total*31 + next hash. Since eventType is added last, instances
        // equal except for it share the prefix total P and end at P*31 plus either VIEW's or
        // CLOSE's hash.
        return (((((((((((((((this.goalId.hashCode() * 31) + this.goalName.hashCode()) * 31) + this.productId.hashCode()) * 31) + this.productName.hashCode()) * 31) + this.screen.hashCode()) * 31) + this.emiPlanPrice.hashCode()) * 31) + this.payableAmount) * 31) + this.userType.hashCode()) * 31) + this.eventType.hashCode();
    }

    @NotNull
    public String toString() {
        // Prints the enum by its constant name, VIEW or CLOSE, after the other fields in
        // constructor order.
        return "EnableAutoEmiPopupViewCloseEventAttributes(goalID=" + this.goalId + ", goalName=" + this.goalName + ", productId=" + this.productId + ", productName=" + this.productName + ", screen=" + this.screen + ", emiPlanPrice=" + this.emiPlanPrice + ", payableAmount=" + this.payableAmount + ", userType=" + this.userType + ", eventType=" + this.eventType + ")";
    }
}
