/*
 * Draws a row of dots inside a box with 24 dp rounded corners and a colored background, as a
 * Compose composable. The call first records in a dirty bit set which arguments changed. It skips
 * the body when nothing changed and skipping is allowed. Otherwise it resolves defaults (an empty
 * Modifier, and a background taken from the MaterialTheme colors) and builds a Box layout node
 * whose only child is DotIndicators.horizontalDotsIndicator. Last, it stores a restart lambda that
 * reruns the function with the resolved modifier and background.
 */
package app.alnolia.ui;

import composeui.KitValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.MaterialTheme;

import ui.components.DotIndicators;

public final class HorizontalIndicatorKt {
    /**
     * changed holds a force bit 0 plus three state bits per parameter: modifier in bits 1-3,
     * totalDots 4-6, selectedIndex 7-9, selectedColor 10-12, unselectedColor 13-15 and
     * backgroundColor 16-18. defaultFlags has one bit per parameter, from 1 for modifier up to 32
     * for backgroundColor, and a set bit means the caller omitted that argument.
     */
    public static final void HorizontalIndicator(Modifier modifier, final int totalDots, final int selectedIndex, final long selectedColor, final long unselectedColor, long backgroundColor, Composer composer, final int changed, final int defaultFlags) {
        int dirty = changed;
        Modifier actualModifier;
        Composer restartComposer = composer.startRestartGroup(-1993185168);
        int modifierDefault = defaultFlags & 1;
        if (modifierDefault != 0) {
            // An omitted parameter is marked 6 (static) in its slot, so it never counts as
            // changed. Otherwise the composer compares the value with the last call and writes 4
            // for changed or 2 for same.
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 14) == 0) {
            actualModifier = modifier;
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            actualModifier = modifier;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(totalDots) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(selectedIndex) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(selectedColor) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(unselectedColor) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            // backgroundColor gets no static mark. When omitted it is recorded as same (65536),
            // because its real value is only known after the theme lookup below.
            dirty |= ((defaultFlags & 32) == 0 && restartComposer.changed(backgroundColor)) ? 131072 : 65536;
        }
        // Mask 374491 keeps the force bit and the lowest and highest state bit of each of the six
        // slots. XOR with 74898 is zero only when the force bit is clear and every slot reads same
        // or static.
        if (((374491 & dirty) ^ 74898) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // Bit 0 of changed is set only by the restart lambda at the end. In that case the
            // defaults group is skipped and the background passed back in, already resolved, is
            // kept.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaultFlags & 32) != 0) {
                    // Clearing bits 16-18 leaves the background state uncertain, since the value
                    // in use is no longer the caller's argument.
                    dirty &= -458753;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion;
                }
                if ((defaultFlags & 32) != 0) {
                    // Background falls back to a theme color
                    backgroundColor = KitValues.surface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
                    dirty &= -458753;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1993185168, dirty, -1, "com.dornerio.tbapp.base_tb_super.alnolia.common.HorizontalIndicator (HorizontalIndicator.kt:15)");
            }
            // The order is clip, then background, then padding. The background therefore fills the
            // whole clipped shape, and the dots sit 6 dp inside its edge.
            Modifier boxModifier = LayoutValues.padding(LayoutValues.background(ClipKt.clip(actualModifier, LayoutValues.roundedCornerShape(LayoutValues.dp(24))), backgroundColor), LayoutValues.dp(6));
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only its properties are updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only on insert or when it differs from
            // the remembered one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(materializer, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Each argument's state is moved into the callee's slot. totalDots (bits 4-6) passes
            // through unchanged, and both colors shift down 3 bits into bits 7-12. selectedIndex
            // shifts up 6, from bits 7-9 to 13-15. Default mask 481 sets bits 0 and 5-8, so the
            // callee defaults its modifier and the four float arguments.
            DotIndicators.horizontalDotsIndicator(null, totalDots, selectedColor, unselectedColor, selectedIndex, 0.0f, 0.0f, 0.0f, 0.0f, restartComposer, (dirty & 112) | ((dirty >> 3) & 896) | ((dirty >> 3) & 7168) | ((dirty << 6) & 57344), 481);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the runtime needs no way to rerun this call, and then
        // no lambda is stored.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = actualModifier;
            final long finalBackgroundColor = backgroundColor;
            // Recomposition calls back with the resolved arguments
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer force) {
                    // changed | 1 with unchanged defaultFlags makes the rerun skip default
                    // resolution and reuse the captured values.
                    HorizontalIndicatorKt.HorizontalIndicator(finalModifier, totalDots, selectedIndex, selectedColor, unselectedColor, finalBackgroundColor, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
