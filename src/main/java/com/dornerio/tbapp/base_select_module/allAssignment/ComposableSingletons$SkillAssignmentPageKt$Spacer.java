/*
 * Emits a lazy-list item that holds only a 24-unit vertical gap, built through LayoutValues, with
 * no content of its own. The generic invoke unboxes its arguments and forwards them to the typed
 * invoke. That method either skips or emits the spacer between optional trace calls. The pending
 * header item starts with the same spacer call.
 */
package com.dornerio.tbapp.base_select_module.allAssignment;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$SkillAssignmentPageKt$Spacer extends Lambda
    implements Function3 {
  public static final ComposableSingletons$SkillAssignmentPageKt$Spacer INSTANCE =
      new ComposableSingletons$SkillAssignmentPageKt$Spacer();

  public ComposableSingletons$SkillAssignmentPageKt$Spacer() { super(3); }

  @Override
  public Object invoke(Object obj, Object obj2, Object obj3) {
    invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(LazyItemScope item, Composer composer, int i) {
    Intrinsics.checkNotNullParameter(item, "$this$item");
    // On a skipping pass the spacer already emitted is kept, and nothing is traced.
    if ((i & 81) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-47120497, i, -1,
            "com.dornerio.tbapp.base_select_module.allAssignment.ComposableSingletons$SkillAssignmentPageKt.lambda-4.<anonymous> (SkillAssignmentPage.kt:210)");
      }
      // Modifier.Companion is the empty modifier, so the height is the only constraint set on this
      // spacer.
      SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(24)), composer, 6);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }
}
