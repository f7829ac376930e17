/*
 * Draws a panel with a solid background and two radial glows behind caller-supplied content, as a
 * single restartable Compose function. The function first works out which arguments changed and
 * fills in defaults for any the caller omitted. It then emits an outer Box holding two children.
 * The first is a Canvas whose draw lambda is remembered against six keys. The second is a
 * full-size inner Box that runs the content. Once the function finishes, it registers a lambda
 * that re-enters it with the already resolved values when the scope is invalidated.
 */
package app.welrira.ui;

import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.PageValues;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.foundation.CanvasKt;

import kotlin.Unit;

import composeui.DrawValues;
import composeui.SpeakerCardValues;
import composeui.WelriRaValues;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.drawscope.Fill;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import app.ui.theme.ColorPalette;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

/**
 * Holds only static composables; the one here takes its arguments followed by a Composer, a
 * changed bitmask and a defaults bitmask, the convention the Compose runtime uses to call and
 * restart it.
 */
public final class WelriRaComponentsKt {
    /**
     * changed packs three bits per parameter from bit 1 in declaration order (modifier 1–3,
     * backgroundColor 4–6, and so on up to content at 22–24), and bit 0 forces a restart; defaults
     * has one bit per omitted parameter (1 modifier, 2 backgroundColor, 4 topGlowAlpha, 8
     * topGlowColor, 16 bottomGlowAlpha, 32 bottomGlowColor, 64 bottomGlowY, 128 content).
     */
    public static final void WelriRaBoxWithBackground(Modifier modifier, long backgroundColor, float topGlowAlpha, long topGlowColor, float bottomGlowAlpha, long bottomGlowColor, float bottomGlowY, Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        // dirty begins as the caller's bits and gains this call's own comparison for every group
        // the caller left at 0, meaning uncertain.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        // The group key must be identical on every call so the runtime can match this call's slots
        // and restart it on its own.
        Composer current = composer.startRestartGroup(-2103601147);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // An omitted modifier is marked static (6 is 0b110 in bits 1–3), since its default
            // never varies.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Within a group, 4 means changed since the last composition and 2 means the same.
            dirty = (current.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            // A defaulted color is looked up at runtime, so it is recorded as same here and its
            // group is cleared to uncertain once the default is filled in.
            dirty |= (defaults & 2) == 0 && current.changed(backgroundColor) ? 32 : 16;
        }
        int topAlphaDefault = defaults & 4;
        if (topAlphaDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= current.changed(topGlowAlpha) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= (defaults & 8) == 0 && current.changed(topGlowColor) ? 2048 : 1024;
        }
        int bottomAlphaDefault = defaults & 16;
        if (bottomAlphaDefault != 0) {
            // 24576 is 0b110 shifted to bits 13–15: an omitted bottom alpha is a constant, so it
            // counts as static.
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= current.changed(bottomGlowAlpha) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= (defaults & 32) == 0 && current.changed(bottomGlowColor) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= (defaults & 64) == 0 && current.changed(bottomGlowY) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            // 12582912 marks the content group (bits 22–24) static when the caller omitted it.
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= current.changedInstance(content) ? 8388608 : 4194304;
        }
        Modifier resolvedModifier;
        // The mask keeps bit 0 plus the outer two bits (0b101) of every group, and 4793490 is
        // 0b001 in all eight groups. Skipping therefore needs no forced restart, every parameter
        // reading as same or static, and a composer that allows skipping.
        if ((dirty & 23967451) == 4793490 && current.getSkipping()) {
            current.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            current.startDefaults();
            // On a restart with valid defaults, the arguments are the values the restart lambda
            // already resolved, so no default is recomputed. The runtime-looked-up groups are
            // still cleared to uncertain, as on first composition.
            if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
                resolvedModifier = modifier;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                if ((defaults & 2) != 0) {
                    // dirty &= -113 zeroes bits 4–6; a value taken from a runtime lookup rather
                    // than from the caller is treated as uncertain for skipping.
                    backgroundColor = ColorPalette.getToolbarColor();
                    dirty &= -113;
                }
                if (topAlphaDefault != 0) {
                    // The alphas are resolved before the colors because each default glow color
                    // copies its alpha from them; with both top values omitted, the top glow uses
                    // eliteGlowColor at 0.64.
                    topGlowAlpha = 0.64f;
                }
                if ((defaults & 8) != 0) {
                    topGlowColor = ColorValues.copyAlpha(WelriRaValues.eliteGlowColor(), topGlowAlpha);
                    dirty &= -7169;
                }
                if (bottomAlphaDefault != 0) {
                    bottomGlowAlpha = 0.48f;
                }
                if ((defaults & 32) != 0) {
                    bottomGlowColor = ColorValues.copyAlpha(WelriRaValues.eliteGlowColor(), bottomGlowAlpha);
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    // The default anchor for the bottom glow is 250 passed through
                    // LayoutValues.toPx with the ambient density.
                    bottomGlowY = LayoutValues.toPx(current.consume(CompositionLocalsKt.getLocalDensity()), 250);
                    dirty &= -3670017;
                }
            }
            current.endDefaults();
            // Tracing runs only while a trace is active, and it uses the same key as the restart
            // group.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2103601147, dirty, -1, "com.example.app.base_super.welriRa.WelriRaBoxWithBackground (WelriRaComponents.kt:31)");
            }
            // The density is read once, captured by the draw lambda, and also used as a remember
            // key, so a density change rebuilds the drawing.
            Density density = current.consume(CompositionLocalsKt.getLocalDensity());
            int modifierBits = dirty & 14;
            current.startReplaceableGroup(733328855);
            Alignment alignment = Alignment.Companion.getTopStart();
            // modifierBits is at most 14, so shifted is at most 1 and the masked value handed to
            // rememberBoxMeasurePolicy works out to 0.
            int shifted = modifierBits >> 3;
            // The outer Box aligns children to the top start and, because of the false argument,
            // does not pass its minimum constraints to them.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, current, shifted & 14 | shifted & 112);
            current.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(resolvedModifier);
            // modifierBits << 3 & 112 occupies bits 4–6, and shifting it by 9 moves it outside
            // 7168, so this is always 6; the value later passed to materialize, 6 >> 3 & 112, is
            // 0.
            int materializedBits = (modifierBits << 3 & 112) << 9 & 7168 | 6;
            // The node can only be emitted into a UI applier; with any other applier,
            // invalidApplier fails the composition.
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            // While inserting, a new node is built from the constructor factory; on recomposition,
            // the node already in this slot is reused.
            if (current.getInserting()) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            Composer updater = current;
            // The measure policy and the composition locals are written into the node through its
            // own setters.
            LayoutValues.setNode(updater, measurePolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
            // The key hash is remembered so its setter runs only on insert or when the hash
            // differs from the stored one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            LayoutValues.materialize(materialized, current, materializedBits >> 3 & 112);
            current.startReplaceableGroup(2058660585);
            // matchParentSize sizes the canvas to the box after the other child is measured, so
            // the drawing never decides the box's size.
            Modifier canvasModifier = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
            // bottomGlowAlpha is not a key, because the drawing reaches it only through
            // bottomGlowColor. Colors are boxed so they can be compared as objects.
            Object[] keys = {ColorValues.box(backgroundColor), ColorValues.box(topGlowColor), topGlowAlpha, density, bottomGlowY, ColorValues.box(bottomGlowColor)};
            current.startReplaceableGroup(-568225417);
            boolean invalid = false;
            // All six keys are checked with |= rather than stopping at the first change, so every
            // key's slot is updated on every pass.
            for (int k = 0; k < 6; k++) {
                invalid |= current.changed(keys[k]);
            }
            Object drawBlock = current.rememberedValue();
            // The Empty sentinel means nothing has been remembered yet, which is the case on first
            // composition.
            if (invalid || drawBlock == Composer.Companion.getEmpty()) {
                // Copies are taken because several parameters were reassigned above, and a local
                // class can capture only effectively final variables.
                long fillColor = backgroundColor;
                long topColor = topGlowColor;
                float topAlpha = topGlowAlpha;
                float bottomY = bottomGlowY;
                long bottomColor = bottomGlowColor;
                // Fills the background and draws a radial glow in the top-left corner and one near the right edge.
                final class DrawBackground extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object scope) {
                        invoke((DrawScope) scope);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(DrawScope $this$Canvas) {
                        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                        float width = DrawValues.width($this$Canvas);
                        float height = DrawValues.height($this$Canvas);
                        // The background is filled first so both glows are painted over it.
                        DrawValues.drawRoundRect($this$Canvas, fillColor, Fill.INSTANCE);
                        Brush.Companion brushes = Brush.Companion;
                        Color[] colors = new Color[2];
                        // The top glow fades from topColor, with its alpha set to topAlpha, to
                        // transparent; the gradient is given 0,0 and 72 dp in pixels.
                        colors[0] = ColorValues.box(ColorValues.copyAlpha(topColor, topAlpha));
                        Color.Companion colorCompanion = Color.Companion;
                        colors[1] = ColorValues.box(PageValues.transparent());
                        Brush topBrush = SpeakerCardValues.radialGradient(kotlin.collections.CollectionsKt.listOf(colors), 0.0f, 0.0f, LayoutValues.toPx(density, 72));
                        // The circle's radius is the larger side; for a 1080 × 600 canvas it is
                        // 1080, so the circle drawn from the top-left corner reaches the far end
                        // of the longer edge and the gradient limits what shows.
                        float radius = kotlin.ranges.RangesKt.coerceAtLeast(width, height);
                        long origin = OffsetKt.Offset(0.0f, 0.0f);
                                                DrawValues.drawCircle($this$Canvas, topBrush, radius, origin, Fill.INSTANCE);
                        float largeDp = 100;
                        // This chooses the bottom glow's vertical anchor. A canvas at least 100 dp
                        // tall uses bottomY, and a shorter one keeps its own height. For example,
                        // if 100 dp is 200 px, a 150 px canvas anchors at 150 and an 800 px one at
                        // bottomY.
                        if (!(height < LayoutValues.toPx($this$Canvas, largeDp))) {
                            height = bottomY;
                        }
                        List list = kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(bottomColor), ColorValues.box(PageValues.transparent())});
                        // The offset is 50 pixels, not dp, in from the right edge; a 1080 px width
                        // gives 1030.
                        float centerX = width - 50.0f;
                        Density densityRef = density;
                        float smallDp = 10;
                        // The circle has a radius of 100 dp and is centered at centerX, 10 dp
                        // below the anchor, and the gradient gets the same center and the same 100
                        // dp. On a short canvas the center falls below the visible bottom, so only
                        // its upper part shows.
                        DrawValues.drawCircle($this$Canvas,
                                SpeakerCardValues.radialGradient(list, centerX, LayoutValues.toPx(densityRef, smallDp) + height, LayoutValues.toPx(density, largeDp)),
                                LayoutValues.toPx(density, largeDp), OffsetKt.Offset(centerX, height + LayoutValues.toPx(density, smallDp)), Fill.INSTANCE);
                    }

