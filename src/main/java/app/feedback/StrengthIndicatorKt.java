/*
 * Draws a compact strength meter: a rounded, padded row whose background follows the strength
 * level and which holds barCount small bars. indicatorBars reads its colors from StrengthColorsKt,
 * using getBarColorThemed for the row and getTrackColor for filled bars, and builds the row's
 * layout node directly through the Composer. It is a restartable composable: it records which
 * arguments changed, skips its body when none did, and registers a lambda that reruns it with the
 * same barCount and strength when its scope is invalidated.
 */
package app.feedback;

import composeui.KitValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.MaterialTheme;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;

public final class StrengthIndicatorKt {
    /**
     * barCount sets how many bars are drawn; strength picks the colors and also sets how many bars
     * count as filled; changed carries the caller's change bits for the two parameters.
     */
    public static final void indicatorBars(final int barCount, final int strength, Composer composer, final int changed) {
        Composer current = composer.startRestartGroup(-1096892959);
        // Where the caller's bits for a parameter are zero, the composer compares it with the
        // remembered value: barCount adds 4 if changed or 2 if equal, strength adds 32 or 16. With
        // both equal, dirty masked by 91 is 2 plus 16, that is 18, so the body is skipped when the
        // composer allows it.
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= current.changed(barCount) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= current.changed(strength) ? 32 : 16;
        }
        // Skip the body when no argument changed and the composer allows skipping.
        if ((dirty & 91) != 18 || !current.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1096892959, changed, -1, "com.dornerio.tbapp.preparation_assessment.composables.StrengthIndicator (StrengthIndicator.kt:16)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Row modifier: a background from getBarColorThemed clipped to 4 dp rounded corners,
            // followed by padding of 6 dp and 4 dp.
            Modifier rowModifier = LayoutValues.padding(LayoutValues.background(companion, StrengthColorsKt.getBarColorThemed(strength, MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable)), LayoutValues.roundedCornerShape(LayoutValues.dp(4))), LayoutValues.dp(6), LayoutValues.dp(4));
            Arrangement arrangement = Arrangement.INSTANCE;
            // Bars are separated by 2 dp and aligned to the top of the row.
            Arrangement.HorizontalOrVertical spacing = LayoutValues.spacedBy(LayoutValues.dp(2));
            current.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), current, 6);
            current.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(rowModifier);
            // The row node can only be created when the composer's applier is an Applier;
            // otherwise invalidApplier is called.
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused and only its properties are updated below.
            if (current.getInserting()) {
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            Composer updater = current;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered value, so unchanged recompositions skip the update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            LayoutValues.materialize(content, current, 0);
            current.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            current.startReplaceableGroup(-458178874);
            // Bars up to the strength level are filled, the others use the theme's neutral color.
            for (int index = 1; index <= barCount; index++) {
                Modifier barModifier = LayoutValues.height(LayoutValues.width(Modifier.Companion, LayoutValues.dp(6)), LayoutValues.dp(12));
                long barColor;
                if (index <= strength) {
                    // Each color branch reads MaterialTheme colors inside its own replaceable
                    // group, so the stored slots stay consistent when a bar switches between
                    // filled and empty.
                    current.startReplaceableGroup(-1900298608);
                    barColor = StrengthColorsKt.getTrackColor(strength, MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable));
                    current.endReplaceableGroup();
                } else {
                    current.startReplaceableGroup(-1900298475);
                    barColor = KitValues.surface(MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable));
                    current.endReplaceableGroup();
                }
                BoxKt.Box(LayoutValues.background(barModifier, barColor, LayoutValues.roundedCornerShape(LayoutValues.dp(2))), current, 0);
                if (index == barCount) {
                    break;
                }
            }
            // The groups and the node close in reverse order of opening: the two content groups,
            // the row node, then the layout and row groups.
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously emitted row and bars in place.
            current.skipToGroupEnd();
        }
        // Captures barCount, strength and changed so the runtime can call indicatorBars again when
        // this scope is invalidated.
        final class IndicatorContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            public IndicatorContent() {
                super(2);
            }

            @Override
            public Unit invoke(Composer innerComposer, Integer flags) {
                invoke(innerComposer, flags.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int flags) {
                // Recomposes with the same arguments. RecomposeScopeImplKt.updateChangedFlags(changed | 1) sets the bit
                // that forces this scope to rerun.
                StrengthIndicatorKt.indicatorBars(barCount, strength, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }
        // When endRestartGroup returns a scope, the lambda is attached so later invalidations
        // rerun indicatorBars; a null result leaves nothing to restart.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndicatorContent());
        }
    }
}
