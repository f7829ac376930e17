/*
 * Describes the assignment screen as one of three states: Loading, a shared instance with no data;
 * Success, which wraps an AllAssignmentUiModel; and Error, which wraps a Throwable. Success and
 * Error build equals, hashCode and toString from their single payload. Both reject a null payload
 * when constructed, so that payload is never null later.
 */
package com.dornerio.tbapp.base_select_module.normeRa;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keep tells shrinking tools such as R8 to leave this class and its nested states in place and
 * unrenamed.
 */
@Keep
public abstract class AllAssignmentUiState {
    public static final int $stable = 0;

    private AllAssignmentUiState() {
    }

    public AllAssignmentUiState(DefaultConstructorMarker marker) {
        this();
    }

    public final static class Success extends AllAssignmentUiState {
        public final AllAssignmentUiModel data;

        public Success(AllAssignmentUiModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final AllAssignmentUiModel getData() {
            return data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Success)) return false;

            Success success = (Success) other;

            if (!Intrinsics.areEqual(data, success.data)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return data.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + data + ")";
        }

    }

    public final static class Loading extends AllAssignmentUiState {
        /**
         * Loading keeps Object's identity equality, so a comparison through equals matches only
         * this same instance.
         */
        public final static Loading INSTANCE = new Loading();
    }

    public final static class Error extends AllAssignmentUiState {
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

            // Throwable does not override equals, so two Error states are equal only when they
            // wrap the same exception object; a matching message is not enough.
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
