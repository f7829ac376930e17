/*
 * Two-string callback that ignores both arguments and returns Unit. Its shared INSTANCE stands in
 * for a string-pair handler on the sample submitted-subtask screen.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringAction extends Lambda<Unit> implements Function2<String, String, Unit> {
   public static final NoOpStringAction INSTANCE = new NoOpStringAction();

   public NoOpStringAction() {
      super(2);
   }

   public final void accept(String first, String second) {
      // Only the first argument is null-checked: a null first value throws, while a null second
      // value is accepted.
      Intrinsics.checkNotNullParameter(first, "<anonymous parameter 0>");
   }

   @Override
   public Unit invoke(String first, String second) {
      accept(first, second);
      return Unit.INSTANCE;
   }
}
