/*
 * Adapts a Kotlin one-argument function into a LiveData Observer. Each onChanged value is passed
 * straight to the wrapped function, and the function's result is dropped. Equality and hashing
 * follow the wrapped function, so two adapters around the same function compare equal.
 */
package app.testlesson;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FunctionObserver implements Observer, FunctionAdapter {
   @NotNull
   public final Function1 function;

   public FunctionObserver(@NotNull Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final void onChanged(Object p1) {
      this.function.invoke(p1);
   }

   @Override
   public final boolean equals(Object other) {
      // Only another object that is both an Observer and a FunctionAdapter can match; the two
      // delegates are then compared with null-aware equality.
      if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
         return false;
      }

      return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @NotNull
   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }
}
