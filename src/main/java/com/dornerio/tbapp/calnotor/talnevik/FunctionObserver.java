/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, passing each onChanged value
 * straight to the function. Equality and hashing go by the wrapped function. Two wrappers around
 * the same function therefore compare equal and hash alike, and so does any other Observer that is
 * also a FunctionAdapter with an equal delegate.
 */
package com.dornerio.tbapp.calnotor.talnevik;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object o) {
        this.function.invoke(o);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
