/*
 * Draws a popup's content as a Column that fills the available size, stacks its children at the
 * bottom and aligns them to the start, holding one Section with a title, body text and the no-op
 * LetsProceedPopUpEmptyAction. The boxed invoke unboxes its argument and calls the int version.
 * That version opens replaceable groups and a layout node, then sets the measure policy,
 * composition locals, composite key hash and modifier on the node, emits the Section and closes
 * everything in reverse order. It skips the whole body when the composer allows it.
 */
package com.dornerio.tbapp.feedback.generic;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import components.SectionKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

public final class LetsProceedPopUpContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Single shared instance, wrapped by ComposableSingletons$LetsProceedPopUpKt.lambda1.
     */
    public static final LetsProceedPopUpContent INSTANCE = new LetsProceedPopUpContent();

    public LetsProceedPopUpContent() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxing a null Integer here would throw a NullPointerException.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped through skipToGroupEnd only when the masked change bits equal 2 and
        // the composer reports skipping; otherwise it is fully recomposed.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is in progress, and traceEventEnd at the bottom
                // closes it under the same check.
                ComposerKt.traceEventStart(1648336239, changed, -1, "com.dornerio.tbapp.feedback.generic.ComposableSingletons$LetsProceedPopUpKt.lambda-1.<anonymous> (LetsProceedPopUp.kt:80)");
            }
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getBottom();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(modifier);
            // invalidApplier is called when the composer's applier is not an Applier, so the node
            // below is never built on an unsupported applier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The first composition creates the node with the constructor, and later
            // recompositions reuse the existing node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = composer;
            LayoutValues.setNode(nodeComposer, columnMeasurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(nodeComposer, compositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insert or when the remembered value
            // differs, which avoids a redundant apply on every recomposition.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // Applies the fillMaxSize modifier to the node before the children are emitted.
            LayoutValues.materialize(modifierMaterializerOf, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The Section's action is LetsProceedPopUpEmptyAction, so invoking it does nothing.
            SectionKt.Section("Hari Om", "Content here", LetsProceedPopUpEmptyAction.INSTANCE,composer,438);

            // Closes in reverse order of opening: the inner group, the node, then the two outer
            // groups; an unbalanced start or end would corrupt the composition's group structure.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
