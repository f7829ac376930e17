/*
 * Provides one shared Kotlin zero-argument function object whose invoke runs an empty body and
 * returns Unit, usable wherever a non-null Function0 callback is required.
 */
package masterclass.landing.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Click handler that does nothing.
public final class EmptyClickAction extends Lambda implements Function0 {
   public static final EmptyClickAction INSTANCE = new EmptyClickAction();

   public EmptyClickAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.invoke_2();
      return Unit.INSTANCE;
   }

   public final void invoke_2() {
   }
}
