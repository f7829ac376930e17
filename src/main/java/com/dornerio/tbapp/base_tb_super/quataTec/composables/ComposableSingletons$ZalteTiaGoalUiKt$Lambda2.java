/*
 * Emits the goal card content that Lambda3 places inside its surface. A full-width row coloured
 * from the theme first holds a 14 dp rounded surface wrapping the holder's lambda1 logo, then a
 * column of two text rows. The texts are fixed strings and no state is read, so each run emits the
 * same tree. All nodes share one composer and one node companion. Every group, reusable node and
 * children group opened here is closed in reverse order, so the composer's group stack ends where
 * it started.
 */
package com.dornerio.tbapp.base_tb_super.quataTec.composables;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;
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
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import composeui.LayoutValues;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.AppColors;

/**
 * Card content for ZalteTiaGoalUi: a full-width row on the app background colour, holding a
 * logo card and a column with the goal name and a label.
 */
public final class ComposableSingletons$ZalteTiaGoalUiKt$Lambda2 extends Lambda implements Function2 {
    /**
     * Shared instance, wrapped by the holder as lambda2.
     */
    public static final ComposableSingletons$ZalteTiaGoalUiKt$Lambda2 INSTANCE = new ComposableSingletons$ZalteTiaGoalUiKt$Lambda2();

