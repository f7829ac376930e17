/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that hands each value to that
 * function. Two adapters compare equal, and hash alike, when they wrap equal functions.
 */
package com.dornerio.tbapp.onboarding.versionC.requestexam;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RequestNewExamRvFragment$FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public RequestNewExamRvFragment$FunctionObserver(Function1 function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        /**
         * Passes the emitted value through unchanged and discards the function's return value.
         */
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }

        /**
         * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, even
         * when it is a different class.
         */
        public final boolean equals(Object other) {
            return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;
        }

        public final int hashCode() {
            return this.getFunctionDelegate().hashCode();
        }
    }
