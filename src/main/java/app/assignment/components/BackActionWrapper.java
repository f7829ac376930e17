/*
 * Zero-argument callback that forwards each invocation to the onBack it was built with. The top
 * app bar remembers one instance per onBack.
 */
package app.assignment.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BackActionWrapper extends Lambda implements Function0 {
   public final Function0<Unit> onBack;

   public BackActionWrapper(Function0<Unit> onBack) {
      super(0);
      this.onBack = onBack;
   }

   @Override
   public Object invoke() {
      perform();
      return Unit.INSTANCE;
   }

   public final void perform() {
      this.onBack.invoke();
   }

}
