/*
 * Draws a loading indicator as one item of a lazy list, held as a single shared lambda that takes
 * the item scope, the composer and change flags. The boxed invoke unboxes the flags and forwards
 * to the typed invoke, which either skips when nothing changed or calls BeldaRixLoadingUi,
 * wrapping that call in trace start and end events while tracing is active.
 */
package com.dornerio.tbapp.tb_super.postPurchase.courseV2.courseDetail.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.beldarix.ui.BeldaRixComposables;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$GalraVelCourseDetailPageKt$ItemLambda extends
    Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
  public static final ComposableSingletons$GalraVelCourseDetailPageKt$ItemLambda
      instance = new ComposableSingletons$GalraVelCourseDetailPageKt$ItemLambda();

  public ComposableSingletons$GalraVelCourseDetailPageKt$ItemLambda() {
    super(3);
  }

  @Override
  public /* bridge */ /* synthetic */ Unit invoke(LazyItemScope itemScope, Composer composer,
      Integer num) {
    // Unboxes the flags before forwarding; a null Integer here would throw a NullPointerException.
    invoke(itemScope, composer, num.intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(LazyItemScope $this$item, Composer composer, int $changed) {
    Intrinsics.checkNotNullParameter($this$item, "$this$item");
    // Skips only when nothing changed and the composer allows skipping.
    if ((($changed & 81) != 16) || !composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        // The key 281360098 is the same one the holder class passes to composableLambdaInstance,
        // so trace events line up with that lambda.
        ComposerKt.traceEventStart(281360098, $changed, -1,
            "com.dornerio.tbapp.tb_super.postPurchase.courseV2.courseDetail.presentation"
                + ".ComposableSingletons$GalraVelCourseDetailPageKt.lambda-1.<anonymous> "
                + "(GalraVelCourseDetailPage.kt:194)");
      }
      // The loading UI gets 0 as its own change flags.
      BeldaRixComposables.BeldaRixLoadingUi(composer, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
        return;
      }
      return;
    }
    // Leaves the previously composed output for this item in place.
    composer.skipToGroupEnd();
  }
}
