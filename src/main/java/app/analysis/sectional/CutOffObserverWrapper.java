/*
 * Adapts a Kotlin one-argument function to an AndroidX LiveData Observer by forwarding each
 * emitted value to that function. Equality and the hash code follow the wrapped function, so two
 * wrappers around the same function instance are treated as the same entry by any collection keyed
 * on observers.
 */
package app.analysis.sectional;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;


public final class CutOffObserverWrapper implements Observer, FunctionAdapter {

        public final Function1 function;

        public CutOffObserverWrapper(Function1 function) {
            // A null function fails here, at construction, rather than at the first onChanged.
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
        public final boolean equals(Object other) {
            // Only an object that is both an Observer and a FunctionAdapter can be equal. The
            // delegates are compared, not the wrappers themselves.
            if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }
