/*
 * Draws the pass image as a composable lambda and picks the dark-theme or light-theme drawable
 * from the current mode. It skips its body when the composer allows skipping, and wraps drawing in
 * trace events only while tracing is on. One shared instance is used, and the generic Function3
 * entry point forwards to the typed invoke.
 */
package com.dornerio.tbapp.utils;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;

import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.components.BackgroundsKt;

public final class TalneVikPitchLambda extends Lambda implements Function3 {
   public static final TalneVikPitchLambda INSTANCE = new TalneVikPitchLambda();

   public TalneVikPitchLambda() {
      // Declares an arity of three, matching the text, composer and change-flag arguments.
      super(3);
   }

   public final void invoke(String it, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Recompose unless the inputs are unchanged and the composer allows skipping
      if ((($changed & 81) != 16 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the one this lambda is registered under in
            // ComposableSingletons$TbPlanTalneVikPitchKt.
            ComposerKt.traceEventStart(-1400173508, $changed, -1, "com.dornerio.tbapp.utils.ComposableSingletons$TbPlanTalneVikPitchKt.lambda-1.<anonymous> (TbPlanTalneVikPitch.kt:253)");
         }

         // The string argument is ignored. The image gets a single-space content description and
         // ContentScale.Fit, which scales it to fit its bounds while keeping its aspect ratio.
         ImageKt.Image(PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode($composer, 0) ? com.dornerio.ui_kit.R.drawable.ic_testbook_pass_dark_theme : com.dornerio.ui_kit.R.drawable.ic_testbook_pass_light_theme, $composer, 0), " ", null, null, ContentScale.Companion.getFit(), 0.0F, null, $composer, 24632, 108);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipping reuses what was emitted earlier for this group without redrawing.
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object text, Object composer, Object changed) {
      // Casts each boxed argument and unboxes the change flags before the typed call, then returns
      // Unit because the function has no value.
      this.invoke((String)text, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
