/*
 * Stateless box content that lays out a column: a spacer, four identical text labels and another
 * spacer. The composer calls the generic invoke, which unboxes the change mask and forwards it to
 * content. content checks the receiver and may skip; otherwise it emits the column step by step.
 * It opens nested groups, creates or reuses a layout node, sets the node's measure policy,
 * composition locals and key hash, materializes the modifier and then emits the children. Groups
 * and the node close in the reverse of their opening order.
 */
package com.dornerio.tbapp.base_tb_super.welriRa;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import composeui.KitValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import composeui.MaterialValues;
import composeui.LayoutValues;
public final class WelriRaBoxLambda1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final com.dornerio.tbapp.base_tb_super.welriRa.WelriRaBoxLambda1 INSTANCE =
            new com.dornerio.tbapp.base_tb_super.welriRa.WelriRaBoxLambda1();

    public final void content(androidx.compose.foundation.layout.BoxScope $this$WelriRaBoxWithBackground, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$WelriRaBoxWithBackground, "$this$WelriRaBoxWithBackground");
        // Nothing changed and the composer may skip this group.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1596793195, changed, -1, "com.dornerio.tbapp.base_tb_super.welriRa.ComposableSingletons$WelriRaComponentsKt.lambda-1.<anonymous> (WelriRaComponents.kt:113)");
        }
        // Inlined Column: measure policy, node creation and child content.
        composer.startReplaceableGroup(-483455358);
        androidx.compose.ui.Modifier.Companion companion =
                androidx.compose.ui.Modifier.Companion;
        // Children stack from the top and align to the start edge. The policy is computed before
        // the node exists so it can be set on the node below.
        androidx.compose.ui.layout.MeasurePolicy measurePolicy =
                androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int hash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion =
                androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> createNode = nodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> materializer =
                androidx.compose.ui.layout.LayoutKt.materializerOf(companion);
        // Checks that the composer has an applier before any node work; if not, invalidApplier is
        // called.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is built from the constructor. On recomposition the
        // existing node at this position is reused.
        if (composer.getInserting()) {
            composer.createNode(createNode);
        } else {
            composer.useNode();
        }
        androidx.compose.runtime.Composer composer2 = composer;
        composeui.LayoutValues.setNode(composer2, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        composeui.LayoutValues.setNode(composer2, compositionLocals, nodeCompanion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 block =
                nodeCompanion.getSetCompositeKeyHash();
        // The hash is written only on insert or when it differs from the remembered value. An
        // unchanged hash therefore causes no node update on recomposition.
        if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), hash)) {
            composer2.updateRememberedValue(hash);
            composer2.apply(hash, block);
        }
        // Applies the empty Modifier.Companion to the node through the materializer built from it.
        composeui.LayoutValues.materialize(materializer, composer, 0);
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance =
                androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // 10 dp spacers pad the top and bottom of the column.
        androidx.compose.foundation.layout.SpacerKt.Spacer(composeui.LayoutValues.height(companion, composeui.LayoutValues.dp(10)), composer, 6);
        // All four labels use the same string, modifier and default text style, so they stack as
        // identical lines.
        MaterialValues.text("ELITE  Level Tests", Modifier.Companion, KitValues.unspecified(), TextStyle.Companion.getDefault(), composer, 0);
        MaterialValues.text("ELITE  Level Tests", Modifier.Companion, KitValues.unspecified(), TextStyle.Companion.getDefault(), composer, 0);
        MaterialValues.text("ELITE  Level Tests", Modifier.Companion, KitValues.unspecified(), TextStyle.Companion.getDefault(), composer, 0);
        MaterialValues.text("ELITE  Level Tests", Modifier.Companion, KitValues.unspecified(), TextStyle.Companion.getDefault(), composer, 0);
        androidx.compose.foundation.layout.SpacerKt.Spacer(composeui.LayoutValues.height(companion, composeui.LayoutValues.dp(10)), composer, 6);
        // Closes the children group, then the node, then the two outer groups, mirroring the
        // starts. A missing or reordered end would leave the composer's groups unbalanced.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    public WelriRaBoxLambda1() {
        super(3);
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object receiver, java.lang.Object composer, java.lang.Object changed) {
        // Entry point for the composer: casts the receiver to BoxScope, unboxes the mask, runs
        // content and returns Unit.
        content((androidx.compose.foundation.layout.BoxScope) receiver, (androidx.compose.runtime.Composer) composer, ((java.lang.Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
