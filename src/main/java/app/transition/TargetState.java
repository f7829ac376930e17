/*
 * An immutable pair of an initial value and a target value of any type, compared by value. Two
 * instances are equal when both fields are equal, and null matches null.
 */
package app.transition;

import kotlin.jvm.internal.Intrinsics;

public final class TargetState<T> {
    public final T initial;
    public final T target;
    public final T getInitial() {
        return this.initial;
    }

    public final T getTarget() {
        return this.target;
    }

    public TargetState(T initial, T target) {
        this.initial = initial;
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TargetState)) {
            return false;
        }
        // The raw cast skips the generic type, so pairs whose values are equal count as equal
        // whatever T each instance was declared with.
        TargetState targetState = (TargetState)other;
        if (!Intrinsics.areEqual(this.initial, targetState.initial)) {
            return false;
        }
        return Intrinsics.areEqual(this.target, targetState.target);
    }

    @Override
    public int hashCode() {
        T t = this.initial;
        int n = t == null ? 0 : t.hashCode();
        T t2 = this.target;
        int n2 = 0;
        if (t2 != null) {
            n2 = t2.hashCode();
        }
        // The field hashes combine as initial * 31 + target, with null counted as 0. For Integer
        // values 2 and 3, this gives 2 * 31 + 3 = 65.
        return n * 31 + n2;
    }

    @Override
    public String toString() {
        return "TargetState(initial=" + this.initial + ", target=" + this.target + ')';
    }
}
