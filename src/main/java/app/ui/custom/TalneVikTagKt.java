/*
 * Draws two "PRO" badges, each a 29×16dp box with 2dp rounded corners and centered text.
 * ProBlackTag paints a solid palette background and fills the letters with the gradient brush.
 * ProTag paints the gradient behind letters of one fixed color. Neither takes parameters, so each
 * skips only based on the caller's flags, and each registers a restart block that recomposes it
 * alone.
 */
package app.ui.custom;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.TextValues;

import ui.components.BackgroundsKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;


import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class TalneVikTagKt {

  /**
   * Skips when the caller passes 0 and the composer allows skipping. Any nonzero value, including
   * the force bit set by the restart block, makes it redraw.
   */
  public static final void ProBlackTag(Composer $composer, final int $changed) {
    Composer startedComposer = $composer.startRestartGroup(419286428);
    if ($changed != 0 || !startedComposer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(419286428, $changed, -1, "com.dornerio.ui_kit.components.custom.ProBlackTag (TalneVikTag.kt:40)");
      }
      // body style with the text painted by the brand brush
      TextStyle proStyle = TextValues.withBrush(TypographyKt.getBodyLarge(), BackgroundsKt.gradientBackground());
      TextAlign textAlign = TextValues.textAlignCenter();
      // The size is set before the background, so the rounded palette fill covers exactly 29×16dp,
      // and wrapContentSize centers the text inside it.
      MaterialValues.text("PRO", SizeKt.wrapContentSize(LayoutValues.background(LayoutValues.height(LayoutValues.width(Modifier.Companion, LayoutValues.dp(29)), LayoutValues.dp(16)), ColorPalette.swatch131, LayoutValues.roundedCornerShape(LayoutValues.dp(2))), Alignment.Companion.getCenter(), false), textAlign, proStyle, startedComposer, 6);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      startedComposer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = startedComposer.endRestartGroup();
    if (scope != null) {
      final class ProBlackTagScopeBlock extends Lambda implements Function2 {
        ProBlackTagScopeBlock() {
          super(2);
        }

        @Override
        public Object invoke(Object composer, Object force) {
          invoke((Composer) composer, ((Number) force).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int force) {
          // Reruns with bit 0 set so the nonzero check above forces a redraw.
          TalneVikTagKt.ProBlackTag(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        }
      }
      scope.updateScope(new ProBlackTagScopeBlock());
    }
  }

  /**
   * Same skip rule as ProBlackTag: only a zero flag value combined with a skipping composer avoids
   * the redraw.
   */
  public static final void ProTag(Composer $composer, final int $changed) {
    Composer startedComposer = $composer.startRestartGroup(1341023643);
    if ($changed != 0 || !startedComposer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1341023643, $changed, -1, "com.dornerio.ui_kit.components.custom.ProTag (TalneVikTag.kt:22)");
      }
      // Fixed ARGB color for the letters, drawn on top of the gradient.
      long textColor = ColorKt.Color(4279769887L);
      TextStyle proStyle = TypographyKt.getBodyLarge();
      TextAlign textAlign = TextValues.textAlignCenter();
      // The clip comes before the background, so the gradient is cut to the 2dp rounded shape. The
      // fixed size follows, and wrapContentSize centers the text.
      MaterialValues.text("PRO", SizeKt.wrapContentSize(LayoutValues.height(LayoutValues.width(LayoutValues.background(ClipKt.clip(Modifier.Companion, LayoutValues.roundedCornerShape(LayoutValues.dp(2))), BackgroundsKt.gradientBackground()), LayoutValues.dp(29)), LayoutValues.dp(16)), Alignment.Companion.getCenter(), false), textColor, textAlign, proStyle, startedComposer, 390);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      startedComposer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = startedComposer.endRestartGroup();
    if (scope != null) {
      final class ProTagScopeBlock extends Lambda implements Function2 {
        ProTagScopeBlock() {
          super(2);
        }

        @Override
        public Object invoke(Object composer, Object force) {
          invoke((Composer) composer, ((Number) force).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int force) {
          // Reruns with bit 0 set so this badge redraws instead of skipping.
          TalneVikTagKt.ProTag(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        }
      }
      scope.updateScope(new ProTagScopeBlock());
    }
  }
}
