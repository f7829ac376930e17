/*
 * Emits the lazy-list header for upcoming assignments as a single section title in the theme's
 * header colour. The generic invoke unboxes and forwards to the typed invoke, which skips when
 * allowed or emits the title between optional trace calls. Unlike the pending header, it has no
 * spacer of its own, and it passes 20 where that header passes 0 as sectionTitle's third argument.
 */
package com.dornerio.tbapp.base_select_module.allAssignment;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.dornerio.tbapp.ui.SectionTitleKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;

import androidx.compose.material.MaterialTheme;

public final class ComposableSingletons$SkillAssignmentPageKt$UpcomingHeader extends Lambda
    implements Function3 {
  public static final ComposableSingletons$SkillAssignmentPageKt$UpcomingHeader INSTANCE =
      new ComposableSingletons$SkillAssignmentPageKt$UpcomingHeader();

  public ComposableSingletons$SkillAssignmentPageKt$UpcomingHeader() { super(3); }

  @Override
  public Object invoke(Object obj, Object obj2, Object obj3) {
    invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(LazyItemScope item, Composer composer, int i) {
    Intrinsics.checkNotNullParameter(item, "$this$item");
    // On a skipping pass the earlier title is kept and nothing is traced.
    if ((i & 81) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1082206975, i, -1,
            "com.dornerio.tbapp.base_select_module.allAssignment.ComposableSingletons$SkillAssignmentPageKt.lambda-3.<anonymous> (SkillAssignmentPage.kt:183)");
      }
      // Only the colour depends on state: it is read from MaterialTheme on each non-skipped pass,
      // so a theme change shows up on recomposition. Every other argument is a constant.
      SectionTitleKt.sectionTitle("Upcoming Assignments", (Modifier) null,
          LayoutValues.dp(20),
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
