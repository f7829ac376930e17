/*
 * Screen state for the all-items page, taking one of three forms: loading, loaded with a page
 * model, or failed with a Throwable. The abstract base holds no fields. Each subclass passes null
 * to the marker constructor, which only delegates to the no-argument one.
 */
package app.goal.allliveseries;

import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.model.GoalAllCaltaZaPageModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class GoalAllCaltaZaState {
    public GoalAllCaltaZaState() {
    }

    public GoalAllCaltaZaState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * LoadingState keeps identity equality, so only INSTANCE equals INSTANCE. A second object made
     * with the public constructor compares unequal to it.
     */
    public static final class LoadingState extends GoalAllCaltaZaState {
        public static final LoadingState INSTANCE = new LoadingState();

        public LoadingState() {
            super(null);
        }
    }

    public static final class Loaded extends GoalAllCaltaZaState {
        public final GoalAllCaltaZaPageModel allCaltaZaPageModel;

        public final GoalAllCaltaZaPageModel getAllCaltaZaPageModel() {
            return this.allCaltaZaPageModel;
        }

        /**
         * A null page model throws here, so getAllCaltaZaPageModel never returns null.
         */
        public Loaded(GoalAllCaltaZaPageModel allCaltaZaPageModel) {
            super(null);
            Intrinsics.checkNotNullParameter(allCaltaZaPageModel, "allCaltaZaPageModel");
            this.allCaltaZaPageModel = allCaltaZaPageModel;
        }

        /**
         * Equality and the hash defer to the page model's own equals and hashCode, so two Loaded
         * states match only as far as their models do.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loaded)) {
                return false;
            }
            Loaded loaded = (Loaded) other;
            if (!Intrinsics.areEqual(this.allCaltaZaPageModel, loaded.allCaltaZaPageModel)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.allCaltaZaPageModel.hashCode();
        }

        public String toString() {
            return "Data(allCaltaZaPageModel=" + this.allCaltaZaPageModel + ')';
        }
    }

    public static final class ErrorState extends GoalAllCaltaZaState {
        public final Throwable error;

        public final Throwable getError() {
            return this.error;
        }

        public ErrorState(Throwable error) {
            super(null);
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        /**
         * Throwable does not override equals. Unless a subclass of it does, two ErrorStates are
         * equal only when they wrap the same exception object.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorState)) {
                return false;
            }
            ErrorState errorState = (ErrorState) other;
            if (!Intrinsics.areEqual(this.error, errorState.error)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.error.hashCode();
        }

        public String toString() {
            return "Error(error=" + this.error + ')';
        }
    }
}