    @Override
    public Object invoke(Object o, Object o1) {
        // Casts fail with ClassCastException on wrong argument types, and a null flag argument
        // fails at intValue.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Same skip rule as the other Function2 lambdas: for example, changed = 2 masks to 2 and
        // may skip, while changed = 0 always emits.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1130370677, changed, -1,
                        "com.dornerio.tbapp.base_tb_super.quataTec.composables.ComposableSingletons$ZalteTiaGoalUiKt.lambda-2.<anonymous> (ZalteTiaGoalUi.kt:66)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The fill fraction is 1.0. The colour is read from the current MaterialTheme colours
            // through ColorValues.background, so it changes with the active theme.
            Modifier rowModifier = LayoutValues.background(SizeKt.fillMaxWidth(companion, 1.0F), composeui.ColorValues.background(androidx.compose.material.MaterialTheme.INSTANCE.getColors(composer, androidx.compose.material.MaterialTheme.$stable))
                    );
            // Outer row
            composer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal start = arrangement.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            // The outer row lays the logo surface and the text column side by side from the start
            // edge, aligned to the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, alignment.getTop(), composer, 0);
            // Opens the outer row's key-hash group, closed third from last in the method.
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            // Companion providing the node factory and the setters, shared by the row, column and
            // text rows below.
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            // Unlike the inner nodes, the outer row's materialiser carries a real modifier: the
            // width and background.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Creates the node on first composition and reuses it otherwise, so the child order
            // must not vary between runs.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            // The modifier is applied before the surface and the column are emitted as children.
            LayoutValues.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // 16 dp for all four slots of the surface's padding.
            float spacing = 16;
            float cardStart = LayoutValues.dp(spacing);
            float cardEnd = LayoutValues.dp(spacing);
            float cardBottom = LayoutValues.dp(spacing);
            // Logo surface with the 16 dp paddings, 14 dp rounded corners, a colour from
            // KitValues.surface of the theme colours, and 1.0F as its fourth argument. Its content
            // is the holder's lambda1, the 48 dp logo.
            composeui.MaterialValues.surface(LayoutValues.padding(companion, cardStart, LayoutValues.dp(spacing), cardEnd, cardBottom), LayoutValues.roundedCornerShape(LayoutValues.dp(14)), composeui.KitValues.surface(androidx.compose.material.MaterialTheme.INSTANCE.getColors(composer, androidx.compose.material.MaterialTheme.$stable)), 1.0F,
                    ComposableSingletons$ZalteTiaGoalUiKt.INSTANCE.getLambda1(), composer, 0);
            // Text column
            composer.startReplaceableGroup(-483455358);
            // The column stacks the goal row and then the label row from the top, aligned to the
            // start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            // No size modifier on the column itself.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // Same conditional key-hash write as the row.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            LayoutValues.materialize(columnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // 4 dp and 20 dp spacings. In padding's slot order, the goal row pads 4, 20, 20 and 0
            // dp, and the label row pads 4, 4, 0 and 0 dp.
            float smallSpacing = 4;
            float goalStart = LayoutValues.dp(smallSpacing);
            float largeSpacing = 20;
            Modifier goalRowModifier = LayoutValues.padding(companion, goalStart, LayoutValues.dp(largeSpacing), LayoutValues.dp(largeSpacing), 0.0F);
            // Goal name row
            composer.startReplaceableGroup(693286680);
            // The goal name row uses the default start arrangement and top alignment.
            MeasurePolicy goalRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int goalRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap goalRowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> goalRowFactory = nodeCompanion.getConstructor();
            // This row's materialiser carries the 4, 20, 20, 0 dp padding.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> goalRowContent = LayoutKt.modifierMaterializerOf(goalRowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(goalRowFactory);
            } else {
                composer.useNode();
            }
            Composer goalRowUpdater = composer;
            LayoutValues.setNode(goalRowUpdater, goalRowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(goalRowUpdater, goalRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setGoalRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // Key hash applied only when inserting or when it has changed.
            if (goalRowUpdater.getInserting() || !Intrinsics.areEqual(goalRowUpdater.rememberedValue(), goalRowKeyHash)) {
                goalRowUpdater.updateRememberedValue(goalRowKeyHash);
                goalRowUpdater.apply(goalRowKeyHash, setGoalRowKeyHash);
            }
            LayoutValues.materialize(goalRowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // 14 sp, shared in value with the label below.
            long fontSize = TextUnitKt.getSp(14);
            FontWeight.Companion fontWeight = FontWeight.Companion;
            // Goal name text with an empty modifier, 14 sp and medium weight.
            composeui.TextForms.Text("SSC CGL English 2020", companion, 0L, fontSize, null, fontWeight.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199734, 0, 131028);
            // Closes the goal row's children group, node, key-hash group and row group before the
            // label row opens as the column's next child.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Second label row, with 4 dp in each of the first two padding slots.
            Modifier labelRowModifier = LayoutValues.padding(companion, LayoutValues.dp(smallSpacing), LayoutValues.dp(smallSpacing), 0.0F, 0.0F);
            // Label row
            composer.startReplaceableGroup(693286680);
            MeasurePolicy labelRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int labelRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap labelRowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> labelRowFactory = nodeCompanion.getConstructor();
            // The label row's materialiser carries that padding.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> labelRowContent = LayoutKt.modifierMaterializerOf(labelRowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(labelRowFactory);
            } else {
                composer.useNode();
            }
            Composer labelRowUpdater = composer;
            LayoutValues.setNode(labelRowUpdater, labelRowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(labelRowUpdater, labelRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setLabelRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // Same conditional key-hash write.
            if (labelRowUpdater.getInserting() || !Intrinsics.areEqual(labelRowUpdater.rememberedValue(), labelRowKeyHash)) {
                labelRowUpdater.updateRememberedValue(labelRowKeyHash);
                labelRowUpdater.apply(labelRowKeyHash, setLabelRowKeyHash);
            }
            LayoutValues.materialize(labelRowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The label passes the same size, weight and trailing argument values as the goal
            // name.
            composeui.TextForms.Text("ZalteTia", companion, 0L, TextUnitKt.getSp(14), null, fontWeight.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199734, 0, 131028);
            // Closes the label row with the same four steps.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the text column and then the outer row, each with its children group, node,
            // key-hash group and outer group, in that order.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Ends the trace only under the same check that started it.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public ComposableSingletons$ZalteTiaGoalUiKt$Lambda2() {
        // Arity 2, matching the Function2 bridge.
        super(2);
    }
}
