/*
 * Composable body with no parameters that draws nothing. It either brackets an empty trace section
 * or skips to the end of its group. The holder class wraps its shared INSTANCE as lambda13.
 */
package com.dornerio.tbapp.norreren.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class BookDetailsLambda13 extends Lambda implements Function2 {
   public static final BookDetailsLambda13 INSTANCE = new BookDetailsLambda13();

   public BookDetailsLambda13() {
      // Arity 2 tells the Lambda base class that the function takes a Composer and an int of
      // changed flags.
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // Skip when the inputs are unchanged and the composer allows skipping
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1677303316, $changed, -1, "com.dornerio.tbapp.norreren.presentation.ComposableSingletons$BookDetailsScreenKt.lambda-13.<anonymous> (BookDetailsScreen.kt:367)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }
}
