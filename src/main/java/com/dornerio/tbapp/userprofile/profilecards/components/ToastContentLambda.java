/*
 * Emits a column padded by 16 dp that holds one row: an image from ic_mobile_verified_toast, a 12
 * dp spacer and the verified-number sentence. The boxed invoke delegates to the int overload. That
 * overload skips when allowed, or else builds the column and row nodes and closes their groups in
 * reverse order. Unlike the other card contents, the column gets no click action, and the row
 * packs its children from the start edge. ComposableSingletons$ToastComponentKt wraps the shared
 * instance.
 */
package com.dornerio.tbapp.userprofile.profilecards.components;

import composeui.LayoutValues;
import composeui.MaterialValues;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class ToastContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    /**
     * Cached singleton instance of ToastContentLambda.
     */
    public static final ToastContentLambda instance = new ToastContentLambda();

    public ToastContentLambda() {
        // Arity 2 matches Function2's Composer and changed-flags parameters.
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Unboxes changed for the int overload and returns Unit as Function2 requires.
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // A masked value of 2 means no input changed. With changed 2 and a skipping composer, the
        // previous output stays and nothing is emitted; with changed 0, 0 & 11 = 0 and the nodes
        // are rebuilt.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // traceEventStart is guarded by the same check as traceEventEnd at the bottom, so start
        // and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1173685595, changed, -1, "com.dornerio.tbapp.userprofile.profilecards.components.ComposableSingletons$ToastComponentKt.lambda-1.<anonymous> (ToastComponent.kt:30)");
        }
        Modifier.Companion base = Modifier.Companion;
        // The column modifier carries only 16 dp of padding, with no click action.
        Modifier columnModifier = LayoutValues.padding(base, LayoutValues.dp(16));
        // Three groups and one reusable node are opened for the column; the last four end calls
        // close them in reverse order.
        composer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // Creates the column node on first composition and reuses the existing one on
        // recomposition.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        LayoutValues.setNode(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, uiNode.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = uiNode.getSetCompositeKeyHash();
        // Writes the key hash only when inserting or when it has changed, avoiding a node update
        // when the hash is stable.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        LayoutValues.materialize(materializer, composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        // The row packs its children from the start edge and centers them vertically, so the
        // image, spacer and sentence sit in one line.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowConstructor = uiNode.getConstructor();
        // The row is materialized with the bare base modifier, so it adds no size or padding of
        // its own.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(base);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = composer;
        LayoutValues.setNode(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
        LayoutValues.setNode(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        LayoutValues.materialize(rowMaterializer, composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // The image comes from the module's ic_mobile_verified_toast drawable through
        // painterResource with the current composer.
        ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.userprofile.R.drawable.ic_mobile_verified_toast, composer, 0), "", null, null, null, 0.0f, null, composer, 56, 124);
        // A 12 dp wide spacer sets the gap between the image and the sentence.
        SpacerKt.Spacer(LayoutValues.width(base, LayoutValues.dp(12)), composer, 6);
        // The sentence is wrapped to its content size and centered in the space it gets, using
        // swatch194 and the headline style.
        MaterialValues.text("Awesome, Your mobile number is successfully verified", SizeKt.wrapContentSize(base, Alignment.Companion.getCenter(), false), ColorPalette.swatch194, TypographyKt.getHeadlineLarge(), composer, 0);
        // The first four end calls close the row and the next four close the column, mirroring the
        // order in which they were opened.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
