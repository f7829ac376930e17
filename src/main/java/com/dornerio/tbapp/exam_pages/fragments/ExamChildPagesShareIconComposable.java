/*
 * Draws a filled share icon whose tint follows the surrounding content colour and alpha. It skips
 * drawing when nothing changed and the composer allows skipping, and it emits trace events only
 * while tracing is active.
 */
package com.dornerio.tbapp.exam_pages.fragments;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The single stateless INSTANCE is shared wherever the share-icon lambda is used.
 */
public final class ExamChildPagesShareIconComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
   public static final ExamChildPagesShareIconComposable INSTANCE = new ExamChildPagesShareIconComposable();

   public ExamChildPagesShareIconComposable() {
      super(2);
   }

   @Override
   public Unit invoke(Composer composer, Integer integer) {
      // Unboxes the change flags, delegates, and returns Unit as Function2 requires.
      invoke(composer, integer.intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int i2) {
      // With mask 11, i2 = 2 allows a skip when the composer is skipping. Any value with the low
      // force bit set, such as 3, always draws.
      if ((i2 & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         return;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-915182507, i2, -1, "com.dornerio.tbapp.exam_pages.fragments.ComposableSingletons$ExamChildPagesFragmentKt.lambda-2.<anonymous> (ExamChildPagesFragment.kt:247)");
      }
      // The tint is read from LocalContentColor and LocalContentAlpha, passed through copyAlpha,
      // so the icon matches the enclosing surface's content colour. The content description "share
      // icon" is exposed to accessibility.
      composeui.MaterialValues.icon(ShareKt.getShare(Icons.Filled.INSTANCE), "share icon", Modifier.Companion, composeui.ColorValues.copyAlpha(composeui.ColorValues.unbox((androidx.compose.ui.graphics.Color) composer.consume(androidx.compose.material.ContentColorKt.getLocalContentColor())), ((Number) composer.consume(androidx.compose.material.ContentAlphaKt.getLocalContentAlpha())).floatValue()), composer, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
   }
}
