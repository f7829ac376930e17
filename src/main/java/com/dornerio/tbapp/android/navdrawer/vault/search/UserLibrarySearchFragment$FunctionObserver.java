/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each changed value is passed to
 * the function, and the function is also returned as the delegate.
 */
package com.dornerio.tbapp.android.navdrawer.vault.search;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class UserLibrarySearchFragment$FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public UserLibrarySearchFragment$FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another Observer that is also a FunctionAdapter with an equal delegate;
        // hashCode uses the same delegate, so equal observers hash alike.
        return !(obj instanceof Observer) || !(obj instanceof FunctionAdapter) ? false : Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
