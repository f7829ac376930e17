/*
 * Models the state of loading a SwotUiModel: a success wrapping the model, a shared loading
 * marker, and an error wrapping the Throwable that ended the load. It has the same shape as
 * FetchState, with the success and error cases comparing and hashing only their single wrapped
 * value.
 */
package app.goalpage;

import analysis.ui.SwotUiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoadState {

    public LoadState() {
    }

    public LoadState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class LoadSuccess extends LoadState {
        public final SwotUiModel data;

        /**
         * Throws through checkNotNullParameter on null data, so hashCode can call data.hashCode
         * without a null test.
         */
        public LoadSuccess(SwotUiModel data) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final SwotUiModel getData() {
            return this.data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadSuccess)) {
                return false;
            }
            if (Intrinsics.areEqual(this.data, ((LoadSuccess) other).data)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return this.data.hashCode();
        }

        public String toString() {
            return "Success(data=" + this.data + ')';
        }
    }

    /**
     * LoadLoading keeps Object's identity equality and toString, so only INSTANCE compares equal
     * to INSTANCE.
     */
    public static final class LoadLoading extends LoadState {
        public static final LoadLoading INSTANCE = new LoadLoading();

        public LoadLoading() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class LoadError extends LoadState {
        public final Throwable error;

        public LoadError(Throwable error) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public final Throwable getError() {
            return this.error;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadError)) {
                return false;
            }
            // With Throwable's inherited equals, this holds only when both states wrap the same
            // exception object, unless the Throwable subclass overrides equals.
            if (Intrinsics.areEqual(this.error, ((LoadError) other).error)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return this.error.hashCode();
        }

        public String toString() {
            return "Error(error=" + this.error + ')';
        }
    }
}
