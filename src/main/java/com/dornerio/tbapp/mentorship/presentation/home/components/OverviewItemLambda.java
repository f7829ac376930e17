/*
 * Emits a single lazy-list item: a thin rounded vertical bar, 1 dp wide and 46 dp tall, drawn as a
 * `Spacer`. The generic `invoke` casts its arguments and calls the typed `invoke`. That method
 * either skips, or emits the `Spacer` between trace start and end markers.
 */
package com.dornerio.tbapp.mentorship.presentation.home.components;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.ui.theme.ColorPalette;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.MaterialTheme;

import androidx.compose.foundation.layout.SizeKt;

public final class OverviewItemLambda extends Lambda implements Function3 {
   public static final OverviewItemLambda INSTANCE = new OverviewItemLambda();

   public OverviewItemLambda() {
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$item, "$this$item");
      // When the change flags and the composer both allow skipping, no `Spacer` is emitted and
      // `skipToGroupEnd` keeps the previous output.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-795644445, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.home.components.ComposableSingletons$MentorshipHomeOverviewComponentKt.lambda-1.<anonymous> (MentorshipHomeOverviewComponent.kt:122)");
         }

         // Height 46 dp and width 1 dp, coloured with `swatch202` of the current theme colours, on
         // a 4 dp rounded-corner shape; the `Spacer` has no content, so this modifier is its whole
         // appearance.
         Modifier modifier = LayoutValues.background(LayoutValues.width(LayoutValues.height(Modifier.Companion, LayoutValues.dp((float)46)), LayoutValues.dp((float)1)), ColorPalette.swatch202(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), LayoutValues.roundedCornerShape(LayoutValues.dp((float)4)));
         SpacerKt.Spacer(modifier, $composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }
}
