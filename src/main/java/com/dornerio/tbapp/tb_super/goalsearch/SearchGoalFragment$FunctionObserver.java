/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: onChanged forwards each value to
 * the wrapped function and drops its return value. The fragment wraps its result handlers in this
 * class when it observes the view model.
 */
package com.dornerio.tbapp.tb_super.goalsearch;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SearchGoalFragment$FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public SearchGoalFragment$FunctionObserver(Function1 function12) {
        Intrinsics.checkNotNullParameter(function12, "function");
        this.function = function12;
    }

    /**
     * Two adapters are equal when they wrap equal functions, and hashCode follows the same
     * function, so separate wrappers around one function compare equal and hash alike.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
