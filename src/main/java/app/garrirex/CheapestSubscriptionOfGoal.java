/*
 * Holds one subscription offer for a goal: a required display price plus optional identifier, goal
 * metadata, old and current cost, discount type and value, validity length and type, and a
 * per-month display flag. Only price must be non-null, and the mask constructor fills defaults for
 * any argument the caller leaves out. equals, hashCode and toString all walk the ten fields in the
 * primary constructor's parameter order, so two offers are equal only when every field matches.
 */
package app.garrirex;

import goals.GoalMeta;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheapestSubscriptionOfGoal{
    /**
     * Takes its value directly from GoalMeta.$stable, so it follows that constant rather than
     * holding a value of its own.
     */
    public static final int $stable = GoalMeta.$stable;
    /**
     * The one reference checked non-null at construction, which is why hashCode calls
     * price.hashCode() without a null guard.
     */
    public final String price;
    public final String subscriptionId;
    public final GoalMeta goalMeta;
    /**
     * Boxed so that a missing cost can be null; equals compares it with Intrinsics.areEqual, which
     * treats two nulls as equal.
     */
    public final Integer oldCost;
    public final String discountType;
    /**
     * Boxed Long; the mask constructor turns an omitted value into 0L rather than null.
     */
    public final Long discountValue;
    public final Integer cost;
    public final Integer monthsValidity;
    public final String validityDurationType;
    public final boolean shouldShowPerMonthInCTA;

    
    /**
     * Throws an exception naming "price" if price is null; every other argument is stored as
     * given, nulls included.
     */
    public CheapestSubscriptionOfGoal(String price, String subscriptionId, GoalMeta goalMeta, Integer oldCost, String discountType, Long discountValue, Integer cost, Integer monthsValidity, String validityDurationType, boolean shouldShowPerMonthInCTA) {
        Intrinsics.checkNotNullParameter(price, "price");
        this.subscriptionId = subscriptionId;
        this.goalMeta = goalMeta;
        this.oldCost = oldCost;
        this.discountType = discountType;
        this.discountValue = discountValue;
        this.cost = cost;
        this.monthsValidity = monthsValidity;
        this.validityDurationType = validityDurationType;
        this.shouldShowPerMonthInCTA = shouldShowPerMonthInCTA;
        this.price = price;
    }

    /**
     * Bit values 2 through 512 each mark one omitted argument, counting from subscriptionId; price
     * has no bit because it has no default. An omitted discountType becomes "", discountValue
     * becomes 0L, the flag becomes false and every other omitted value becomes null. Example: mask
     * 48 (16 | 32) keeps all passed values except discountType, which becomes "", and
     * discountValue, which becomes 0.
     */
    public CheapestSubscriptionOfGoal(String price, String subscriptionId, GoalMeta goalMeta, Integer oldCost, String discountType, Long discountValue, Integer cost, Integer monthsValidity, String validityDurationType, boolean shouldShowPerMonthInCTA, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(price, (i & 2) != 0 ? null : subscriptionId, (i & 4) != 0 ? null : goalMeta, (i & 8) != 0 ? null : oldCost, (i & 16) != 0 ? "" : discountType, (i & 32) != 0 ? Long.valueOf(0L) : discountValue, (i & 64) != 0 ? null : cost, (i & 128) != 0 ? null : monthsValidity, (i & 256) != 0 ? null : validityDurationType, (i & 512) != 0 ? false : shouldShowPerMonthInCTA);
    }

    public final Integer getCost() {
        return this.cost;
    }

    public final Integer getMonthsValidity() {
        return this.monthsValidity;
    }

    public final Integer getOldCost() {
        return this.oldCost;
    }

    public final String getPrice() {
        return this.price;
    }

    public final boolean shouldShowPerMonthInCTA() {
        return this.shouldShowPerMonthInCTA;
    }

    /**
     * Any object of another class, null included, gives false; otherwise fields are compared one
     * by one and the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheapestSubscriptionOfGoal)) {
            return false;
        }
        CheapestSubscriptionOfGoal cheapestSubscriptionOfGoal = (CheapestSubscriptionOfGoal) other;
        if (!Intrinsics.areEqual(this.price, cheapestSubscriptionOfGoal.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionId, cheapestSubscriptionOfGoal.subscriptionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalMeta, cheapestSubscriptionOfGoal.goalMeta)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oldCost, cheapestSubscriptionOfGoal.oldCost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountType, cheapestSubscriptionOfGoal.discountType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountValue, cheapestSubscriptionOfGoal.discountValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cost, cheapestSubscriptionOfGoal.cost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthsValidity, cheapestSubscriptionOfGoal.monthsValidity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validityDurationType, cheapestSubscriptionOfGoal.validityDurationType)) {
            return false;
        }
        return this.shouldShowPerMonthInCTA == cheapestSubscriptionOfGoal.shouldShowPerMonthInCTA;
    }

    public final String getValidityDurationType() {
        return this.validityDurationType;
    }

    /**
     * Folds fields as hash = (hash + fieldHash) * 31, using 0 for a null field and 1 or 0 for the
     * flag, so equal offers always hash alike. Example: price "A" (hash 65) with everything else
     * null or false gives 65 * 31^9 wrapped to int. The mask defaults "" and 0L also hash to 0, so
     * they give the same result.
     */
    public int hashCode() {
        int hashCode = this.price.hashCode() * 31;
        String subscriptionId = this.subscriptionId;
        int hashCode2 = (hashCode + (subscriptionId == null ? 0 : subscriptionId.hashCode())) * 31;
        GoalMeta goalMeta = this.goalMeta;
        int hashCode3 = (hashCode2 + (goalMeta == null ? 0 : goalMeta.hashCode())) * 31;
        Integer oldCost = this.oldCost;
        int hashCode4 = (hashCode3 + (oldCost == null ? 0 : oldCost.hashCode())) * 31;
        String discountType = this.discountType;
        int hashCode5 = (hashCode4 + (discountType == null ? 0 : discountType.hashCode())) * 31;
        Long discountValue = this.discountValue;
        int hashCode6 = (hashCode5 + (discountValue == null ? 0 : discountValue.hashCode())) * 31;
        Integer cost = this.cost;
        int hashCode7 = (hashCode6 + (cost == null ? 0 : cost.hashCode())) * 31;
        Integer monthsValidity = this.monthsValidity;
        int hashCode8 = (hashCode7 + (monthsValidity == null ? 0 : monthsValidity.hashCode())) * 31;
        String validityDurationType = this.validityDurationType;
        int hashCode9 = (hashCode8 + (validityDurationType != null ? validityDurationType.hashCode() : 0)) * 31;
        boolean shouldShowPerMonthInCTA = this.shouldShowPerMonthInCTA;
        return hashCode9 + (shouldShowPerMonthInCTA ? 1 : 0);
    }

    /**
     * Prints every field as name=value, and a null field prints as null.
     */
    public String toString() {
        return "CheapestSubscriptionOfGoal(price=" + this.price + ", subscriptionId=" + this.subscriptionId + ", goalMeta=" + this.goalMeta + ", oldCost=" + this.oldCost + ", discountType=" + this.discountType + ", discountValue=" + this.discountValue + ", cost=" + this.cost + ", monthsValidity=" + this.monthsValidity + ", validityDurationType=" + this.validityDurationType + ", shouldShowPerMonthInCTA=" + this.shouldShowPerMonthInCTA + ")";
    }
}
