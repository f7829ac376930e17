/*
 * Draws a loading placeholder: a full-width surface with the given shape, theme background color
 * and 2 dp elevation, whose content sits over a diagonal gradient that sweeps across it forever.
 * Shimmer resolves defaults (empty modifier, a 14 dp handleWidth, and a shape rounded by
 * handleWidth), then opens a BoxWithConstraints. Its BoxContent lambda reads the available width
 * in pixels, runs two infinite float animations, builds the gradient brush from them and hands
 * brush and content to TbAppShimmerBrushContent, which paints it. The $changed and $default masks
 * decide which parameters are defaulted and whether work can be skipped; a restart lambda re-runs
 * Shimmer with the resolved values.
 */
package app.ui.custom;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Dp;

import composeui.AnimationValues;
import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.MaterialValues;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TbAppShimmer {
   public static final void Shimmer(
      Modifier modifier,
      float handleWidth,
      Shape borderStroke,
      Function2<? super Composer, ? super Integer, Unit> content,
      Composer $composer,
      int $changed,
      int $default
   ) {
      // content is the only parameter that must be non-null; the others can be defaulted through
      // $default.
      Intrinsics.checkNotNullParameter(content, "content");
      $composer = $composer.startRestartGroup(1266364939);
      // Bit 1 of $default means the caller left modifier out; such a defaulted parameter is marked
      // static (6) so it never counts as changed.
      int modifierDefault = $default & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }
      // Bit 2 of $default covers handleWidth; its change bits sit at 0x70.
      int handleWidthDefault = $default & 2;
      if (handleWidthDefault != 0) {
         dirty |= 0x30;
      } else if (($changed & 0x70) == 0) {
         dirty |= $composer.changed(handleWidth) ? 32 : 16;
      }
      if (($changed & 0x380) == 0) {
         // borderStroke counts as changed (256) only when the caller supplied it and the composer
         // sees a new value; a defaulted shape is reported as unchanged (128).
         dirty |= ($default & 4) == 0 && $composer.changed(borderStroke) ? 256 : 128;
      }
      // Bit 8 of $default covers content; changedInstance compares the lambda by identity.
      if (($default & 8) != 0) {
         dirty |= 0xc00;
      } else if (($changed & 0x1c00) == 0) {
         dirty |= $composer.changedInstance(content) ? 2048 : 1024;
      }
      // 1170 is 2 + 16 + 128 + 1024, every parameter reported unchanged, and the mask also
      // includes force bit 0; only then may the body be skipped.
      if ((dirty & 0x16db) == 1170 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         $composer.startDefaults();
         // A restart (bit 0 set) with still-valid defaults keeps the values captured last time, so
         // defaults are not recomputed; a defaulted shape's change bits are cleared either way.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            if (($default & 4) != 0) {
               dirty &= ~0x380;
            }
         } else {
            if (modifierDefault != 0) {
               modifier = Modifier.Companion;
            }
            // handleWidth must be resolved before the shape, because the default shape is rounded
            // by it; with neither passed, the corners get a 14 dp radius.
            if (handleWidthDefault != 0) {
               handleWidth = LayoutValues.dp(14);
            }
            if (($default & 4) != 0) {
               // handleWidth is otherwise unused by the body; it matters only for this default
               // shape.
               borderStroke = LayoutValues.roundedCornerShape(handleWidth);
               dirty &= ~0x380;
            }
         }
         $composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1266364939, dirty, -1,
                  "com.dornerio.ui_kit.components.custom.TbAppShimmer (Shimmer.kt:28)");
         }
         // Local copies let the BoxContent lambda capture the resolved shape and flags.
         Shape shape = borderStroke;
         int contentDirty = dirty;
         final class BoxContent extends Lambda implements Function3 {
            @Override
            public Object invoke(Object o, Object o1, Object o2) {
               invoke((BoxWithConstraintsScope) o, (Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(BoxWithConstraintsScope $this$BoxWithConstraints, Composer composer, int changed) {
               Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
               // Same skip rule for the scope parameter: 18 is 2 + 16, scope and changed bits both
               // unchanged.
               if ((((changed & 0xe) == 0 ? (composer.changed($this$BoxWithConstraints) ? 4 : 2) | changed : changed) & 0x5b) == 18
                     && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-2118346783, changed, -1,
                           "com.dornerio.ui_kit.components.custom.TbAppShimmer.<anonymous> (Shimmer.kt:36)");
                  }
                  // Converts the constraint's maximum width from dp to pixels with the current
                  // density; for example, 360 dp at density 2 gives 720 px.
                  float maxWidthPx = LayoutValues.toPx(composer.consume(CompositionLocalsKt.getLocalDensity()), LayoutValues.maxWidth($this$BoxWithConstraints));
                  // The highlight band is 150 dp wide (300 px at density 2), and the gradient
                  // spans twice that (600 px).
                  float shimmerWidthPx = LayoutValues.toPx(composer.consume(CompositionLocalsKt.getLocalDensity()), LayoutValues.dp(150));
                  float two = 2;
                  float gradientWidth = shimmerWidthPx * two;
                  InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1);
                  // Each sweep lasts 1500 ms after a 10 ms delay, with linear easing so the band
                  // moves at constant speed.
                  TweenSpec spec = AnimationSpecKt.tween(1500, 10, EasingKt.getLinearEasing());
                  RepeatMode repeatMode = RepeatMode.Restart;
                  InfiniteRepeatableSpec repeatableSpec = AnimationValues.infiniteRepeatable(spec, repeatMode, 100);
                  int transitionStable = InfiniteTransition.$stable;
                  int specStable = InfiniteRepeatableSpec.$stable;
                  // Both gradient end points sweep from 0 to past the far edge, then restart
                  State<Float> xOffset = InfiniteTransitionKt.animateFloat(transition, 0.0F, maxWidthPx + gradientWidth,
                        repeatableSpec, null, composer, transitionStable | 0x30 | specStable << 9, 8);
                  // y runs to band plus gradient width (300 + 600 = 900 px at density 2) in the
                  // same time as x runs to 720 + 600 = 1320 px, so the two end together and the
                  // band moves diagonally.
                  State<Float> yOffset = InfiniteTransitionKt.animateFloat(transition, 0.0F, shimmerWidthPx + gradientWidth,
                        AnimationValues.infiniteRepeatable(AnimationSpecKt.tween(1500, 10,
                        EasingKt.getLinearEasing()), repeatMode, 100), null, composer,
                        transitionStable | 0x30 | specStable << 9, 8);
                  // Background at both ends and 30% onBackground in the middle, so the band fades
                  // into the surface color at its edges.
                  Color[] colors = new Color[4];
                  MaterialTheme theme = MaterialTheme.INSTANCE;
                  int themeStable = MaterialTheme.$stable;
                  colors[0] = ColorValues.box(ColorValues.background(theme.getColors(composer, themeStable)));
                  colors[1] = ColorValues.box(ColorValues.copyAlpha(ColorValues.onBackground(theme.getColors(composer, themeStable)),
                        0.3F));
                  colors[2] = ColorValues.box(ColorValues.copyAlpha(ColorValues.onBackground(theme.getColors(composer, themeStable)),
                        0.3F));
                  colors[3] = ColorValues.box(ColorValues.background(theme.getColors(composer, themeStable)));
                  List list = CollectionsKt.listOf(colors);
                  // The gradient runs from (x − gradientWidth, y − gradientWidth) to (x, y); at
                  // time zero it spans (−600, −600) to (0, 0), wholly off the top-left, and at the
                  // end its start reaches x = 720, the right edge, so each cycle enters and leaves
                  // fully.
                  Brush brush = ColorValues.linearGradient(list,
                        OffsetKt.Offset(((Number) xOffset.getValue()).floatValue() - gradientWidth,
                        ((Number) yOffset.getValue()).floatValue() - gradientWidth),
                        OffsetKt.Offset(((Number) xOffset.getValue()).floatValue(),
                        ((Number) yOffset.getValue()).floatValue()));
                  // The surface color matches the gradient's end colors, so the area outside the
                  // band looks uniform.
                  long baseColor = ColorValues.background(theme.getColors(composer, themeStable));
                  // Full width, with height wrapping the content and centered vertically within
                  // whatever height is offered.
                  Modifier surfaceModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(Modifier.Companion,
                        Alignment.Companion.getCenterVertically(), false), 1.0F);
                  float elevation = LayoutValues.dp(two);
                  // contentDirty >> 3 & 0x70 moves the shape's change bits (0x380) into the
                  // surface's shape slot, and 0x6 marks the modifier static; the lambda key
                  // matches the one traced in TbAppShimmerBrushContent.
                  MaterialValues.surface(surfaceModifier, shape, baseColor, elevation,
                        (Function2) ComposableLambdaKt.composableLambda(composer, -470288611, true,
                        new TbAppShimmerBrushContent(brush, content, contentDirty)), composer,
                        contentDirty >> 3 & 0x70 | 0x6);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            public BoxContent() {
               super(3);
            }
         }
         // The caller's modifier is widened to full width before BoxWithConstraints measures it,
         // so maxWidth is the full available width.
         BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxWidth(modifier, 1.0F), null, false,
               (Function3) ComposableLambdaKt.composableLambda($composer, -2118346783, true, new BoxContent()), $composer, 3072, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Captures the post-default values so a restart passes them back; with bit 0 set, the
      // defaults branch keeps them rather than recomputing.
      Modifier restartModifier = modifier;
      float restartHandleWidth = handleWidth;
      Shape restartShape = borderStroke;
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            public Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               // The original $default is passed again, so defaulted parameters stay marked as
               // defaulted on the rerun.
               TbAppShimmer.Shimmer(restartModifier, restartHandleWidth, restartShape, content, composer,
                     RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }
         scope.updateScope(new Restart());
      }
   }
}
