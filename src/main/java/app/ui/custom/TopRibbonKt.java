/*
 * Draws a ribbon label in Jetpack Compose: a Row holding a rounded pill with the text, plus a
 * small triangular tail drawn on a Canvas before or after the pill depending on the alignment
 * string. TopRibbon first builds a dirty mask recording whether each of its seven arguments
 * changed. It skips the body when every argument is unchanged or static and the composer is
 * skipping. Otherwise it fills in defaults for omitted arguments and emits the Row node, the
 * optional tails and the text. At the end it registers a restart lambda that calls TopRibbon again
 * with the resolved arguments, so this scope can recompose on its own.
 */
package app.ui.custom;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.foundation.CanvasKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import composeui.ColorValues;
import composeui.DrawValues;
import composeui.LayoutValues;
import composeui.MaterialValues;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.TextStyle;

public final class TopRibbonKt {
    /**
     * After alignment come the Compose arguments: changedFlags holds the caller's change state in
     * three bits per parameter starting at bit 1, and defaultFlags has one bit per parameter, 1
     * for modifier up to 64 for alignment. A set bit for pillBrush through alignment makes the
     * body substitute a default value.
     */
    public static final void TopRibbon(
            Modifier modifier,
            String ribbonText,
            Brush pillBrush,
            Color triangleColor,
            TextStyle textFont,
            long textColor,
            String alignment,
            Composer composer,
            int changedFlags,
            int defaultFlags) {
        // dirty gains, per parameter, 2/16/128/... when unchanged, 4/32/256/... when changed, or
        // both bits when defaulted; composer.changed() is consulted only when the caller left that
        // parameter's field at zero.
        int dirty = changedFlags;
        // Only modifier and ribbonText are null-checked; pillBrush and triangleColor may be null
        // and are resolved further down.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(ribbonText, "ribbonText");
        // Opens the restart group closed by endRestartGroup at the bottom; the fixed key lets the
        // composer match this call with its earlier slot.
        Composer startRestartGroup = composer.startRestartGroup(1569086825);
        // Collect per-parameter change bits; defaulted parameters count as static.
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 14) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 112) == 0) {
            dirty |= startRestartGroup.changed(ribbonText) ? 32 : 16;
        }
        // The default bits are kept in locals because, after the skip check, they decide which
        // values are replaced.
        int pillBrushDefault = defaultFlags & 4;
        Brush pillBrushToUse;
        if (pillBrushDefault != 0) {
            dirty |= 384;
            pillBrushToUse = pillBrush;
        } else if ((changedFlags & 896) == 0) {
            pillBrushToUse = pillBrush;
            dirty |= startRestartGroup.changed(pillBrush) ? 256 : 128;
        } else {
            pillBrushToUse = pillBrush;
        }
        int triangleColorDefault = defaultFlags & 8;
        Color triangleColorToUse;
        if (triangleColorDefault != 0) {
            dirty |= 3072;
            triangleColorToUse = triangleColor;
        } else if ((changedFlags & 7168) == 0) {
            triangleColorToUse = triangleColor;
            dirty |= startRestartGroup.changed(triangleColor) ? 2048 : 1024;
        } else {
            triangleColorToUse = triangleColor;
        }
        int textFontDefault = defaultFlags & 16;
        TextStyle textFontToUse;
        if (textFontDefault != 0) {
            dirty |= 24576;
            textFontToUse = textFont;
        } else if ((changedFlags & 57344) == 0) {
            textFontToUse = textFont;
            dirty |= startRestartGroup.changed(textFont) ? 16384 : 8192;
        } else {
            textFontToUse = textFont;
        }
        int textColorDefault = defaultFlags & 32;
        if (textColorDefault != 0) {
            dirty |= 196608;
        } else if ((changedFlags & 458752) == 0) {
            dirty |= startRestartGroup.changed(textColor) ? 131072 : 65536;
        }
        int alignmentDefault = defaultFlags & 64;
        String alignmentToUse;
        if (alignmentDefault != 0) {
            dirty |= 1572864;
            alignmentToUse = alignment;
        } else {
            alignmentToUse = alignment;
            if ((changedFlags & 3670016) == 0) {
                dirty |= startRestartGroup.changed(alignment) ? 1048576 : 524288;
            }
        }
        // The mask keeps bit 0 plus two bits per parameter, and 599186
        // (2+16+128+1024+8192+65536+524288) requires every parameter to read as unchanged or
        // static with bit 0 clear. Example: only modifier and ribbonText passed, both unchanged,
        // gives dirty 2|16|384|3072|24576|196608|1572864, which masks to 599186, so the previous
        // output is kept.
        if ((dirty & 2995931) == 599186 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Stays null when triangleColor was defaulted, which makes both tails fall back to
            // ColorPalette.swatch129.
            Color resolvedTriangleColor = null;
            // A defaulted pillBrush becomes null so the badge gradient below is chosen.
            if (pillBrushDefault != 0) {
                pillBrushToUse = null;
            }
            if (triangleColorDefault == 0) {
                resolvedTriangleColor = triangleColorToUse;
            }
            // Defaults applied here: the BodyLarge style, white text and "left" alignment.
            if (textFontDefault != 0) {
                textFontToUse = TypographyKt.getBodyLarge();
            }
            if (textColorDefault != 0) {
                textColor = ColorValues.white();
            }
            if (alignmentDefault != 0) {
                alignmentToUse = "left";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1569086825, dirty, -1, "com.dornerio.ui_kit.components.custom.TopRibbonUI (TopRibbonUI.kt:23)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            // Forwards the modifier's change bits (dirty & 14) to the Row; shifted right by 3,
            // they give the flags for rowMeasurePolicy.
            int rowFlags = dirty & 14 | 384;
            // First of several groups and a node, all closed innermost first at the end of this
            // branch; each start needs its end or the composer's group structure goes out of step.
            startRestartGroup.startReplaceableGroup(693286680);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            int shiftedRowFlags = rowFlags >> 3;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, startRestartGroup, shiftedRowFlags & 112 | shiftedRowFlags & 14);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializer = LayoutKt.materializerOf(modifier);
            int materializerFlags = (rowFlags << 3 & 112) << 9 & 7168 | 6;
            // The layout node can only be emitted through a UI applier; anything else is reported
            // by invalidApplier.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition a new layout node is built from the constructor; on
            // recomposition the existing node is reused and only updated.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor2 = startRestartGroup;
            // The node receives the Row's measure policy and the current composition locals.
            LayoutValues.setNode(constructor2, measurePolicy, companion2.getSetMeasurePolicy());
            LayoutValues.setNode(constructor2, localMap, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The key hash is remembered, so it is pushed into the node only for a new node or
            // when the hash differs from the last one.
            if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                constructor2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                constructor2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(modifierMaterializer, startRestartGroup, materializerFlags >> 3 & 112);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            startRestartGroup.startReplaceableGroup(1434891027);
            // Triangle tail before the pill when aligned left.
            if (Intrinsics.areEqual(alignmentToUse, "left")) {
                // The tail canvas is a 12 dp square, so width and height inside the draw lambda
                // are equal.
                Modifier sizeModifier = LayoutValues.size(Modifier.Companion, LayoutValues.dp(12));
                startRestartGroup.startReplaceableGroup(1157296644);
                boolean changed = startRestartGroup.changed(resolvedTriangleColor);
                Object next = startRestartGroup.rememberedValue();
                // The draw lambda is remembered under the triangle color: it is rebuilt only when
                // that color changed or nothing is stored yet, so Canvas otherwise receives the
                // same instance.
                if (changed || next == Composer.Companion.getEmpty()) {
                    Color capturedColor = resolvedTriangleColor;
                    // Left-tail painter; it captures the resolved color and fills a right triangle
                    // with corners bottom-left, top-right and bottom-right, whose vertical edge
                    // faces the pill.
                    final class TriangleLeftDraw extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object o) {
                            invoke((DrawScope) o);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(DrawScope Canvas) {
                            Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                            Path path = AndroidPath_androidKt.Path();
                            float width = DrawValues.width(Canvas);
                            float height = DrawValues.height(Canvas);
                            // With the square canvas at 36 px, the points are (0,36), (36,0) and
                            // (36,36).
                            path.moveTo(0f, width);
                            path.lineTo(height, 0f);
                            path.lineTo(height, width);
                            Color color = capturedColor;
                            // A null color, from a defaulted or explicitly null triangleColor,
                            // falls back to ColorPalette.swatch129.
                            long value = color != null ? ColorValues.unbox(color) : ColorPalette.swatch129;
                            DrawValues.drawPath(Canvas, path, value);
                        }

                        public TriangleLeftDraw() {
                            super(1);
                        }
                    }
                    next = new TriangleLeftDraw();
                    startRestartGroup.updateRememberedValue(next);
                }
                startRestartGroup.endReplaceableGroup();
                // Flag 6 marks the size modifier as static for Canvas.
                CanvasKt.Canvas(sizeModifier, (Function1) next, startRestartGroup, 6);
            }
            // Closed whether or not the tail was emitted, so both branches keep the same group
            // structure.
            startRestartGroup.endReplaceableGroup();
            Modifier.Companion composedModifier = Modifier.Companion;
            // Without a brush the pill takes the green badge gradient, over the dark green tail.
            Brush gradient = pillBrushToUse == null ? ColorValues.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.badgeGradientStart()), ColorValues.box(ColorPalette.badgeGradientEnd())})) : pillBrushToUse;
            // For "left" the first corner radius is 0 and the second 4 dp, since the tail sits
            // against the pill; for "right" or any other string the two are swapped. The last two
            // radii are always 4 dp.
            float topEnd = Intrinsics.areEqual(alignmentToUse, "left") ? LayoutValues.dp(4) : LayoutValues.dp(0);
            float cornerSize = 4;
            float bottomEnd = LayoutValues.dp(cornerSize);
            float bottomStart = LayoutValues.dp(cornerSize);
            // Padding of 8 dp and 5 dp is applied after the background, so the text sits inside
            // the coloured shape.
            Modifier pillModifier = LayoutValues.padding(LayoutValues.background(composedModifier, gradient, LayoutValues.roundedCornerShape(Intrinsics.areEqual(alignmentToUse, "left") ? LayoutValues.dp(0) : LayoutValues.dp(cornerSize), topEnd, bottomEnd, bottomStart)), LayoutValues.dp(8), LayoutValues.dp(5));
            // Draws ribbonText with the pill modifier, the resolved text color and style.
            MaterialValues.text(ribbonText, pillModifier, textColor, textFontToUse, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1196518751);
            // Triangle tail after the pill when aligned right.
            if (Intrinsics.areEqual(alignmentToUse, "right")) {
                Modifier sizeModifier2 = LayoutValues.size(composedModifier, LayoutValues.dp(12));
                startRestartGroup.startReplaceableGroup(1157296644);
                boolean changed2 = startRestartGroup.changed(resolvedTriangleColor);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                    Color capturedColor = resolvedTriangleColor;
                    // Right-tail painter; it fills a right triangle with corners top-left,
                    // bottom-left and bottom-right, whose vertical edge faces the pill's end.
                    // Alignments other than "left" and "right" draw no tail at all.
                    final class TriangleRightDraw extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object o) {
                            invoke((DrawScope) o);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(DrawScope Canvas) {
                            Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                            Path path = AndroidPath_androidKt.Path();
                            float width = DrawValues.width(Canvas);
                            float height = DrawValues.height(Canvas);
                            // At 36 px, the points are (0,0), (0,36) and (36,36).
                            path.moveTo(0f, 0f);
                            path.lineTo(0f, width);
                            path.lineTo(height, width);
                            Color color = capturedColor;
                            long value = color != null ? ColorValues.unbox(color) : ColorPalette.swatch129;
                            DrawValues.drawPath(Canvas, path, value);
                        }

                        public TriangleRightDraw() {
                            super(1);
                        }
                    }
                    rememberedValue = new TriangleRightDraw();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                startRestartGroup.endReplaceableGroup();
                CanvasKt.Canvas(sizeModifier2, (Function1) rememberedValue, startRestartGroup, 6);
            }
            startRestartGroup.endReplaceableGroup();
            // Closes, innermost first, the scope group, the Row node, and the two outer Row groups
            // opened above.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Hands the resolved color to the restart lambda below.
            triangleColorToUse = resolvedTriangleColor;
        }
        // A non-null scope means this call can be recomposed by itself; the lambda registered on
        // it re-enters TopRibbon.
        ScopeUpdateScope restartTopRibbon = startRestartGroup.endRestartGroup();
        if (restartTopRibbon != null) {
            Brush finalPillBrush = pillBrushToUse;
            Color finalTriangleColor = triangleColorToUse;
            TextStyle finalTextFont = textFontToUse;
            long finalTextColor = textColor;
            String finalAlignment = alignmentToUse;
            final class TopRibbonContent extends Lambda implements Function2 {
                public TopRibbonContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $changed) {
                    // changedFlags | 1 sets bit 0, which the skip check requires clear, so the
                    // body runs; defaultFlags is passed unchanged so omitted arguments are
                    // re-defaulted.
                    TopRibbonKt.TopRibbon(modifier, ribbonText, finalPillBrush, finalTriangleColor, finalTextFont, finalTextColor, finalAlignment, $composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                }
            }
            restartTopRibbon.updateScope(new TopRibbonContent());
        }
    }
}
