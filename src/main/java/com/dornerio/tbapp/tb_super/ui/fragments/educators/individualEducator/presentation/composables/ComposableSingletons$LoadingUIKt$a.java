/*
 * Draws a loading skeleton made of one full-width row, padded 16 dp, with a column beside a
 * thumbnail. The row holds a 144 dp square with 12 dp rounded corners, a 16 dp gap, and a column
 * of three 18 dp high bars with 4 dp corners. The bars are 161, 132 and 132 dp wide, separated by
 * a 12 dp spacer and a 34 dp spacer. Every shape uses the same ColorPalette.getThemedColor056_198
 * color. The row and column nodes are opened with explicit group and node calls and closed in
 * reverse at the end. The single INSTANCE becomes lambda1 in ComposableSingletons$LoadingUIKt.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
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

import app.ui.theme.ColorPalette;

import composeui.LayoutValues;

public final class ComposableSingletons$LoadingUIKt$a extends Lambda implements Function2 {
    public static final ComposableSingletons$LoadingUIKt$a INSTANCE = new ComposableSingletons$LoadingUIKt$a();

    public ComposableSingletons$LoadingUIKt$a() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // If changed masked with 11 equals 2 and the composer is skipping, the whole skeleton is
        // kept from the last pass and the method returns.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key 452373058 is the same one that lambda1 is registered under in
            // ComposableSingletons$LoadingUIKt.
            ComposerKt.traceEventStart(452373058, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.ComposableSingletons$LoadingUIKt.lambda-1.<anonymous> (LoadingUI.kt:29)");
        }
        // Loading placeholder: a square thumbnail next to a column of three text lines
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0f);
        // The value 16 serves twice: as the row padding on all sides, and as the width of the
        // spacer between the square and the column.
        float largeSpacing = 16;
        Modifier rowModifier = LayoutValues.padding(modifier, LayoutValues.dp(largeSpacing));
        composer.startReplaceableGroup(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        // The row uses start arrangement with vertical centering. The column's children stack to
        // 18+12+18+34+18 = 100 dp, so inside the 144 dp square's height the column sits
        // (144-100)/2 = 22 dp from top and bottom.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowConstructor = nodeCompanion.getConstructor();
        // Full width and padding both come from rowModifier, which is materialized onto the row
        // node after its measure policy and locals are set.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // This uses startReusableNode, then on insert it creates a node from rowConstructor and
        // otherwise calls useNode to take the existing one.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = composer;
        LayoutValues.setNode(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The row's key hash is boxed for areEqual and written only on insert or when it differs
        // from the remembered value. An unchanged hash leaves the node untouched.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        LayoutValues.materialize(rowContent, composer, 0);
        // This group holds the row's children: the square, the gap and the whole column. It stays
        // open until the column has closed.
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Modifier thumbnailModifier = LayoutValues.size(companion, LayoutValues.dp(144));
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeKey = MaterialTheme.$stable;
        // The same themed color call is repeated for the square and for each of the three bars.
        // Changing the skeleton color means changing all four calls.
        long thumbnailColor = ColorPalette.getThemedColor056_198(materialTheme.getColors(composer, themeKey));
        // The value 12 serves as the square's corner radius, and later as the height of the spacer
        // between the first and second bars.
        float mediumSpacing = 12;
        BoxKt.Box(LayoutValues.background(thumbnailModifier, thumbnailColor, LayoutValues.roundedCornerShape(LayoutValues.dp(mediumSpacing))), composer, 0);
        SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(largeSpacing)), composer, 6);
        // The column is opened inside the row's content group, so its groups must close before the
        // row's groups do.
        composer.startReplaceableGroup(-483455358);
        // Children stack from the top and align to the start edge, which left-aligns the 161 dp
        // bar and the two 132 dp bars.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> columnConstructor = nodeCompanion.getConstructor();
        // Only the bare Modifier is materialized for the column, so it gets no size or padding of
        // its own and takes its size from its children, at most 161 dp wide and 100 dp high.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(companion);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnConstructor);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = composer;
        LayoutValues.setNode(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key-hash handling is the same as for the row, but it uses the column's own hash and
        // remembered slot.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        LayoutValues.materialize(columnContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        float lineHeight = 18;
        // The first bar combines the 18 dp height with a 161 dp width. That makes it the widest
        // bar, 29 dp wider than the other two.
        Modifier firstLineModifier = LayoutValues.width(LayoutValues.height(companion, LayoutValues.dp(lineHeight)), LayoutValues.dp(161));
        long firstLineColor = ColorPalette.getThemedColor056_198(materialTheme.getColors(composer, themeKey));
        float lineCornerRadius = 4;
        BoxKt.Box(LayoutValues.background(firstLineModifier, firstLineColor, LayoutValues.roundedCornerShape(LayoutValues.dp(lineCornerRadius))), composer, 0);
        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(mediumSpacing)), composer, 6);
        Modifier secondLineModifier = LayoutValues.height(companion, LayoutValues.dp(lineHeight));
        float lineWidth = 132;
        // The second bar is built with height first and then width, and the third bar with the
        // same two calls nested inline. Both come out at 18 dp by 132 dp.
        BoxKt.Box(LayoutValues.background(LayoutValues.width(secondLineModifier, LayoutValues.dp(lineWidth)), ColorPalette.getThemedColor056_198(materialTheme.getColors(composer, themeKey)), LayoutValues.roundedCornerShape(LayoutValues.dp(lineCornerRadius))), composer, 0);
        // The 34 dp spacer sets the third bar further apart than the 12 dp gap between the first
        // two.
        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(34)), composer, 6);
        BoxKt.Box(LayoutValues.background(LayoutValues.width(LayoutValues.height(companion, LayoutValues.dp(lineHeight)), LayoutValues.dp(lineWidth)), ColorPalette.getThemedColor056_198(materialTheme.getColors(composer, themeKey)), LayoutValues.roundedCornerShape(LayoutValues.dp(lineCornerRadius))), composer, 0);
        // The first four close calls close the column and the next four the row; swapping them
        // corrupts the group structure.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // This endNode closes the row node opened by startReusableNode, after the column's node
        // has already been closed above.
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The trace end runs only while tracing, which pairs it with the traceEventStart that ran
        // under the same condition.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
