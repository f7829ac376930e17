/*
 * Models the three outcomes of fetching goal page data: a failure holding the thrown Throwable, a
 * success holding a GSPTUIModel, and a loading marker shared through a single instance. The error
 * and success cases compare and hash by their one wrapped value, so two states built from equal
 * payloads are interchangeable as keys or when checking for a change.
 */
package app.goalpage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FetchState {

    public FetchState() {
    }

    public FetchState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class FetchError extends FetchState {
        public final Throwable error;

        public FetchError(Throwable error) {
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
            if (!(other instanceof FetchError)) {
                return false;
            }
            // Two errors are equal only when Intrinsics.areEqual says the Throwables are equal.
            if (Intrinsics.areEqual(this.error, ((FetchError) other).error)) {
                return true;
            }
            return false;
        }

        /**
         * Throwable inherits Object's equals and hashCode unless a subclass overrides them, so in
         * practice two FetchErrors match only when they wrap the very same exception object.
         */
        public int hashCode() {
            return this.error.hashCode();
        }

        public String toString() {
            // The text form starts with "Error" rather than the class name, and the success form
            // below starts with "Success".
            return "Error(error=" + this.error + ')';
        }
    }

    public static final class FetchSuccess extends FetchState {
        public final GSPTUIModel data;

        public FetchSuccess(GSPTUIModel data) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final GSPTUIModel getData() {
            return this.data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FetchSuccess)) {
                return false;
            }
            if (Intrinsics.areEqual(this.data, ((FetchSuccess) other).data)) {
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
     * FetchLoading keeps Object's identity equality, so a separately constructed FetchLoading is
     * not equal to INSTANCE.
     */
    public static final class FetchLoading extends FetchState {
        public static final FetchLoading INSTANCE = new FetchLoading();

        public FetchLoading() {
            super((DefaultConstructorMarker) null);
        }
    }
}
