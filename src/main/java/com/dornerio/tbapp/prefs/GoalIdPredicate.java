package com.dornerio.tbapp.prefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * Lambda predicate for matching BestCouponPopupData by goal ID.
 * Used to remove the entries of a goal before adding its new coupon data.
 */
public final class GoalIdPredicate extends Lambda<Boolean> implements Function1<SuperCouponSingleton.BestCouponPopupData, Boolean> {
    /**
     * The goal id that entries must equal for this predicate to return true.
     */
    public final String goalId;

    public GoalIdPredicate(String goalId) {
        // An arity of 1 marks this as a one-argument function.
        super(1);
        this.goalId = goalId;
    }

    @Override
    public final Boolean invoke(SuperCouponSingleton.BestCouponPopupData bestCouponPopupData) {
        Intrinsics.checkNotNullParameter(bestCouponPopupData, "bestCouponPopupData");
        // Comparison is null-safe; a null goal id matches only entries whose goal id is also null.
        return Intrinsics.areEqual(bestCouponPopupData.getGoalId(), goalId);
    }
}
