/*
 * Draws a placeholder layout for the payment-retry sheet by calling the Compose runtime directly.
 * A full-width row padded by 16 dp holds a 144 dp square with 12 dp rounded corners, a 16 dp
 * spacer and a column of three 18 dp tall bars. Every shape is filled with ColorPalette.swatch198
 * from the current MaterialTheme colors. The column node is opened and closed inside the row node,
 * so the end calls unwind the column before the row.
 */
package com.dornerio.tbapp.calnotor.retryPassNTalneVikBottomSheet;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.material.MaterialTheme;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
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

import kotlin.Unit;





import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import app.ui.theme.ColorPalette;


/* Row with a grey block followed by a column of three grey lines. */
public final class PaymentRetryBottomSheetContent extends Lambda implements Function2 {
    /**
     * Stateless singleton wrapped by the singleton holder class; invoke keeps all its state in
     * locals.
     */
    public static final PaymentRetryBottomSheetContent INSTANCE = new PaymentRetryBottomSheetContent();

    public PaymentRetryBottomSheetContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts and unboxes the untyped arguments, delegates to the typed overload, and returns
        // Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing is emitted when the changed flags show no new input and the composer allows
        // skipping; the earlier output stays in place.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-752682274, changed, -1, "com.dornerio.tbapp.calnotor.retryPassNTalneVikBottomSheet.ComposableSingletons$PassNTalneVikPaymentRetryBottomSheetKt.lambda-1.<anonymous> (PassNTalneVikPaymentRetryBottomSheet.kt:368)");
            }
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0F);
            // Used twice: as the row padding and as the width of the spacer between the square and
            // the column.
            float spacing = 16;
            Modifier paddedModifier = LayoutValues.padding(modifier, LayoutValues.dp(spacing));
            composer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are packed from the start and centered vertically, so the 100 dp tall
            // column sits in the middle of the square's 144 dp height.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(paddedModifier);
            // The row node is built only under a compatible applier; otherwise invalidApplier is
            // called first.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // First composition creates the row node; later passes reuse the node already in this
            // slot.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            LayoutValues.setNode(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is applied only on insertion or when it differs from the remembered
            // one, which avoids a repeat setter call on unchanged recompositions.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            LayoutValues.materialize(rowMaterializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The square is 144 by 144 dp, which sets the row's content height to 144 dp.
            Modifier imageModifier = LayoutValues.size(companion, LayoutValues.dp(144));
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long imageColor = ColorPalette.swatch198(materialTheme.getColors(composer, themeStable));
            // The same 12 is reused later as the gap between the first and second bars.
            float cornerRadius = 12;
            BoxKt.Box(LayoutValues.background(imageModifier, imageColor, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), composer, 0);
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(spacing)), composer, 6);
            composer.startReplaceableGroup(-483455358);
            // The column stacks the bars from the top and aligns them to its start edge. Its
            // modifier is plain, so it takes the size of its children: 161 dp wide, from the
            // widest bar.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(companion);
            // The column node gets the same applier check as the row.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // As with the row, the column node is created on first composition and reused
            // afterwards.
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            LayoutValues.setNode(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The column key hash follows the same insert-or-changed rule as the row's.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            LayoutValues.materialize(columnMaterializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Every bar is 18 dp tall with 4 dp corners; heights in the column add up to 18 + 12 +
            // 18 + 34 + 18 = 100 dp.
            float lineHeight = 18;
            // The first bar is the widest, at 161 dp; the other two are 132 dp.
            Modifier firstLineModifier = LayoutValues.width(LayoutValues.height(companion, LayoutValues.dp(lineHeight)), LayoutValues.dp(161));
            long firstLineColor = ColorPalette.swatch198(materialTheme.getColors(composer, themeStable));
            float lineCorner = 4;
            BoxKt.Box(LayoutValues.background(firstLineModifier, firstLineColor, LayoutValues.roundedCornerShape(LayoutValues.dp(lineCorner))), composer, 0);
            // A 12 dp gap, taken from cornerRadius, separates the first and second bars.
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(cornerRadius)), composer, 6);
            Modifier secondLineModifier = LayoutValues.height(companion, LayoutValues.dp(lineHeight));
            float lineWidth = 132;
            BoxKt.Box(LayoutValues.background(LayoutValues.width(secondLineModifier, LayoutValues.dp(lineWidth)), ColorPalette.swatch198(materialTheme.getColors(composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(lineCorner))), composer, 0);
            // A larger 34 dp gap separates the third bar from the first two.
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(34)), composer, 6);
            BoxKt.Box(LayoutValues.background(LayoutValues.width(LayoutValues.height(companion, LayoutValues.dp(lineHeight)), LayoutValues.dp(lineWidth)), ColorPalette.swatch198(materialTheme.getColors(composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(lineCorner))), composer, 0);
            // Unwinds the column: its content group, its node, then the two groups opened before
            // the node.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Then unwinds the row in the same order; each end call must match the most recent
            // open group or node.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The trace end pairs with the trace start above and runs only while tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
