/*
 * Button content laid out in a row. It shows a small tinted PDF-download icon, a 6 dp gap and then
 * the view_pdf string as caption text. The holder class wraps its shared INSTANCE as lambda14,
 * typed as a RowScope function. Row children appear in call order, so moving the Image, Spacer or
 * Text calls reorders them on screen.
 */
package com.dornerio.tbapp.norreren.presentation;

import composeui.KitValues;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.foundation.layout.SizeKt;

import com.dornerio.tbapp.resource_module.R;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;


import res.StringResourcesKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import material.TextComposable;

import images.AsyncImagePainters;
import images.ImagePainter;

public final class BookDetailsLambda14 extends Lambda implements Function3 {
   public static final BookDetailsLambda14 INSTANCE = new BookDetailsLambda14();

   public BookDetailsLambda14() {
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   /**
    * This mask differs from the no-argument bodies because the RowScope receiver takes its own
    * flag bits. With $changed 16, 16 & 81 is 16, so a skipping composer skips. With 17, 17 & 81 is
    * 17, so the body runs.
    */
   public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
      // Skip when the inputs are unchanged and the composer allows skipping
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404444412, $changed, -1, "com.dornerio.tbapp.norreren.presentation.ComposableSingletons$BookDetailsScreenKt.lambda-14.<anonymous> (BookDetailsScreen.kt:1420)");
         }

         // The painter is remembered in the composition, so recompositions reuse it rather than
         // reloading the drawable.
         ImagePainter painter5 = AsyncImagePainters.rememberPainter(R.drawable.ic_pdf_download, null, null, null, 0, $composer, 0, 30);
         // The tint comes from Color.Companion.i() and is applied to the icon through the Image
         // call's colorFilter argument.
         ColorFilter colorFilter$iv = KitValues.tint(Color.Companion.i());
         Modifier.Companion companion$iv = Modifier.Companion;
         // The icon is fixed at 16 dp square, and "downloadPdfIcon" is its content description.
         ImageKt.Image(painter5, "downloadPdfIcon", LayoutValues.size(companion$iv, LayoutValues.dp(16)), null, null, 0.0F, colorFilter$iv, $composer, 1573296, 56);
         // A 6 dp wide spacer keeps the icon apart from the label.
         SpacerKt.Spacer(LayoutValues.width(companion$iv, LayoutValues.dp(6)), $composer, 6);
         // The label is read from resources on each composition and drawn in
         // ColorPalette.getSwatch194() with the caption-light style. Only those and the text are
         // set; 65530 marks the other arguments as defaulted.
         TextComposable.Text(StringResourcesKt.stringResource(R.string.view_pdf, $composer, 0), null, ColorPalette.getSwatch194(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getCaptionLight(), $composer, 0, 0, 65530);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }
}
