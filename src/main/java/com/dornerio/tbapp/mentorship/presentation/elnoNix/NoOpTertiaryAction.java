/*
 * Zero-argument callback whose onInvoke is empty, so invoking it only returns Unit. Its INSTANCE
 * is one of the sample screen's no-op handlers.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpTertiaryAction extends Lambda<Unit> implements Function0<Unit> {
   public static final NoOpTertiaryAction INSTANCE = new NoOpTertiaryAction();

   public NoOpTertiaryAction() {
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
