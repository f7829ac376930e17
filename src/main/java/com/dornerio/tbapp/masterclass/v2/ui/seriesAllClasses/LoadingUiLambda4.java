/*
 * Emits a fixed placeholder row. A Row node holds a leading square, a weighted Column node with
 * two line blocks, and a trailing small square. All blocks use ColorPalette.swatch199 of the
 * MaterialTheme colors. Each layout node goes through the same steps: open groups, create or reuse
 * the node, set its policy, locals and key hash, then add children. The Column is closed before
 * the trailing square is emitted, which makes the square the Row's third child.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.material.MaterialTheme;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.theme.ColorPalette;

import kotlin.Unit;





import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;




// Loading placeholder row: a square block, two text-line blocks and a small trailing block.
public final class LoadingUiLambda4 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final LoadingUiLambda4 INSTANCE = new LoadingUiLambda4();

    public LoadingUiLambda4() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Composes unless the composer is skipping and (changed & 11) == 2. For example, changed 2
        // with skipping on jumps to the group end.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1463422673, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.ComposableSingletons$MasterclassSeriesAllClassesLoadingUIKt.lambda-4.<anonymous> (MasterclassSeriesAllClassesLoadingUI.kt:226)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Fills the parent width first, then wraps the height with vertical centering.
            Modifier fillWidth = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false);
            // The single-value padding call adds 12dp on every side.
            Modifier rowModifier = LayoutValues.padding(fillWidth, LayoutValues.dp(12));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            // Puts 12dp between the three children and centers them horizontally within the Row.
            Arrangement.Horizontal rowArrangement = LayoutValues.spacedBy(LayoutValues.dp(12), alignment.getCenterHorizontally());
            composer.startReplaceableGroup(693286680);
            // Row policy combining the 12dp arrangement with vertical centering, so the shorter
            // children center against the tallest one.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            // Reads the position's key hash before node creation; it is stored on the node only
            // when it changes.
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Builds a new node from the constructor only while inserting; on recomposition it
            // reuses the node already in this slot.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            LayoutValues.setNode(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowSetHash = node.getSetCompositeKeyHash();
            // The hash setter runs only on insertion or when the remembered hash differs, so an
            // unchanged hash costs no node update.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowHash));
                rowUpdater.apply(Integer.valueOf(rowHash), rowSetHash);
            }
            LayoutValues.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            // Leading 36dp square with 8dp rounded corners. It is the tallest child, so the Row's
            // content is 36dp high and the Row is 60dp with padding.
            SpacerKt.Spacer(LayoutValues.background(LayoutValues.size(modifierCompanion, LayoutValues.dp(36)), ColorPalette.swatch199(materialTheme.getColors(composer, themeFlags)), LayoutValues.roundedCornerShape(LayoutValues.dp(8))), composer, 0);
            // Weight 1 with fill gives the Column the leftover width. For example, a 360dp parent
            // gives 360 - 24 - 36 - 16 - 2 × 12 = 260dp.
            Modifier columnModifier = rowScope.weight(modifierCompanion, 1.0f, true);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            // Same applier check and node setup as the Row, now for the Column, which becomes a
            // child of the still-open Row node.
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
            LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> columnSetHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnHash));
                columnUpdater.apply(Integer.valueOf(columnHash), columnSetHash);
            }
            LayoutValues.materialize(columnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Height of the first line; the second line uses 10dp instead.
            float lineHeight = 13;
            // The first line spans 0.75 of the Column width and is 13dp high. At 260dp wide that
            // is 195dp.
            SpacerKt.Spacer(LayoutValues.background(LayoutValues.height(SizeKt.fillMaxWidth(modifierCompanion, 0.75f), LayoutValues.dp(lineHeight)), ColorPalette.swatch199(materialTheme.getColors(composer, themeFlags)), LayoutValues.roundedCornerShape(LayoutValues.dp(4))), composer, 0);
            // The second line has 10dp top padding, 0.4 of the width (104dp at 260dp) and a 10dp
            // height. That makes the Column 13 + 10 + 10 = 33dp, just under the square's 36dp.
            SpacerKt.Spacer(LayoutValues.background(LayoutValues.height(SizeKt.fillMaxWidth(LayoutValues.padding(modifierCompanion, 0.0F, LayoutValues.dp(10), 0.0F, 0.0F), 0.4f), LayoutValues.dp(10)), ColorPalette.swatch199(materialTheme.getColors(composer, themeFlags)), LayoutValues.roundedCornerShape(LayoutValues.dp(4))), composer, 0);
            // Closes the Column's content group, node and two outer groups. The next Spacer
            // therefore lands in the Row, after the Column.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Trailing 16dp square, clipped to a 4dp rounded shape and drawn with a 4dp rounded
            // background.
            SpacerKt.Spacer(LayoutValues.background(ClipKt.clip(LayoutValues.size(modifierCompanion, LayoutValues.dp(16)), LayoutValues.roundedCornerShape(LayoutValues.dp(4))), ColorPalette.swatch199(materialTheme.getColors(composer, themeFlags)), LayoutValues.roundedCornerShape(LayoutValues.dp(4))), composer, 0);
            // Closes the Row's content group, node and outer groups, in reverse order of their
            // starts.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Only on the skip path; it leaves this group's existing nodes untouched.
        composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
