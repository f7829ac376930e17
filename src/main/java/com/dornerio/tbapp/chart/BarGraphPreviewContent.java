/*
 * Draws a bar graph preview as a composable lambda. Unless skipped, it lays out a full-size column
 * with the theme background, 16 dp horizontal and 20 dp vertical padding and centred children. The
 * column holds a BarGraph of nine sample WatchLogs built from parallel value and label lists.
 */
package com.dornerio.tbapp.chart;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;

import composeui.ColorValues;
import androidx.compose.runtime.ComposablesKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import app.chart.BarGraphUIComponentKt;

import com.dornerio.tbapp.models.selvoLia.selectDashboard.WatchLogs;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;

public final class BarGraphPreviewContent extends Lambda implements Function2 {
    public static final BarGraphPreviewContent INSTANCE = new BarGraphPreviewContent();

    public BarGraphPreviewContent() {
        super(2);
    }

    /**
     * Entry point for untyped calls: casts the composer, unboxes the flag Integer, runs the typed
     * body and returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body runs unless the flags masked with 11 equal 2 and the composer allows skipping;
        // for example flags 2 while skipping jump to skipToGroupEnd, while flags 0 always
        // recompose.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key 1034991163 is the same key
                // ComposableSingletons$BarGraphUIComponentKt gives this lambda.
                ComposerKt.traceEventStart(1034991163, $changed, -1, "com.dornerio.tbapp.chart.ComposableSingletons$BarGraphUIComponentKt.lambda-1.<anonymous> (BarGraphUIComponent.kt:313)");
            }
            Modifier background = LayoutValues.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorValues.background(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)));
            float parentHorizontalPadding = LayoutValues.dp(16);
            // Kept as a plain number because it is converted with LayoutValues.dp twice, once for
            // the column padding and again as a BarGraph argument.
            float parentVerticalPadding = 20;
            Modifier padded = LayoutValues.padding(background, parentHorizontalPadding, LayoutValues.dp(parentVerticalPadding));
            int index = 0;
            Modifier modifier = SizeKt.B(padded, null, false, 3, null);
            c_2.ConstrainScope verticalArrangement = c_2.a.b();
            Alignment.b_3 horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // This group, the one below, the reusable node and the group at 2058660585 are ended
            // in reverse order after the graph, so adding or removing a start or end unbalances
            // the composer.
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, 54);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
            // Calls invalidApplier when the composer's applier is not an Applier, before any node
            // is created.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A first composition creates a new layout node; a recomposition reuses the existing
            // one.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = $composer;
            LayoutValues.setNode(updater, measurePolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The key hash is stored and applied to the node only on insertion or when it differs
            // from the remembered value, so unchanged recompositions skip the write.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            LayoutValues.materialize(content, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            List<WatchLogs> data = new ArrayList<>();
            // Values and labels are paired by position, e.g. index 0 gives 6318 with "2" and index
            // 8 gives 78 with "10"; the loop runs once per value, so labels needs at least as many
            // entries.
            List values = CollectionsKt.listOf(new Integer[]{6318, 60, 90, 50, 0, 40, 80, 90, 78});
            List labels = CollectionsKt.listOf(new String[]{"2", "3", "4", "5", "6", "7", "8", "9", "10"});
            for (Object value : values) {
                int nextIndex = index + 1;
                data.add(index, new WatchLogs((Integer) values.get(index), (String) labels.get(index), false, 0.0, false,
                        false, false, false, 252, null));
                index = nextIndex;
            }
            // Passes the sample data, 300 dp, the 20 dp padding value and a bar color taken from
            // the current theme colors.
            BarGraphUIComponentKt.BarGraph(data, LayoutValues.dp(300), LayoutValues.dp(parentVerticalPadding),
                    ColorPalette.barColor(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), $composer, 440);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
