package app.ui.custom;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.ComposeUiNode;

import alignment.Alignment;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import canvas.CanvasKt;

import composition.Applier;
import composition.ComposablesKt;
import composition.CompositionLocalMap;
import composition.RecomposeScopeImplKt;
import composition.ScopeUpdateScope;
import composition.SkippableUpdater;
import composition.Updater;

import drawscope.DrawScopeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import geometry.SizeUtilKt;

import graphics.Brush;
import graphics.Path;
import graphics.PathKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.Arrangement;
import layout.RowKt;
import layout.RowScopeInstance;

import material.TextComposable;

import measure.ComposableModifierChain;
import measure.MeasurePolicy;

import shapes.CornerShapes;

import text.TextStyle;

import unit.Dp;

public final class TopRibbonKt {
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
        int dirty = changedFlags;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(ribbonText, "ribbonText");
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
        if ((dirty & 2995931) == 599186 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Color resolvedTriangleColor = null;
            if (pillBrushDefault != 0) {
                pillBrushToUse = null;
            }
            if (triangleColorDefault == 0) {
                resolvedTriangleColor = triangleColorToUse;
            }
            if (textFontDefault != 0) {
                textFontToUse = TypographyKt.getBodyLarge();
            }
            if (textColorDefault != 0) {
                textColor = Color.Companion.i();
            }
            if (alignmentDefault != 0) {
                alignmentToUse = "left";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1569086825, dirty, -1, "com.dornerio.ui_kit.components.custom.TopRibbonUI (TopRibbonUI.kt:23)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.l();
            int rowFlags = dirty & 14 | 384;
            startRestartGroup.startReplaceableGroup(693286680);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.g();
            int shiftedRowFlags = rowFlags >> 3;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, startRestartGroup, shiftedRowFlags & 112 | shiftedRowFlags & 14);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.currentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializer = ComposableModifierChain.materialize(modifier);
            int materializerFlags = (rowFlags << 3 & 112) << 9 & 7168 | 6;
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor2 = Updater.constructor(startRestartGroup);
            Updater.set(constructor2, measurePolicy, companion2.getSetMeasurePolicy());
            Updater.set(constructor2, localMap, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                constructor2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                constructor2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            modifierMaterializer.invoke(SkippableUpdater.skippableUpdater(SkippableUpdater.current(startRestartGroup)), startRestartGroup, Integer.valueOf(materializerFlags >> 3 & 112));
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            startRestartGroup.startReplaceableGroup(1434891027);
            // Triangle tail before the pill when aligned left.
            if (Intrinsics.areEqual(alignmentToUse, "left")) {
                Modifier sizeModifier = androidx.compose.foundation.layout.e_2.q(Modifier.Companion, Dp.l(12));
                startRestartGroup.startReplaceableGroup(1157296644);
                boolean changed = startRestartGroup.changed(resolvedTriangleColor);
                Object next = startRestartGroup.rememberedValue();
                if (changed || next == Composer.Companion.getEmpty()) {
                    Color capturedColor = resolvedTriangleColor;
                    final class TriangleLeftDraw extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object o) {
                            invoke((DrawScope) o);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(DrawScope Canvas) {
                            Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                            Path path = PathKt.createPath();
                            float width = SizeUtilKt.getWidth(Canvas.c());
                            float height = SizeUtilKt.getHeight(Canvas.c());
                            path.moveTo(0f, width);
                            path.lineTo(height, 0f);
                            path.lineTo(height, width);
                            Color color = capturedColor;
                            long value = color != null ? color.C() : ColorPalette.swatch129();
                            DrawScopeKt.drawPath$default(Canvas, path, value, 0f, null, null, 0, 60, null);
                        }

                        public TriangleLeftDraw() {
                            super(1);
                        }
                    }
                    next = new TriangleLeftDraw();
                    startRestartGroup.updateRememberedValue(next);
                }
                startRestartGroup.endReplaceableGroup();
                CanvasKt.Canvas(sizeModifier, (Function1) next, startRestartGroup, 6);
            }
            startRestartGroup.endReplaceableGroup();
            Modifier.Companion composedModifier = Modifier.Companion;
            Brush gradient = pillBrushToUse == null ? Brush.Companion.c(Brush.Companion, kotlin.collections.CollectionsKt.listOf(new Color[]{}), 0f, 0f, 0, 14, null) : pillBrushToUse;
            float topEnd = Intrinsics.areEqual(alignmentToUse, "left") ? Dp.l(4) : Dp.l(0);
            float cornerSize = 4;
            float bottomEnd = Dp.l(cornerSize);
            float bottomStart = Dp.l(cornerSize);
            Modifier pillModifier = androidx.compose.foundation.layout.d_2.j(BackgroundKt.background$default(composedModifier, gradient, CornerShapes.cornerShape(Intrinsics.areEqual(alignmentToUse, "left") ? Dp.l(0) : Dp.l(cornerSize), topEnd, bottomEnd, bottomStart), 0f, 4, null), Dp.l(8), Dp.l(5));
            TextComposable.Text(ribbonText, pillModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textFontToUse, startRestartGroup, dirty >> 3 & 14 | dirty >> 9 & 896, dirty << 6 & 3670016, 65528);
            startRestartGroup.startReplaceableGroup(-1196518751);
            // Triangle tail after the pill when aligned right.
            if (Intrinsics.areEqual(alignmentToUse, "right")) {
                Modifier sizeModifier2 = androidx.compose.foundation.layout.e_2.q(composedModifier, Dp.l(12));
                startRestartGroup.startReplaceableGroup(1157296644);
                boolean changed2 = startRestartGroup.changed(resolvedTriangleColor);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                    Color capturedColor = resolvedTriangleColor;
                    final class TriangleRightDraw extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object o) {
                            invoke((DrawScope) o);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(DrawScope Canvas) {
                            Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                            Path path = PathKt.createPath();
                            float width = SizeUtilKt.getWidth(Canvas.c());
                            float height = SizeUtilKt.getHeight(Canvas.c());
                            path.moveTo(0f, 0f);
                            path.lineTo(0f, width);
                            path.lineTo(height, width);
                            Color color = capturedColor;
                            long value = color != null ? color.C() : ColorPalette.swatch129();
                            DrawScopeKt.drawPath$default(Canvas, path, value, 0f, null, null, 0, 60, null);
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
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            triangleColorToUse = resolvedTriangleColor;
        }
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
                    TopRibbonKt.TopRibbon(modifier, ribbonText, finalPillBrush, finalTriangleColor, finalTextFont, finalTextColor, finalAlignment, $composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                }
            }
            restartTopRibbon.updateScope(new TopRibbonContent());
        }
    }
}
