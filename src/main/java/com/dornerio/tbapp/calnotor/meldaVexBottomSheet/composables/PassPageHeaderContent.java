/*
 * Emits the pass page header row by calling the Compose runtime directly. It opens groups, creates
 * or reuses a layout node, and sets the node's measure policy, composition locals and key hash. It
 * then emits four PassPitchContainer items as the node's children, spread evenly across the full
 * width and centered vertically. Every group and node opened in invoke is closed in reverse order
 * before the method returns.
 */
package com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pitch.PassPitchContainerKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

/* Row of the four pass pitch items shown in the pass page header. */
public final class PassPageHeaderContent extends Lambda implements Function2 {
    /**
     * Stateless singleton wrapped by ComposableSingletons$PassPageHeaderKt, so each invoke keeps
     * its state in locals only.
     */
    public static final PassPageHeaderContent INSTANCE = new PassPageHeaderContent();

    public PassPageHeaderContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the composer and unboxes the changed flags, delegates to the typed overload, then
        // returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the changed flags report no new input and the composer allows skipping, the earlier
        // output is kept by jumping to the group end, and no nodes or trace events are produced.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1751869173, changed, -1, "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.ComposableSingletons$PassPageHeaderKt.lambda-1.<anonymous> (PassPageHeader.kt:329)");
            }
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getSpaceEvenly();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Full-width modifier that passes 12 dp as the second of LayoutValues.padding's four
            // inset values and zero for the rest.
            Modifier modifier = LayoutValues.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, LayoutValues.dp(12), 0.0F, 0.0F);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            // The node is built only under a compatible applier; otherwise invalidApplier is
            // called before any node work.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is created from the companion's constructor; on
            // recomposition the node already in this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered value, so unchanged recompositions skip the setter.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            LayoutValues.materialize(materializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The first three items differ only in their label text; each passes null first, false
            // for the flag and the same two trailing ints.
            PassPitchContainerKt.PassPitchContainer(null, "360", "Exams", false, composer, 432, 9);
            PassPitchContainerKt.PassPitchContainer(null, "360", "PYPs", false, composer, 432, 9);
            PassPitchContainerKt.PassPitchContainer(null, "360", "Mock Test", false, composer, 432, 9);
            // The fourth item passes true for the flag and different trailing ints from the other
            // three.
            PassPitchContainerKt.PassPitchContainer(null, "ReAttempt", "Mode", true, composer, 3504, 1);
            // Closes the row content group first, then the node, then the two groups opened before
            // the node.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
