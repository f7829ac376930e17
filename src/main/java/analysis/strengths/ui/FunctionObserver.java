/*
 * Wraps a Kotlin one-argument function as an AndroidX LiveData Observer and passes each value
 * given to onChanged straight to that function. Equality and hashing both go through the wrapped
 * function, so two wrappers around the same function count as the same observer.
 */
package analysis.strengths.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {

    @NotNull
    public final Function1<? super T, Unit> function;

    public FunctionObserver(@NotNull Function1<? super T, Unit> function) {
        super();
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(T value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object o) {
        // Any object that is both an Observer and a FunctionAdapter is compared by its function
        // delegate, not only FunctionObserver instances; every other object is unequal.
        return (o instanceof Observer)
                && (o instanceof FunctionAdapter)
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
