/*
 * Zero-argument callback with an empty body that always returns Unit. Its INSTANCE fills another
 * handler slot of the sample submitted-subtask screen.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpSecondaryAction extends Lambda<Unit> implements Function0<Unit> {
   public static final NoOpSecondaryAction INSTANCE = new NoOpSecondaryAction();

   public NoOpSecondaryAction() {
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
