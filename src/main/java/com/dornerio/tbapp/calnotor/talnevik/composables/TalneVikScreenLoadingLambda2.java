/*
 * Composes one skeleton row for the loading state: a row layout node padded with 24, 29, 0 and 29
 * that holds two rounded placeholder bars of height 18, the first 155 wide and the second 84. The
 * node is emitted in the same order as the rows of TalneVikScreenLoadingLambda1: outer group,
 * measure policy, layout group, node creation or reuse, node updates, materializer, content group,
 * children, then the closes in reverse.
 */
package com.dornerio.tbapp.calnotor.talnevik.composables;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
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

import app.ui.theme.ColorPalette;

public final class TalneVikScreenLoadingLambda2 extends Lambda implements Function2 {
    public static final TalneVikScreenLoadingLambda2 instance = new TalneVikScreenLoadingLambda2();

    public TalneVikScreenLoadingLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Example: changed = 2 gives 2 & 11 = 2 and may skip, while changed = 0 gives 0 and the
        // row is emitted.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1271910776, changed, -1, "com.dornerio.tbapp.calnotor.talnevik.composables.ComposableSingletons$TalneVikScreenLoadingKt.lambda-2.<anonymous> (TalneVikScreenLoading.kt:184)");
        }
        // Placeholder row with two rounded bars
        Modifier.Companion companion = Modifier.Companion;
        // startPadding is converted with dp up front, while verticalPadding stays raw and is
        // converted at each of its two uses in the padding call.
        float startPadding = LayoutValues.dp(24);
        float verticalPadding = 29;
        // Built before the row group opens because modifierMaterializerOf needs it below.
        Modifier rowModifier = LayoutValues.padding(companion, startPadding, LayoutValues.dp(verticalPadding), 0.0f, LayoutValues.dp(verticalPadding));
        composer.startReplaceableGroup(693286680);
        // Children are placed from the start and aligned to the top of the row.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On insertion a new node is created, and otherwise useNode moves onto the existing one.
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = composer;
        LayoutValues.setNode(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = node.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it changed. Example: remembered 5
        // and current 5 skips, while current 6 stores and applies 6.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        LayoutValues.materialize(rowContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The first bar has dp(61) in its third padding value, and the second bar uses dp(12)
        // there.
        Modifier firstBarPadding = LayoutValues.padding(companion, 0.0f, 0.0f, LayoutValues.dp(61), 0.0f);
        float barHeight = 18;
        // The first bar is dp(18) high and dp(155) wide, after its padding.
        Modifier firstBarModifier = LayoutValues.width(LayoutValues.height(firstBarPadding, LayoutValues.dp(barHeight)), LayoutValues.dp(155));
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        // Read once for the first bar, while the second bar reads the colour from the theme again.
        long placeholder = ColorPalette.placeholderColor(theme.getColors(composer, themeStable));
        float cornerRadius = 4;
        SpacerKt.Spacer(LayoutValues.background(firstBarModifier, placeholder, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), composer, 0);
        // The second bar is dp(18) high and dp(84) wide with the same dp(4) rounded corners.
        SpacerKt.Spacer(LayoutValues.background(LayoutValues.width(LayoutValues.height(LayoutValues.padding(companion, 0.0f, 0.0f, LayoutValues.dp(12), 0.0f), LayoutValues.dp(barHeight)), LayoutValues.dp(84)), ColorPalette.placeholderColor(theme.getColors(composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), composer, 0);
        // Closes the content group, node, layout group and outer row group in reverse of the
        // opening order.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
