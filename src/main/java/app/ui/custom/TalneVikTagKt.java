package app.ui.custom;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

import brushes.ProBrushes;

import draw.ClipKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import material.TextKt;

import runtime.ChangedFlags;
import runtime.RecomposeScope;

import shape.RoundedCornerShapeKt;

import text.TextStyle;

import textstyle.TextAlign;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import unit.Dp;

/**
 * Small fixed-size "PRO" badges in two styles: gradient text on a solid background, and dark text
 * on a gradient background.
 */
public final class TalneVikTagKt {

  /**
   * Takes no parameters, so any nonzero changed value (the force bit) runs the body. When changed
   * is 0 and the composer is skipping, it skips instead.
   */
  public static final void ProBlackTag(Composer $composer, final int $changed) {
    Composer startedComposer = $composer.startRestartGroup(419286428);
    if ($changed != 0 || !startedComposer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(419286428, $changed, -1, "com.dornerio.ui_kit.components.custom.ProBlackTag (TalneVikTag.kt:40)");
      }
      // body style with the text painted by the brand brush
      TextStyle proStyle = TextStyle.copyDefault(TypographyKt.getBodyLarge(), ProBrushes.gradientBackground(), 0.0f, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 33554430, null);
      int textAlign = TextAlign.Companion.getCenter();
      // The badge is 29dp wide and 16dp tall with 2dp rounded corners, and its content is
      // centered. wrapContentSize keeps the text at its natural size inside that box.
      TextKt.Text("PRO", BackgroundKt.c(SizeKt.wrapContentSize$default(SizeKt.i(SizeKt.v(Modifier.Companion, Dp.of(29)), Dp.of(16)), null, false, 3, null), ColorPalette.swatch131(), RoundedCornerShapeKt.RoundedCornerShape(Dp.of(2))), 0L, 0L, null, null, null, 0L, null, TextAlign.box(textAlign), 0L, 0, false, 0, 0, null, proStyle, startedComposer, 6, 0, 65020);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      startedComposer.skipToGroupEnd();
    }
    RecomposeScope scope = startedComposer.endRestartGroup();
    if (scope != null) {
      final class ProBlackTagScopeBlock extends Lambda implements Function2 {
        ProBlackTagScopeBlock() {
          super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
          invoke((Composer) obj, ((Number) obj2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
          TalneVikTagKt.ProBlackTag(composer, ChangedFlags.update($changed | 1));
        }
      }
      scope.updateScope(new ProBlackTagScopeBlock());
    }
  }

  /**
   * Draws the inverse badge: dark text over the brand gradient.
   */
  public static final void ProTag(Composer $composer, final int $changed) {
    Composer startedComposer = $composer.startRestartGroup(1341023643);
    if ($changed != 0 || !startedComposer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1341023643, $changed, -1, "com.dornerio.ui_kit.components.custom.ProTag (TalneVikTag.kt:22)");
      }
      long textColor = ColorKt.Color(4279769887L);
      TextStyle proStyle = TypographyKt.getBodyLarge();
      int textAlign = TextAlign.Companion.getCenter();
      // Clipping before the background keeps the gradient inside the 2dp rounded corners. Applying
      // the size after the background means the gradient covers the full 29 by 16dp area.
      TextKt.Text("PRO", SizeKt.wrapContentSize$default(SizeKt.i(SizeKt.v(BackgroundKt.background$default(ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.RoundedCornerShape(Dp.of(2))), ProBrushes.gradientBackground(), null, 0.0f, 6, null), Dp.of(29)), Dp.of(16)), null, false, 3, null), textColor, 0L, null, null, null, 0L, null, TextAlign.box(textAlign), 0L, 0, false, 0, 0, null, proStyle, startedComposer, 390, 1572864, 65016);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      startedComposer.skipToGroupEnd();
    }
    RecomposeScope scope = startedComposer.endRestartGroup();
    if (scope != null) {
      final class ProTagScopeBlock extends Lambda implements Function2 {
        ProTagScopeBlock() {
          super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
          invoke((Composer) obj, ((Number) obj2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
          TalneVikTagKt.ProTag(composer, ChangedFlags.update($changed | 1));
        }
      }
      scope.updateScope(new ProTagScopeBlock());
    }
  }
}
