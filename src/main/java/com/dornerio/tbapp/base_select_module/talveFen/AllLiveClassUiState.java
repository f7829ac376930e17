/*
 * Describes the live-class screen as Loading, Success carrying one LiveClassItem, or Error
 * carrying a Throwable. The two states that carry a value check it for null when built. They then
 * base equals, hashCode and toString on that value, so two Success states with equal items can
 * stand in for each other. Loading is used through one shared instance.
 */
package com.dornerio.tbapp.base_select_module.talveFen;

import androidx.annotation.Keep;

import talvefen.LiveClassItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class AllLiveClassUiState {
    public static final int $stable = 0;

    private AllLiveClassUiState() {
    }

    /**
     * Ignores its marker argument and delegates to the private constructor; it adds no state.
     */
    public AllLiveClassUiState(DefaultConstructorMarker marker) {
        this();
    }

    public final static class Loading extends AllLiveClassUiState {
        public final static Loading INSTANCE = new Loading();
    }

    public final static class Success extends AllLiveClassUiState {
        public final LiveClassItem data;

        public Success(LiveClassItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final LiveClassItem getData() {
            return data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Success)) return false;

            Success success = (Success) other;

            // Equality rests entirely on LiveClassItem.equals; if that type uses identity
            // equality, only the same item object matches.
            if (!Intrinsics.areEqual(data, success.data)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // data is never null here, because the constructor rejects a null item.
            return data.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + data + ")";
        }
    }

    public final static class Error extends AllLiveClassUiState {
        public final Throwable error;

        public Error(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public final Throwable getError() {
            return error;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Error)) return false;

            Error error1 = (Error) other;

            // Throwable keeps identity equality, so two Error states match only when they wrap one
            // and the same exception object.
            if (!Intrinsics.areEqual(error, error1.error)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }

        @Override
        public String toString() {
            return "Error(error=" + error + ")";
        }
    }

}
