/*
 * Models three screen states for goal analytics and leaderboard: loading, success carrying a
 * SuperGoalAnalyticsAndLeaderboardUIModel, and error carrying a Throwable. Each nested subclass
 * calls super(null), which reaches the private no-argument constructor through the public marker
 * constructor. Success and error compare, hash and print by their single payload, so two states
 * holding equal payloads are equal.
 */
package com.dornerio.tbapp.base_tb_super.analytics.models;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class SuperGoalAnalyticsAndLeaderboardUiState {
    public static final int $stable = 0;

    private SuperGoalAnalyticsAndLeaderboardUiState() {}

    public static final class LoadingState extends SuperGoalAnalyticsAndLeaderboardUiState {
        /**
         * Shared instance for the loading state. LoadingState does not override equals, so
         * comparisons fall back to identity.
         */
        public static final LoadingState INSTANCE = new LoadingState();

        public LoadingState() {
            super(null);
        }
    }

    public static final class SuccessState extends SuperGoalAnalyticsAndLeaderboardUiState {
        public final SuperGoalAnalyticsAndLeaderboardUIModel data;

        public SuccessState(SuperGoalAnalyticsAndLeaderboardUIModel data) {
            super(null);
            // Rejects null at construction, which lets hashCode and toString use data without a
            // null check.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final SuperGoalAnalyticsAndLeaderboardUIModel getData() {
            return data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuperGoalAnalyticsAndLeaderboardUiState.SuccessState)) {
                return false;
            }
            SuperGoalAnalyticsAndLeaderboardUiState.SuccessState successState = (SuperGoalAnalyticsAndLeaderboardUiState.SuccessState) obj;
            // Intrinsics.areEqual checks for null and then calls equals, so equality here depends
            // on the model's own equals.
            if (!Intrinsics.areEqual(this.data, successState.data)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    public static final class ErrorState extends SuperGoalAnalyticsAndLeaderboardUiState {
        public final Throwable error;

        public ErrorState(Throwable error) {
            super(null);
            // Refuses null. Equality below relies on the throwable's equals, so unless its type
            // overrides that, two separate exceptions with the same message are unequal.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public final Throwable getError() {
            return this.error;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuperGoalAnalyticsAndLeaderboardUiState.ErrorState)) {
                return false;
            }
            SuperGoalAnalyticsAndLeaderboardUiState.ErrorState errorState = (SuperGoalAnalyticsAndLeaderboardUiState.ErrorState) obj;
            if (!Intrinsics.areEqual(this.error, errorState.error)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public String toString() {
            return "Error(error=" + this.error + ")";
        }
    }

    /**
     * Accepts and ignores the marker. Passing null, as every nested subclass does, selects this
     * constructor, which then delegates to the private one.
     */
    public SuperGoalAnalyticsAndLeaderboardUiState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
