/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so EducatorsActivity can observe
 * with lambdas. Each onChanged value is passed straight to the wrapped function. Equality and
 * hashing follow the wrapped function, so two adapters around the same function count as the same
 * observer.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        // Another object is equal only if it is both an Observer and a FunctionAdapter and wraps
        // an equal function.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            isEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
