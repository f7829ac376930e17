package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import kotlin.Unit;

import lz0.a_2;

import mz0.s_2;

/**
 * Third distinct empty zero-argument callback, filling the remaining handler slot in the preview.
 */
public final class NoOpTertiaryAction extends s_2<Unit> implements a_2<Unit> {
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
