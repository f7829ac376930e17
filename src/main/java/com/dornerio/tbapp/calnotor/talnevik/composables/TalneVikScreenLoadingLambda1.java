/*
 * Builds the TalneVik loading skeleton by emitting Compose layout nodes directly. An outer column
 * holds a rounded title bar, a gap, a dotted divider one unit high, another gap, then two rows of
 * two rounded placeholder boxes each. Every layout follows one sequence: open an outer group,
 * compute a measure policy, open the layout group, create or reuse a node, write policy, locals
 * and key hash, materialize the modifier, open the content group, emit children, then close
 * everything in reverse.
 */
package com.dornerio.tbapp.calnotor.talnevik.composables;

import composeui.ColorValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.custom.DottedLineShape;
import app.ui.theme.ColorPalette;

public final class TalneVikScreenLoadingLambda1 extends Lambda implements Function2 {
    public static final TalneVikScreenLoadingLambda1 instance = new TalneVikScreenLoadingLambda1();

    public TalneVikScreenLoadingLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Example: changed = 2 gives 2 & 11 = 2, so a skipping composer skips the whole skeleton,
        // while changed = 3 gives 3 and the skeleton is rebuilt.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1274492239, changed, -1, "com.dornerio.tbapp.calnotor.talnevik.composables.ComposableSingletons$TalneVikScreenLoadingKt.lambda-1.<anonymous> (TalneVikScreenLoading.kt:63)");
        }
        // Placeholder column: title bar, dotted divider and two rows of placeholder boxes
        composer.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        // The column stacks children from the top and aligns them to the start; the policy is
        // computed before the layout group opens, as in both rows.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The key hash and composition locals are read before the node is created so they can be
        // written onto it below.
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(companion);
        // Emitting a node needs an Applier on the composer; otherwise invalidApplier is called
        // before any node starts.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // getInserting is true while new content is being inserted; then createNode builds the
        // node, and otherwise useNode moves onto the existing node.
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = composer;
        // The measure policy and resolved locals are passed to LayoutValues.setNode together with
        // the matching setter from ComposeUiNode.Companion.
        LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = node.getSetCompositeKeyHash();
        // The hash is written only when inserting or when it differs from the remembered value.
        // Example: remembered 42 and current 42 skips apply, while current 43 stores 43 and
        // applies it.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        LayoutValues.materialize(columnContent, composer, 0);
        // The column's children are composed inside this group, which is closed only after the
        // second row ends.
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // topInset stays a raw float because each row box converts it again with LayoutValues.dp,
        // and topInsetDp is used only by the title bar.
        float topInset = 12;
        float topInsetDp = LayoutValues.dp(topInset);
        // baseSize (16) is the first padding value of the title and both rows, the gap after the
        // title, and the height of every box.
        float baseSize = 16;
        // The title bar applies padding(dp(16), dp(12), 0, 0), then height dp(18), then width
        // dp(180), in that order on the modifier chain.
        Modifier titleModifier = LayoutValues.width(LayoutValues.height(LayoutValues.padding(companion, LayoutValues.dp(baseSize), topInsetDp, 0.0f, 0.0f), LayoutValues.dp(18)), LayoutValues.dp(180));
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        long placeholder = ColorPalette.placeholderColor(theme.getColors(composer, themeStable));
        float cornerRadius = 4;
        // Corners use dp(4) for the title and for every box in both rows.
        SpacerKt.Spacer(LayoutValues.background(titleModifier, placeholder, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), composer, 0);
        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(baseSize)), composer, 6);
        // The divider is full width and dp(1) high, drawn as a background with
        // DottedLineShape(dp(10), null) in the onSurface colour at alpha 0.2.
        BoxKt.Box(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(companion, LayoutValues.dp(1)), 1.0F), ColorValues.copyAlpha(ColorValues.onSurface(theme.getColors(composer, themeStable)), 0.2f), new DottedLineShape(LayoutValues.dp(10), null)), composer, 0);
        // sectionGap (20) is both the spacer under the divider and the last padding value of each
        // row.
        float sectionGap = 20;
        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(sectionGap)), composer, 6);
        // Built before the row group opens so modifierMaterializerOf can receive it; the second
        // row builds an identical modifier.
        Modifier firstRowModifier = LayoutValues.padding(companion, LayoutValues.dp(baseSize), 0.0f, 0.0f, LayoutValues.dp(sectionGap));
        // The first row uses the same group, node and content sequence as the column, with a row
        // policy that places children from the start and aligns them to the top.
        composer.startReplaceableGroup(693286680);
        MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int firstRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap firstRowLocals = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> firstRowFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> firstRowContent = LayoutKt.modifierMaterializerOf(firstRowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(firstRowFactory);
        } else {
            composer.useNode();
        }
        Composer firstRowUpdater = composer;
        LayoutValues.setNode(firstRowUpdater, firstRowPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(firstRowUpdater, firstRowLocals, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> firstRowSetKeyHash = node.getSetCompositeKeyHash();
        if (firstRowUpdater.getInserting() || !Intrinsics.areEqual(firstRowUpdater.rememberedValue(), firstRowKeyHash)) {
            firstRowUpdater.updateRememberedValue(firstRowKeyHash);
            firstRowUpdater.apply(firstRowKeyHash, firstRowSetKeyHash);
        }
        LayoutValues.materialize(firstRowContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Puts dp(12) in the second padding value, then height dp(16); the width is added where
        // the modifier is used.
        Modifier boxModifier = LayoutValues.height(LayoutValues.padding(companion, 0.0f, LayoutValues.dp(topInset), 0.0f, 0.0f), LayoutValues.dp(baseSize));
        float boxWidth = 110;
        // The first box adds width dp(110), filled with the placeholder colour on a rounded dp(4)
        // shape.
        SpacerKt.Spacer(LayoutValues.background(LayoutValues.width(boxModifier, LayoutValues.dp(boxWidth)), ColorPalette.placeholderColor(theme.getColors(composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), composer, 0);
        float boxGap = 48;
        SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(boxGap)), composer, 6);
        // The second box builds the same padding, height and width chain inline, so both boxes in
        // the row measure alike.
        SpacerKt.Spacer(LayoutValues.background(LayoutValues.width(LayoutValues.height(LayoutValues.padding(companion, 0.0f, LayoutValues.dp(topInset), 0.0f, 0.0f), LayoutValues.dp(baseSize)), LayoutValues.dp(boxWidth)), ColorPalette.placeholderColor(theme.getColors(composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), composer, 0);
        // Closing mirrors opening: content group, node, layout group, then the row's outer group,
        // and reordering these unbalances the composer's groups.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The second row repeats the first row, so a size change in one row must be copied to the
        // other to keep them matching.
        Modifier secondRowModifier = LayoutValues.padding(companion, LayoutValues.dp(baseSize), 0.0f, 0.0f, LayoutValues.dp(sectionGap));
        composer.startReplaceableGroup(693286680);
        MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int secondRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> secondRowFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> secondRowContent = LayoutKt.modifierMaterializerOf(secondRowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(secondRowFactory);
        } else {
            composer.useNode();
        }
        Composer secondRowUpdater = composer;
        LayoutValues.setNode(secondRowUpdater, secondRowPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(secondRowUpdater, secondRowLocals, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> secondRowSetKeyHash = node.getSetCompositeKeyHash();
        if (secondRowUpdater.getInserting() || !Intrinsics.areEqual(secondRowUpdater.rememberedValue(), secondRowKeyHash)) {
            secondRowUpdater.updateRememberedValue(secondRowKeyHash);
            secondRowUpdater.apply(secondRowKeyHash, secondRowSetKeyHash);
        }
        LayoutValues.materialize(secondRowContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        SpacerKt.Spacer(LayoutValues.background(LayoutValues.width(LayoutValues.height(LayoutValues.padding(companion, 0.0f, LayoutValues.dp(topInset), 0.0f, 0.0f), LayoutValues.dp(baseSize)), LayoutValues.dp(boxWidth)), ColorPalette.placeholderColor(theme.getColors(composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), composer, 0);
        SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(boxGap)), composer, 6);
        SpacerKt.Spacer(LayoutValues.background(LayoutValues.width(LayoutValues.height(LayoutValues.padding(companion, 0.0f, LayoutValues.dp(topInset), 0.0f, 0.0f), LayoutValues.dp(baseSize)), LayoutValues.dp(boxWidth)), ColorPalette.placeholderColor(theme.getColors(composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), composer, 0);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The column closes in the same order as each row: content group, node, layout group, then
        // the outer group opened first.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Ends the trace section only if tracing is active now, the same check that guarded the
        // start.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
