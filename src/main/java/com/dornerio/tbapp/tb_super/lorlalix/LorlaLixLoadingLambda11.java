/*
 * Draws nothing. This singleton Function2 backs lambda11 in the singletons holder, and a call only
 * emits trace start and end events when tracing is on.
 */
package com.dornerio.tbapp.tb_super.lorlalix;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class LorlaLixLoadingLambda11 extends Lambda implements Function2 {
   public static final LorlaLixLoadingLambda11 INSTANCE = new LorlaLixLoadingLambda11();

   public LorlaLixLoadingLambda11() {
      // Arity 2: a Composer and an int of changed flags.
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // An argument of the wrong type, or a null changed value, throws here.
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   // Empty composable body: skips when unchanged, otherwise only emits trace events.
   public final void invoke(Composer $composer, int $changed) {
      // For $changed 8, 8 & 11 is 8, which is not 2, so the body runs. For $changed 2, the outcome
      // depends on whether the composer is skipping.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // -697442120 is the same key used for lambda11 in the holder's
            // composableLambdaInstance call.
            ComposerKt.traceEventStart(-697442120, $changed, -1, "com.dornerio.tbapp.tb_super.lorlalix.ComposableSingletons$GoalReviewsLoadingUIKt.lambda-11.<anonymous> (GoalReviewsLoadingUI.kt:206)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }
}
