/*
 * Draws a 16 dp tall spacer as one lazy list item, the first of two such shared lambdas on the
 * course list page. The boxed invoke unboxes the change flags and forwards to the typed invoke,
 * which skips when nothing changed and otherwise emits the spacer, bracketed by trace events while
 * tracing is active.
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

public final class ComposableSingletons$GalraVelCourseV2PageKt$ItemLambdaOne extends Lambda<Unit>
    implements Function3<LazyItemScope, Composer, Integer, Unit> {
  public static final ComposableSingletons$GalraVelCourseV2PageKt$ItemLambdaOne
      instance = new ComposableSingletons$GalraVelCourseV2PageKt$ItemLambdaOne();

  public ComposableSingletons$GalraVelCourseV2PageKt$ItemLambdaOne() {
    super(3);
  }

  @Override
  public /* bridge */ /* synthetic */ Unit invoke(LazyItemScope itemScope, Composer composer,
      Integer num) {
    // A null flags Integer would throw on unboxing here.
    invoke(itemScope, composer, num.intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(LazyItemScope $this$item, Composer composer, int $changed) {
    Intrinsics.checkNotNullParameter($this$item, "$this$item");
    // Skips only when nothing changed and the composer allows skipping.
    if ((($changed & 81) != 16) || !composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        // -1603325275 matches the key the holder passes to composableLambdaInstance for
        // itemLambdaOne, tying trace output to that instance.
        ComposerKt.traceEventStart(-1603325275, $changed, -1,
            "com.dornerio.tbapp.tb_super.postPurchase.courseV2.presentation"
                + ".ComposableSingletons$GalraVelCourseV2PageKt.lambda-1.<anonymous> "
                + "(GalraVelCourseV2Page.kt:129)");
      }
      // Height is built from Modifier.Companion, so the spacer carries no other modifiers, only
      // the 16 dp height; 6 is the change flags it is given.
      androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(16)), composer, 6);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
        return;
      }
      return;
    }
    // Keeps the spacer from the previous composition when the skip test passes.
    composer.skipToGroupEnd();
  }
}
