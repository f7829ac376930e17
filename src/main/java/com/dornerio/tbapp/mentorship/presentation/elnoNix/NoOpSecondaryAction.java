package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import kotlin.Unit;

import lz0.a_2;

import mz0.s_2;

/**
 * Second distinct empty zero-argument callback, passed to a separate handler slot in the preview.
 */
public final class NoOpSecondaryAction extends s_2<Unit> implements a_2<Unit> {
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
