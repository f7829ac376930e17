/*
 * Renders the first cell of the caption grid. The cell is a row holding a 24 dp image from
 * imageRes and an 8 dp gap, followed by a column with the logoRes image above the fixed text
 * "(70K+ Mock Tests)". Both layout nodes are emitted by hand in the same sequence: open groups,
 * derive the measure policy, key hash and locals, create or reuse the node, write those values
 * into it, materialize modifiers, emit children, then close everything in reverse. invoke adapts
 * the generic three-argument call to content.
 */
package app.ui.custom;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SpacerKt;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.TypographyKt;

import ui.components.TextViewsKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import composeui.MentorHubValues;

public final class PassGridItem extends Lambda implements Function3 {
    public final int imageRes;
    public final int logoRes;

    public final void content(LazyGridItemScope itemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Skips only when bit 0 is clear, the slot at bits 4–6 reads low bit set and high bit
        // clear, and the composer allows skipping. Otherwise the whole row is emitted again.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2012301026, changed, -1,
                        "com.dornerio.ui_kit.components.custom.UnlockWithTalneVikTable.<anonymous>.<anonymous>.<anonymous> (UnlockWithTalneVikComponent.kt:125)");
            }
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignmentCompanion.getCenterVertically();
            int image = imageRes;
            int logo = logoRes;
            // Group 693286680 opens the row. Every start from here on is matched by an end in the
            // closing block, innermost first; an unmatched one would misalign the composer's slot
            // table.
            composer.startReplaceableGroup(693286680);
            Modifier companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // Row children are placed from the start edge and centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash and current composition locals are captured before the node
            // exists, so both can be written into it right after it is created or reused.
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On an inserting pass a node is built from rowFactory. On recomposition useNode moves
            // onto the node already in place instead of adding another.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The hash is written only on insertion or when it differs from the remembered one, so
            // an unchanged hash causes no node update.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            // Modifiers are materialized on the row before any child is emitted, so the children's
            // group nests under this node.
            LayoutValues.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The image is sized 24 dp and carries the content description "pitch image".
            ImageKt.Image(PainterResources_androidKt.painterResource(image, composer, 0), "pitch image",
                    LayoutValues.size(companion, LayoutValues.dp(24)), null, null, 0.0F, null, composer, 440, 120);
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(8)), composer, 6);
            composer.startReplaceableGroup(-483455358);
            // The column repeats the node sequence with a top-start policy; it nests inside the
            // row because the row's node is still open.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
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
            LayoutValues.setNode(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            LayoutValues.materialize(columnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The logo is given 0 and 16 dp through MentorHubValues.heightIn, and it has no
            // content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(logo, composer, 0), null,
                    MentorHubValues.heightIn(companion, LayoutValues.dp(0), LayoutValues.dp(16)), null, null, 0.0F, null,
                    composer, 440, 120);
            TextViewsKt.AutoSizeTextView(null, "(70K+ Mock Tests)", 0L, 0L, null, 0L, 0, false, 0, TypographyKt.getCaptionLarge(), 0.0F, composer, 805306416, 0,
                    1533);
            // Closing mirrors the opening order: column children group, column node, column
            // key-hash group, column group, row children group, row node, row key-hash group, row
            // group.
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

    /**
     * Both values are drawable ids resolved by painterResource on each composition.
     */
    public PassGridItem(int imageRes, int logoRes) {
        super(3);
        this.imageRes = imageRes;
        this.logoRes = logoRes;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        content((LazyGridItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
