/*
 * Models the three states an analytics and leaderboard screen can be in: loading, loaded with an
 * AnalyticsandLeaderboardUIModel, or failed with a Throwable. The only constructor reachable from
 * outside takes a DefaultConstructorMarker and delegates to the private one; the nested variants
 * all pass null to it. Success and Error compare, hash and print by their single field, so states
 * built from equal values count as equal. LoadingState keeps identity equality and is shared
 * through its instance.
 */
package com.dornerio.tbapp.base_select_module.analytics.ui;

import androidx.annotation.Keep;

import com.dornerio.tbapp.base_select_module.analytics.model.AnalyticsandLeaderboardUIModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class AnalyticsandLeaderboardUIState {
    public static final int $stable = 0;

    public AnalyticsandLeaderboardUIState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private AnalyticsandLeaderboardUIState() {
    }

    public static final class LoadingState extends AnalyticsandLeaderboardUIState {
        /**
         * Shared loading state; equals matches only this object, since LoadingState does not
         * override equals.
         */
        public static final AnalyticsandLeaderboardUIState.LoadingState instance = new AnalyticsandLeaderboardUIState.LoadingState();

        public LoadingState() {
            super(null);
        }
    }

    public static final class SuccessState extends AnalyticsandLeaderboardUIState {

        public final AnalyticsandLeaderboardUIModel data;

        public SuccessState(AnalyticsandLeaderboardUIModel analyticsandLeaderboardUIModel) {
            super(null);
            // A null model throws here, so data is never null and hashCode can call it directly.
            Intrinsics.checkNotNullParameter(analyticsandLeaderboardUIModel, "data");
            this.data = analyticsandLeaderboardUIModel;
        }

        public final AnalyticsandLeaderboardUIModel getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, ((SuccessState) obj).data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            // Prints as Success(data=...) using the model's own toString.
            return "Success(data=" + this.data + ')';
        }
    }

    public static final class ErrorState extends AnalyticsandLeaderboardUIState {

        public final Throwable error;

        public ErrorState(Throwable error) {
            super(null);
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
            if (!(obj instanceof ErrorState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, ((ErrorState) obj).error)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public String toString() {
            return "Error(error=" + this.error + ')';
        }
    }
}
