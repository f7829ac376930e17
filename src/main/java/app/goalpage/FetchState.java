package app.goalpage;

import mz0.j_2;
import mz0.r_2;

public abstract class FetchState {

    public FetchState() {
    }

    public FetchState(j_2 defaultConstructorMarker) {
        this();
    }

    /**
     * FetchError's toString prints "Error(...)" and FetchSuccess prints "Success(...)", dropping
     * the Fetch prefix from the class names.
     */
    public static final class FetchError extends FetchState {
        public final Throwable error;

        public FetchError(Throwable error) {
            super((j_2) null);
            // error must not be null, because hashCode dereferences it without a guard.
            r_2.j(error, "error");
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
            // Two errors are equal only when r_2.e says the Throwables are equal.
            if (r_2.e(this.error, ((FetchError) other).error)) {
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

    public static final class FetchSuccess extends FetchState {
        public final GSPTUIModel data;

        public FetchSuccess(GSPTUIModel data) {
            super((j_2) null);
            // data must not be null, because hashCode dereferences it without a guard.
            r_2.j(data, "data");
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
            if (r_2.e(this.data, ((FetchSuccess) other).data)) {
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

    public static final class FetchLoading extends FetchState {
        /**
         * FetchLoading has no equals override, so it compares by identity. Code should use the
         * shared INSTANCE, because a second FetchLoading built with new would not equal it.
         */
        public static final FetchLoading INSTANCE = new FetchLoading();

        public FetchLoading() {
            super((j_2) null);
        }
    }
}
