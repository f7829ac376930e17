/*
 * Draws a 21 dp grey info icon as a parameterless composable lambda. It skips drawing when the
 * composer reports nothing changed, and it brackets the work with trace events only while tracing
 * is active.
 */
package com.dornerio.tbapp.exam_pages.fragments;

import androidx.compose.foundation.layout.SizeKt;
import composeui.ExamPageValues;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so the single INSTANCE can be shared by every composition.
 */
public final class ExamChildPagesInfoIconComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
   public static final ExamChildPagesInfoIconComposable INSTANCE = new ExamChildPagesInfoIconComposable();

   public ExamChildPagesInfoIconComposable() {
      super(2);
   }

   @Override
   public Unit invoke(Composer composer, Integer integer) {
      // The boxed overload unwraps the change flags and delegates, returning Unit to satisfy
      // Function2.
      invoke(composer, integer.intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int i2) {
      // The mask 11 keeps the low force bit. For example, i2 = 2 gives 2 and allows a skip, while
      // i2 = 3 gives 3, so the icon is drawn even if the composer is skipping.
      if ((i2 & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         return;
      }

      // Tracing is checked at both ends so that start and end events stay paired. The id matches
      // the key used in the singleton holder.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-608618978, i2, -1, "com.dornerio.tbapp.exam_pages.fragments.ComposableSingletons$ExamChildPagesFragmentKt.lambda-1.<anonymous> (ExamChildPagesFragment.kt:224)");
      }
      // The content description "info icon" is what accessibility services read. The size is fixed
      // at 21 dp in both dimensions.
      ExamPageValues.icon3(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_grey_info, composer, 0), "info icon", LayoutValues.size(Modifier.Companion, LayoutValues.dp(21)), composer, 440);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
   }
}
