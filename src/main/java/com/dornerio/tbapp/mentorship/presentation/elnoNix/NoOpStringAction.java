package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import kotlin.Unit;

import lz0.p_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Empty two-string callback for the preview. Only the first argument is null-checked.
 */
public final class NoOpStringAction extends s_2<Unit> implements p_2<String, String, Unit> {
   public static final NoOpStringAction INSTANCE = new NoOpStringAction();

   public NoOpStringAction() {
      super(2);
   }

   public final void accept(String first, String second) {
      // A null first argument fails here even though the value is otherwise ignored.
      r_2.j(first, "<anonymous parameter 0>");
   }

   @Override
   public Unit invoke(String first, String second) {
      accept(first, second);
      return Unit.INSTANCE;
   }
}
