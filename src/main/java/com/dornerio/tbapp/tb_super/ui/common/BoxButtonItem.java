/*
 * Builds a Box layout node whose modifier uses the Material theme's background colour, and puts a
 * LazyColumn filled by LazyColumnSampleItems inside it. The single shared instance acts as a
 * (Composer, Int) content function. Each call opens replaceable groups and a layout node, emits
 * the list inside them, and then closes them in reverse order.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import composeui.ColorValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin function object of arity two, so it can stand wherever a composable content lambda
 * taking a Composer and change flags is expected.
 */
public final class BoxButtonItem extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final BoxButtonItem INSTANCE = new BoxButtonItem();

    public BoxButtonItem() {
        super(2);
    }

    /**
     * Boxed entry point required by Function2; it unboxes the flags, delegates to the primitive
     * overload and always returns Unit.
     */
    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i11) {
        // When the change flags report that nothing changed and the composer permits skipping, the
        // whole group is skipped and the earlier output is kept.
        if ((i11 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events are recorded only while a composition trace is running; the matching
        // traceEventEnd sits at the very end of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-801559432, i11, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$CommonComponentsKt.lambda-19.<anonymous> (CommonComponents.kt:673)");
        }
        // Box on the theme background that hosts the sample LazyColumn
        Modifier modifier = LayoutValues.background(Modifier.Companion, ColorValues.background(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)));
        // Every startReplaceableGroup here must be balanced by an endReplaceableGroup below, in
        // reverse order, or the composer's group stack becomes inconsistent.
        composer.startReplaceableGroup(733328855);
        // Top-start alignment, with false for propagating minimum constraints, places the child
        // list at the top-left of the box.
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The key hash and the composition locals are read before startNode, so they describe this
        // call site when they are written to the node.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
        // Calls invalidApplier when the composer's applier is not an Applier, before any node is
        // created.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startNode();
        // On first composition a new ComposeUiNode is built from the constructor; on recomposition
        // the node already at this position is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = composer;
        // The measure policy and the resolved composition locals are passed to
        // LayoutValues.setNode together with the matching node setters.
        LayoutValues.setNode(nodeComposer, rememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
        LayoutValues.setNode(nodeComposer, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The hash is written only when the node is being inserted or the hash differs from the
        // remembered value; if the remembered hash equals the current one, the apply call is
        // skipped.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        // Materializes the background modifier onto the node before any child is emitted.
        LayoutValues.materialize(materializerOf, composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // Passes null for the optional arguments so LazyColumn's defaults apply;
        // LazyColumnSampleItems supplies the list content.
        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, LazyColumnSampleItems.INSTANCE, composer, 100663296, 255);
        composer.endReplaceableGroup();
        // Closes the node opened by startNode, which has to happen before the outer groups are
        // ended.
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
