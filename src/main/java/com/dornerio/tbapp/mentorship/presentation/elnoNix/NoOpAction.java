package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import kotlin.Unit;

import lz0.a_2;

import mz0.s_2;

public final class NoOpAction extends s_2<Unit> implements a_2<Unit> {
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
