package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import ignore.a0_2;

import lz0.a_2;

import mz0.s_2;

public final class NoOpAction extends s_2 implements a_2<a0_2> {
   public static final NoOpAction INSTANCE = new NoOpAction();

   public NoOpAction() {
      super(0);
   }

   @Override
   public a0_2 invoke() {
      onInvoke();
      return a0_2.a;
   }

   public final void onInvoke() {
   }
}
