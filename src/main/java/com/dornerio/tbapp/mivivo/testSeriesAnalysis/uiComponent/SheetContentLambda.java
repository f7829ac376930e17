/*
 * Composable body for a bottom sheet that emits a full-width column with the sheet background and
 * puts UpscBottomComponent inside it with two no-op callbacks. The column is spelled out as nested
 * replaceable groups around one layout node, and ComposableSingletons$UpscBottomComponentKt wraps
 * the shared INSTANCE as lambda2 under the key traced here.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import analysis.ui.UpscBottomComponentKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.Alignment;

import app.ui.theme.ColorPalette;

public final class SheetContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final SheetContentLambda INSTANCE = new SheetContentLambda();

    public SheetContentLambda() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip this group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // Example: changed 10 gives 10 & 11 = 10, not 2, so the column is rebuilt even when
            // the composer could skip.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(97019585, changed, -1, "com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent.ComposableSingletons$UpscBottomComponentKt.lambda-2.<anonymous> (UpscBottomComponent.kt:198)");
        }
        // Mask 1 leaves the fraction at its default, so the column fills the whole width; mask 2
        // leaves the background shape at its default.
        Modifier modifier = BackgroundKt.background$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), ColorPalette.getSheetBackgroundColor(), null, 2, null);
        // Inlined column layout that hosts the bottom sheet content.
        composer.startReplaceableGroup(-483455358);
        // Top arrangement with start alignment stacks children from the top along the start edge;
        // the policy is computed first so it can be set on the node below.
        MeasurePolicy measurePolicy = ColumnMeasurePolicy.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The key hash and the current composition locals are read before the node is emitted,
        // because the updater writes both into it.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new node is created only while inserting; on recomposition the existing node is
        // reused, so the updates below must work in both cases.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.constructorImpl(composer);
        Updater.setImpl(updater, measurePolicy, companion.getSetMeasurePolicy());
        Updater.setImpl(updater, localMap, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The hash is written only on insertion or when it differs from the remembered value, so
        // an unchanged hash on recomposition leaves the node alone.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // Both callbacks are shared singletons that do nothing, so anything UpscBottomComponent
        // invokes them for has no effect here.
        UpscBottomComponentKt.UpscBottomComponent(EmptyActionLambda.INSTANCE, ContextFlagLambda.INSTANCE, composer, 54);
        // Groups close in reverse order of opening: content group, node, then the two outer
        // groups; dropping or swapping one would unbalance the composer.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
