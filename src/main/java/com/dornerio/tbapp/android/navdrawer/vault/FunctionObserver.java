/*
 * Wraps a one-argument Kotlin function as an androidx Observer, calling it with each emitted value
 * and discarding its return value. Equality and hashing follow the wrapped function.
 */
package com.dornerio.tbapp.android.navdrawer.vault;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/** Lets a Kotlin function act as a LiveData observer. */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }

    /**
     * Any Observer that is also a FunctionAdapter can be equal, even one of another class, when
     * its delegate equals this one's.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Objects.equals(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares the same delegate; a null function makes this throw.
        return getFunctionDelegate().hashCode();
    }
}
