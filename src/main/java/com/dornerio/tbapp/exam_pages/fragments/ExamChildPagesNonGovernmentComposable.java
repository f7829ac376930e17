package com.dornerio.tbapp.exam_pages.fragments;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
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

public final class ExamChildPagesNonGovernmentComposable extends Lambda<Unit> implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
   public static final ExamChildPagesNonGovernmentComposable INSTANCE = new ExamChildPagesNonGovernmentComposable();

   public ExamChildPagesNonGovernmentComposable() {
      super(3);
   }

   @Override
   public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer integer) {
      invoke(animatedVisibilityScope, composer, integer.intValue());
      return Unit.INSTANCE;
   }

   /**
    * Draws the non-government affiliation badge. It runs inside AnimatedVisibility, so there is no
    * skip test and the body runs on every call.
    */
   public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i2) {
      Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1270356410, i2, -1, "com.dornerio.tbapp.exam_pages.fragments.ComposableSingletons$ExamChildPagesFragmentKt.lambda-3.<anonymous> (ExamChildPagesFragment.kt:283)");
      }
      String stringResource = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.non_government_affiliation, composer, 0);
      TextStyle titleSmall = TypographyKt.getTitleSmall();
      // In dark mode the text is white; otherwise it uses swatch194. The choice is re-read on
      // every composition.
      long white = BackgroundsKt.isDarkMode(composer, 0) ? Color.Companion.getWhite() : ColorPalette.getSwatch194();
      int textAlign = TextAlign.Companion.getCenter();
      Modifier.Companion companion = Modifier.Companion;
      // The one 8 dp value is used for the start, top and end outer padding and for the inner
      // padding. Bottom outer padding is 0 (mask 8 means the default is used).
      float padding = 8;
      float paddingTop = Dp.constructor(padding);
      // Modifier order matters. The outer padding is applied before clip and background, so that
      // gap stays unpainted. The inner 8 dp padding comes after the background, so it lies inside
      // the rounded 4 dp pill.
      TextKt.Text(stringResource, PaddingKt.padding(BackgroundKt.background$default(ClipKt.clip(SizeKt.wrapContentSize$default(PaddingKt.padding$default(companion, Dp.constructor(padding), paddingTop, Dp.constructor(padding), 0.0f, 8, null), null, false, 3, null), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor(4))), ColorPalette.swatch037(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), null, 2, null), Dp.constructor(padding)), white, 0L, null, null, null, 0L, null, TextAlign.box(textAlign), 0L, 0, false, 0, 0, null, titleSmall, composer, 0, 0, 65016);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
   }
}
