/*
 * Draws one grid cell for a goal card's pointer list: a row with a small circular tick icon
 * followed by that pointer's text. The grid calls invoke with a cell index. The method either
 * skips when nothing changed or builds a Row node by hand, opening composer groups and a node that
 * it closes in reverse order at the end. The pointer list is read again on each composition, so
 * the text follows whatever entry is at that index.
 */
package app.welrira.ui;

import composeui.LayoutValues;
import composeui.MaterialValues;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.dornerio.tbapp.models.tb_super.goalSelection.ElitePointer;
import com.dornerio.tbapp.models.tb_super.superCard.GoalCard;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import theme.AppColors;
import theme.AppTypography;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

public final class PointerRow extends Lambda implements Function4 {
    public final GoalCard goalCard;

    /**
     * The parameters follow the grid's item lambda shape: item scope, cell index, the composer,
     * and the change flags for those arguments.
     */
    public final void invoke(LazyGridItemScope $this$items, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // When the caller gave no change information for index (bits 0x70 clear),
        // composer.changed(index) adds 32 if the index differs or 16 if it does not. Skipping
        // needs the masked value to be exactly 144 and the composer to allow skipping. With
        // changed 0 and an unchanged index the value is 16, so the row is rebuilt.
        if ((((changed & 0x70) == 0 ? (composer.changed(index) ? 32 : 16) | changed : changed) & 0x2d1) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-104986588, changed, -1,
                        "com.dornerio.tbapp.base_tb_super.welriRa.WelriRaIndividualPitchComposable.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WelriRaIndividualPitchComposable.kt:168)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The spacing value 6 is used both in the row's padding and in the text's padding.
            float spacing = 6;
            Modifier rowModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, 0.0F, 0.0F, 0.0F, LayoutValues.dp(spacing)), 1.0F);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            GoalCard card = goalCard;
            // Each start call here is matched by an end call near the end of the method, in
            // reverse order. The composer needs that pairing to keep its group structure aligned.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            // Any applier that is an Applier passes. A null applier fails the instanceof check,
            // and invalidApplier is called.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            LayoutValues.setNode(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = node.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered value, so an unchanged row does no extra update.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            // The row modifier is applied to the node only after its measure policy and locals are
            // set.
            LayoutValues.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Painter tickPainter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_tick_white,
                    composer, 0);
            long tint = composeui.KitValues.unspecified();
            // The tick is sized 12 dp with 8 dp in its third padding slot, clipped to a circle,
            // filled with the gradient end color, and padded by 3 dp inside. Its content
            // description is null.
            MaterialValues.icon(tickPainter, null,
                    LayoutValues.padding(LayoutValues.background(ClipKt.clip(LayoutValues.size(LayoutValues.padding(companion, 0.0F, 0.0F, LayoutValues.dp(8), 0.0F), LayoutValues.dp(12)), RoundedCornerShapeKt.getCircleShape()), ColorPalette.gradientEndColor()), LayoutValues.dp(3)), tint, composer, 56);
            ArrayList<ElitePointer> pointerData = card.getProperties().getPointerData();
            Intrinsics.checkNotNull(pointerData);
            // index must be below the list size. PointerGridContent counts cells from this same
            // list, so index 2 of a 3-item list reads the last pointer.
            String text = pointerData.get(index).getText();
            long textColor = ColorPalette.textColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
            TextStyle textStyle = TypographyKt.getBodySmall();
            MaterialValues.text(text, LayoutValues.padding(companion, 0.0F, 0.0F, LayoutValues.dp(spacing), 0.0F), textColor, textStyle, composer, 0);
            // Closes the row scope group, the node, and then the two outer groups, mirroring the
            // starts above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public PointerRow(GoalCard goalCard) {
        super(4);
        this.goalCard = goalCard;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Unboxes the index and flags from the generic call and returns Unit to satisfy Function4.
        invoke((LazyGridItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
