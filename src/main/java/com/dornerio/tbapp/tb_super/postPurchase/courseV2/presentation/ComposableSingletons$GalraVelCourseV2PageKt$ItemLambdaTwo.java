/*
 * Draws a 16 dp tall spacer as a lazy list item, the second of the course list page's shared
 * spacer lambdas and identical in output to the first. Its typed invoke skips when nothing changed
 * and otherwise emits the spacer, emitting trace events around it only while tracing is active.
 */
package com.dornerio.tbapp.tb_super.postPurchase.courseV2.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;


import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;
import composeui.LayoutValues;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$GalraVelCourseV2PageKt$ItemLambdaTwo extends Lambda<Unit>
    implements Function3<LazyItemScope, Composer, Integer, Unit> {
  public static final ComposableSingletons$GalraVelCourseV2PageKt$ItemLambdaTwo
      instance = new ComposableSingletons$GalraVelCourseV2PageKt$ItemLambdaTwo();

  public ComposableSingletons$GalraVelCourseV2PageKt$ItemLambdaTwo() {
    super(3);
  }

  @Override
  public /* bridge */ /* synthetic */ Unit invoke(LazyItemScope itemScope, Composer composer,
      Integer num) {
    // Converts the boxed flags to int; null here throws.
    invoke(itemScope, composer, num.intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(LazyItemScope $this$item, Composer composer, int $changed) {
    Intrinsics.checkNotNullParameter($this$item, "$this$item");
    // Skips only when nothing changed and the composer allows skipping.
    if ((($changed & 81) != 16) || !composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        // 172347740 must stay equal to the key the holder uses for itemLambdaTwo, or traces would
        // be filed under a different lambda.
        ComposerKt.traceEventStart(172347740, $changed, -1,
            "com.dornerio.tbapp.tb_super.postPurchase.courseV2.presentation"
                + ".ComposableSingletons$GalraVelCourseV2PageKt.lambda-2.<anonymous> "
                + "(GalraVelCourseV2Page.kt:169)");
      }
      // A plain 16 dp vertical gap with no other modifiers, given 6 as its change flags.
      androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(16)), composer, 6);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
        return;
      }
      return;
    }
    // Reuses the earlier composed spacer instead of emitting it again.
    composer.skipToGroupEnd();
  }
}
