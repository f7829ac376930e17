/*
 * Placeholder row for a lazy list item. It draws two 258 dp wide Shimmer calls separated by a 16
 * dp spacer, using the empty lambda1 and lambda2 bodies as their content. The holder class wraps
 * its shared INSTANCE as lambda3, typed with a LazyItemScope receiver. The two shimmers read their
 * content through the holder's getters, so they depend on that class having been initialized.
 */
package com.dornerio.tbapp.norreren.presentation;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;

import custom.ShimmerKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class BookDetailsLambda3 extends Lambda implements Function3 {
   public static final BookDetailsLambda3 INSTANCE = new BookDetailsLambda3();

   public BookDetailsLambda3() {
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   /**
    * With $changed 16, 16 & 81 is 16, so a skipping composer skips the whole row. Any other value
    * under the mask, such as 0, runs the body.
    */
   public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
      // Skip when the inputs are unchanged and the composer allows skipping
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-115190294, $changed, -1, "com.dornerio.tbapp.norreren.presentation.ComposableSingletons$BookDetailsScreenKt.lambda-3.<anonymous> (BookDetailsScreen.kt:255)");
         }

         Modifier.Companion companion5 = Modifier.Companion;
         Modifier shimmerModifier = LayoutValues.width(companion5, LayoutValues.dp(258));
         float shimmerPadding = LayoutValues.dp(14);
         // The first shimmer gets 14 dp as its second argument, and its content is lambda1, which
         // draws nothing itself.
         ShimmerKt.Shimmer(shimmerModifier, shimmerPadding, null, ComposableSingletons$BookDetailsScreenKt.INSTANCE.getLambda1(), $composer, 3126, 4);
         // This spacer gives the 16 dp horizontal gap between the two placeholders.
         SpacerKt.Spacer(LayoutValues.width(companion5, LayoutValues.dp(16)), $composer, 6);
         // The second shimmer has the same width as the first but passes 0 for the second
         // argument, and its content is lambda2.
         ShimmerKt.Shimmer(LayoutValues.width(companion5, LayoutValues.dp(258)), 0.0F, null, ComposableSingletons$BookDetailsScreenKt.INSTANCE.getLambda2(), $composer, 3078, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }
}
