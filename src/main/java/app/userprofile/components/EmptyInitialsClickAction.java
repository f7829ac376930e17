/*
 * A shared no-op callback whose INSTANCE is the click action for the initials avatar when the
 * caller leaves out onInitialsClick; invoke does nothing and returns Unit.
 */
package app.userprofile.components;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyInitialsClickAction extends Lambda implements Function0 {
   public static final EmptyInitialsClickAction INSTANCE = new EmptyInitialsClickAction();

   @Override
   public Object invoke() {
      run();
      return Unit.INSTANCE;
   }

   public EmptyInitialsClickAction() {
      super(0);
   }

   public final void run() {
   }
}
