package com.dornerio.tbapp.onboarding.versionC;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * Adapts a one-argument function into a LiveData-style observer, forwarding each changed value
 * unchanged.
 */
public final class FunctionObserver implements Observer, FunctionAdapter{
    public final Function1 function;
    
    
    public FunctionObserver(Function1 function){
        this.function = function;
    }

    /**
     * Get the function being delegated to.
     *
     * @return the function this instance is delegating to.
     */
    @Override
    public final Function<?> getFunctionDelegate() {
        return function;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onChanged(Object anObject) {
        // The function's return value is discarded.
        function.invoke(anObject);
    }
    
    
    /**
     * Two instances are equal when the other object is also an observer
     * delegating to a function and both delegate to equal functions.
     * 
     * @param obj the object to compare to
     * @return true only if the function can be matched to obj's function
     */
    @Override
    final public boolean equals(Object obj)
    {
        // Matches any observer that also exposes a function delegate, not only this class, so
        // observers wrapping equal functions are treated as the same registration.
        if (!(obj instanceof Observer && obj instanceof FunctionAdapter)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter)obj).getFunctionDelegate());
    }

    /**
     * We identify on equality according to the underlying function, so dispatch the underlying function's
     * hash code in return.
     *
     * @return the hash code of the underlying function
     */
    @Override
    final public int hashCode() {
        // A null function would throw here, although equals would handle it.
        return getFunctionDelegate().hashCode();
    }


}
