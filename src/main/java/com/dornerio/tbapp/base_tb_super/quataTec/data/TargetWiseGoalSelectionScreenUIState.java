/*
 * Immutable state for a goal selection screen: an optional loaded model, a loading flag, an
 * optional error, and two flags about recommended goals, their end and their own loading. New
 * states are made through copy or copyWithDefaults, since all fields are final. equals and
 * hashCode use all five values, so two states with equal contents are equal and hash alike.
 */
package com.dornerio.tbapp.base_tb_super.quataTec.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TargetWiseGoalSelectionScreenUIState {
    public final TargetWiseGoalSelectionUIModel success;
    public final boolean loading;
    public final Throwable error;
    public final boolean endOfRecommendedGoals;
    public final boolean recommendedGoalsLoading;

    public TargetWiseGoalSelectionScreenUIState() {
        // Mask 31 sets all five default bits, so this gives a null model, false, a null error,
        // false and false.
        this(null, false, null, false, false, 31, null);
    }

    public TargetWiseGoalSelectionScreenUIState(TargetWiseGoalSelectionUIModel success, boolean loading, Throwable error, boolean endOfRecommendedGoals, boolean recommendedGoalsLoading) {
        this.success = success;
        this.loading = loading;
        this.error = error;
        this.endOfRecommendedGoals = endOfRecommendedGoals;
        this.recommendedGoalsLoading = recommendedGoalsLoading;
    }

    // Bits of mask select which values are taken from state instead of the arguments
    public static TargetWiseGoalSelectionScreenUIState copyWithDefaults(TargetWiseGoalSelectionScreenUIState state, TargetWiseGoalSelectionUIModel success, boolean loading, Throwable error, boolean endOfRecommendedGoals, boolean recommendedGoalsLoading, int mask, Object marker) {
        if ((mask & 1) != 0) {
            success = state.success;
        }
        if ((mask & 2) != 0) {
            loading = state.loading;
        }
        boolean newLoading = loading;
        if ((mask & 4) != 0) {
            error = state.error;
        }
        Throwable newError = error;
        if ((mask & 8) != 0) {
            endOfRecommendedGoals = state.endOfRecommendedGoals;
        }
        boolean newEndOfRecommendedGoals = endOfRecommendedGoals;
        if ((mask & 16) != 0) {
            recommendedGoalsLoading = state.recommendedGoalsLoading;
        }
        // The result is always a new instance; state itself is not changed.
        return state.copy(success, newLoading, newError, newEndOfRecommendedGoals, recommendedGoalsLoading);
    }

    public final TargetWiseGoalSelectionScreenUIState copy(TargetWiseGoalSelectionUIModel success, boolean loading, Throwable error, boolean endOfRecommendedGoals, boolean recommendedGoalsLoading) {
        return new TargetWiseGoalSelectionScreenUIState(success, loading, error, endOfRecommendedGoals, recommendedGoalsLoading);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetWiseGoalSelectionScreenUIState)) {
            return false;
        }
        TargetWiseGoalSelectionScreenUIState targetWiseGoalSelectionScreenUIState = (TargetWiseGoalSelectionScreenUIState) obj;
        // Model and error are compared with null-safe equals, and the three flags by value.
        return Intrinsics.areEqual(this.success, targetWiseGoalSelectionScreenUIState.success) && this.loading == targetWiseGoalSelectionScreenUIState.loading && Intrinsics.areEqual(this.error, targetWiseGoalSelectionScreenUIState.error) && this.endOfRecommendedGoals == targetWiseGoalSelectionScreenUIState.endOfRecommendedGoals && this.recommendedGoalsLoading == targetWiseGoalSelectionScreenUIState.recommendedGoalsLoading;
    }

    public final boolean getEndOfRecommendedGoals() {
        return this.endOfRecommendedGoals;
    }

    public final Throwable getError() {
        return this.error;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final boolean getRecommendedGoalsLoading() {
        return this.recommendedGoalsLoading;
    }

    public final TargetWiseGoalSelectionUIModel getSuccess() {
        return this.success;
    }

    @Override
    public int hashCode() {
        // Combines the five values with the multiply-by-31 scheme, with nulls and false counting
        // as 0, so the default state hashes to 0 and equal states hash alike.
        TargetWiseGoalSelectionUIModel targetWiseGoalSelectionUIModel = this.success;
        int hashCode = (targetWiseGoalSelectionUIModel == null ? 0 : targetWiseGoalSelectionUIModel.hashCode()) * 31;
        int withLoading = (hashCode + (this.loading ? 1 : 0)) * 31;
        Throwable th = this.error;
        int errorHash = th != null ? th.hashCode() : 0;
        int withFlags = (((withLoading + errorHash) * 31) + (this.endOfRecommendedGoals ? 1 : 0)) * 31;
        return withFlags + (this.recommendedGoalsLoading ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists every field by name, using each value's own string form and printing null as null.
        return "TargetWiseGoalSelectionScreenUIState(success=" + this.success + ", loading=" + this.loading + ", error=" + this.error + ", endOfRecommendedGoals=" + this.endOfRecommendedGoals + ", recommendedGoalsLoading=" + this.recommendedGoalsLoading + ')';
    }

    /**
     * Used when some arguments are omitted: each set mask bit replaces that argument with its
     * default, null for objects and false for flags, using the same bit order as copyWithDefaults.
     */
    public TargetWiseGoalSelectionScreenUIState(TargetWiseGoalSelectionUIModel success, boolean loading, Throwable error, boolean endOfRecommendedGoals, boolean recommendedGoalsLoading, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : success, (mask & 2) != 0 ? false : loading, (mask & 4) != 0 ? null : error, (mask & 8) != 0 ? false : endOfRecommendedGoals, (mask & 16) != 0 ? false : recommendedGoalsLoading);
    }
}
