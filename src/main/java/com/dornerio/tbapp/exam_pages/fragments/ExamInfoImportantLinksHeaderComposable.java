/*
 * Renders the "Important Links" section header as one lazy-list item. It puts a 48 dp gap above, a
 * section title with 16 dp side padding, and a 20 dp gap below. The composer can skip the whole
 * body when nothing changed, and trace events bracket it only while tracing is active.
 */
package com.dornerio.tbapp.exam_pages.fragments;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import ui.components.LabelsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton. The same INSTANCE backs every header item.
 */
public final class ExamInfoImportantLinksHeaderComposable extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
   public static final ExamInfoImportantLinksHeaderComposable INSTANCE = new ExamInfoImportantLinksHeaderComposable();

   public ExamInfoImportantLinksHeaderComposable() {
      super(3);
   }

   @Override
   public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer integer) {
      // Unboxes the flags and forwards to the primitive overload.
      invoke(lazyItemScope, composer, integer.intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(LazyItemScope lazyItemScope, Composer composer, int i2) {
      // A null item scope fails immediately, although the scope is not otherwise used.
      Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
      // Mask 81 keeps the force bit. For example, i2 = 16 allows skipping when the composer is
      // skipping, while i2 = 17 forces the header to be recomposed.
      if ((i2 & 81) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1879842564, i2, -1, "com.dornerio.tbapp.exam_pages.fragments.ComposableSingletons$ExamInfoAndUpdatesFragmentKt.lambda-1.<anonymous> (ExamInfoAndUpdatesFragment.kt:226)");
         }
         Modifier.Companion companion = Modifier.Companion;
         // Vertical space above the title. Together with the 20 dp spacer below, the item is 68 dp
         // taller than the title itself.
         SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(48)), composer, 6);
         float horizontalPadding = 16;
         // Padding is 16 dp on the left and right only, so the title's top and bottom edges touch
         // the spacers.
         LabelsKt.SectionTitle("Important Links", LayoutValues.padding(companion, LayoutValues.dp(horizontalPadding), 0.0f, LayoutValues.dp(horizontalPadding), 0.0f), composer, 54, 0);
         // Gap between the header and the link rows that follow it in the list.
         SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(20)), composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }
}