                    public DrawBackground() {
                        super(1);
                    }
                }
                // The lambda is stored so later compositions with unchanged keys reuse the same
                // instance.
                drawBlock = new DrawBackground();
                current.updateRememberedValue(drawBlock);
            }
            current.endReplaceableGroup();
            // The Canvas is emitted as the first child, so it draws beneath the content.
            CanvasKt.Canvas(canvasModifier, (Function1) drawBlock, current, 0);
            // The inner box fills the available space, and since the canvas only matches the
            // parent's size, this child is what sizes the outer box.
            Modifier contentModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            current.startReplaceableGroup(733328855);
            MeasurePolicy contentPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, current, 0);
            current.startReplaceableGroup(-1323940314);
            int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap contentLocalMap = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion contentNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> contentFactory = contentNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentMaterialized = LayoutKt.materializerOf(contentModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(contentFactory);
            } else {
                current.useNode();
            }
            Composer contentUpdater = current;
            LayoutValues.setNode(contentUpdater, contentPolicy, contentNode.getSetMeasurePolicy());
            LayoutValues.setNode(contentUpdater, contentLocalMap, contentNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> contentSetKeyHash = contentNode.getSetCompositeKeyHash();
            if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
                contentUpdater.updateRememberedValue(contentKeyHash);
                contentUpdater.apply(contentKeyHash, contentSetKeyHash);
            }
            LayoutValues.materialize(contentMaterialized, current, 0);
            current.startReplaceableGroup(2058660585);
            // 6 marks the BoxScope argument static, and dirty >> 18 & 112 moves the content's own
            // bits from 22–24 down to 4–6.
            content.invoke(BoxScopeInstance.INSTANCE, current, dirty >> 18 & 112 | 6);
            current.endReplaceableGroup();
            // The closing calls mirror the openings in reverse: the inner node and its two groups,
            // then the outer body group, the outer node, and its two groups.
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read here can invalidate this call; otherwise
        // a restart lambda is registered.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Effectively final copies of the resolved values are taken so the restart lambda can
            // capture them.
            Modifier restartModifier = resolvedModifier;
            long restartBackgroundColor = backgroundColor;
            float restartTopGlowAlpha = topGlowAlpha;
            long restartTopGlowColor = topGlowColor;
            float restartBottomGlowAlpha = bottomGlowAlpha;
            long restartBottomGlowColor = bottomGlowColor;
            float restartBottomGlowY = bottomGlowY;
            final class RestartGroup extends Lambda implements Function2 {
                public RestartGroup() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // The function re-enters with the resolved values and bit 0 set through
                    // updateChangedFlags, so it takes the branch that keeps the passed values.
                    // defaults is passed unchanged, so those groups are cleared again.
                    WelriRaComponentsKt.WelriRaBoxWithBackground(restartModifier, restartBackgroundColor, restartTopGlowAlpha, restartTopGlowColor, restartBottomGlowAlpha, restartBottomGlowColor, restartBottomGlowY, content, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }
}
