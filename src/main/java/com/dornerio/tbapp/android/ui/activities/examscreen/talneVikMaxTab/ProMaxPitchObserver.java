/*
 * Adapts a Kotlin Function1 to a LiveData Observer by passing each new value to the function.
 * Equality and hashing go through the wrapped function, so two adapters around the same function
 * count as equal.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen.talneVikMaxTab;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ProMaxPitchObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public ProMaxPitchObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object o) {
        // Equal to any Observer that is also a FunctionAdapter with an equal delegate; a plain
        // Observer is never equal.
        return o instanceof Observer && o instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

}
