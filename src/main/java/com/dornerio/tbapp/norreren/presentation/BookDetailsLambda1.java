/*
 * Composable body with no parameters that emits no UI. When it runs it only opens and closes a
 * trace section, and when the composer can skip it jumps to the group end instead. The holder
 * class wraps its shared INSTANCE as lambda1, and the first Shimmer in BookDetailsLambda3 takes it
 * as content.
 */
package com.dornerio.tbapp.norreren.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class BookDetailsLambda1 extends Lambda implements Function2 {
   public static final BookDetailsLambda1 INSTANCE = new BookDetailsLambda1();

   public BookDetailsLambda1() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   /**
    * The mask keeps bits 0, 1 and 3 of $changed. With $changed 2, 2 & 11 is 2, so a skipping
    * composer skips. With 0, 0 & 11 is 0, which is not 2, so the body runs.
    */
   public final void invoke(Composer $composer, int $changed) {
      // Skip when the inputs are unchanged and the composer allows skipping
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(255690668, $changed, -1, "com.dornerio.tbapp.norreren.presentation.ComposableSingletons$BookDetailsScreenKt.lambda-1.<anonymous> (BookDetailsScreen.kt:260)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }
}
