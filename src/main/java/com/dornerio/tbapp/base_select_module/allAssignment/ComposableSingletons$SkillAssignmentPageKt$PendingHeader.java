/*
 * Builds the lazy-list header for pending assignments: a 24-unit spacer followed by a section
 * title drawn in the theme's header colour. The generic invoke unboxes and forwards to the typed
 * invoke, which skips when allowed and otherwise emits the two children between optional trace
 * calls. Unlike the upcoming header, it puts its own spacer before the title and passes 0 rather
 * than 20 as sectionTitle's third argument.
 */
package com.dornerio.tbapp.base_select_module.allAssignment;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.dornerio.tbapp.ui.SectionTitleKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;

import androidx.compose.material.MaterialTheme;

public final class ComposableSingletons$SkillAssignmentPageKt$PendingHeader extends Lambda
    implements Function3 {
  public static final ComposableSingletons$SkillAssignmentPageKt$PendingHeader INSTANCE =
      new ComposableSingletons$SkillAssignmentPageKt$PendingHeader();

  public ComposableSingletons$SkillAssignmentPageKt$PendingHeader() { super(3); }

  @Override
  public Object invoke(Object obj, Object obj2, Object obj3) {
    invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(LazyItemScope item, Composer composer, int i) {
    Intrinsics.checkNotNullParameter(item, "$this$item");
    // When the flag test passes and the composer may skip, the spacer and title emitted earlier
    // stay as they are.
    if ((i & 81) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1404597450, i, -1,
            "com.dornerio.tbapp.base_select_module.allAssignment.ComposableSingletons$SkillAssignmentPageKt.lambda-2.<anonymous> (SkillAssignmentPage.kt:157)");
      }
      // Because this gap is emitted inside the same item, it scrolls together with the header.
      SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(24)), composer, 6);
      // The label is a string literal rather than a string resource, unlike the empty-state texts;
      // the colour is read from MaterialTheme, so it follows theme changes on recomposition.
      SectionTitleKt.sectionTitle("Pending Assignments", (Modifier) null,
          LayoutValues.dp(0),
          ColorPalette.headerTextColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)),
          0.0f,
          LayoutValues.dp(16),
          0.0f,
          false,
          composer,
          196998, 210);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }
}
