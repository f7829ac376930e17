/*
 * Zero-argument callback that does nothing and returns Unit. Its shared INSTANCE is passed as a
 * placeholder handler to the sample submitted-subtask screen.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
   public static final NoOpAction INSTANCE = new NoOpAction();

   public NoOpAction() {
      super(0);
   }

   @Override
   public Unit invoke() {
      onInvoke();
      return Unit.INSTANCE;
   }

   public final void onInvoke() {
   }
}
