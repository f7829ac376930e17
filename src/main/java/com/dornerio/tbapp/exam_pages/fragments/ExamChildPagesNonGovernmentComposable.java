/*
 * Draws the centred, rounded "non government affiliation" badge as the body of an
 * AnimatedVisibility block. It resolves the localized string, picks a text colour from the
 * dark-mode flag, and builds a padded, clipped, coloured box around the text. Unlike the icon
 * renderers, it never consults composer.getSkipping(), so the whole body runs on every call.
 */
package com.dornerio.tbapp.exam_pages.fragments;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import composeui.ColorValues;
import composeui.ExamPageValues;
import composeui.LayoutValues;
import composeui.TextValues;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import ui.components.BackgroundsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/**
 * Shared, stateless INSTANCE. The receiver scope is only null-checked, never otherwise used.
 */
public final class ExamChildPagesNonGovernmentComposable extends Lambda<Unit> implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
   public static final ExamChildPagesNonGovernmentComposable INSTANCE = new ExamChildPagesNonGovernmentComposable();

   public ExamChildPagesNonGovernmentComposable() {
      super(3);
   }

   @Override
   public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer integer) {
      // Unboxes the change flags and delegates to the primitive overload.
      invoke(animatedVisibilityScope, composer, integer.intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i2) {
      // Fails fast if the AnimatedVisibility receiver is null.
      Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1270356410, i2, -1, "com.dornerio.tbapp.exam_pages.fragments.ComposableSingletons$ExamChildPagesFragmentKt.lambda-3.<anonymous> (ExamChildPagesFragment.kt:283)");
      }
      // Text comes from a string resource, so the badge follows the device locale.
      String stringResource = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.non_government_affiliation, composer, 0);
      TextStyle titleSmall = TypographyKt.getTitleSmall();
      // In dark mode the text is white. Otherwise it takes swatch194 from the palette, while the
      // box background (below) comes from the material theme.
      long white = BackgroundsKt.isDarkMode(composer, 0) ? ColorValues.white() : ColorPalette.getSwatch194();
      TextAlign textAlign = TextValues.textAlignCenter();
      Modifier.Companion companion = Modifier.Companion;
      // The same 8 dp value serves as the outer side and top gaps and as the inner padding around
      // the text.
      float padding = 8;
      float paddingTop = LayoutValues.dp(padding);
      // Modifier order sets the layout. The outer padding is 8 dp left, top and right, with 0 at
      // the bottom. Next, wrapContentSize centres the badge, and clipping to a 4 dp rounded shape
      // comes before the swatch037 background so the fill gets rounded corners. The final 8 dp
      // padding sits inside the fill, so the text is inset 8 dp from the box's edges.
      ExamPageValues.text3(stringResource, LayoutValues.padding(LayoutValues.background(ClipKt.clip(SizeKt.wrapContentSize(LayoutValues.padding(companion, LayoutValues.dp(padding), paddingTop, LayoutValues.dp(padding), 0.0f), Alignment.Companion.getCenter(), false), LayoutValues.roundedCornerShape(LayoutValues.dp(4))), ColorPalette.swatch037(androidx.compose.material.MaterialTheme.INSTANCE.getColors(composer, androidx.compose.material.MaterialTheme.$stable))), LayoutValues.dp(padding)), white, textAlign, titleSmall, composer, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
   }
}
