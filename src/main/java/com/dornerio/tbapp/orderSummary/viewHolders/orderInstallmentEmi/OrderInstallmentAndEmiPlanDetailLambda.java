/*
 * Builds a Compose column that puts an installment plan list above a single installment status
 * card, using fixed sample payments rather than live data. The boxed invoke unboxes its arguments
 * and calls the typed invoke. That method either skips or emits the column node, sets its measure
 * policy, locals and key hash, and then draws the two children. Groups and the node opened on the
 * composer must close in the reverse order of opening.
 */
package com.dornerio.tbapp.orderSummary.viewHolders.orderInstallmentEmi;

import composeui.ColorValues;
import composeui.KitValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.LayoutKt;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiPayments;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.MaterialTheme;

import app.belnonix.InstallmentPlanDetailUI;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
// Column with the installment list and the EMI plan status, filled with sample payments.
public final class OrderInstallmentAndEmiPlanDetailLambda extends Lambda implements Function2 {
    /**
     * One shared instance is handed to the composable lambda wrapper; the class has no fields, so
     * a single instance serves every call.
     */
    public static final OrderInstallmentAndEmiPlanDetailLambda INSTANCE = new OrderInstallmentAndEmiPlanDetailLambda();

    public OrderInstallmentAndEmiPlanDetailLambda() {
        super(2);
    }

    /**
     * Bridge for callers that see only Function2: the flags arrive boxed, so any Number is
     * accepted, and the result is always Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the masked flags equal 2 and the composer allows skipping, nothing is emitted again
        // and the earlier output stays in place.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a trace runs; the end call below has the same
            // guard, so the pair stays matched.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2074063249, changed, -1, "com.dornerio.tbapp.orderSummary.viewHolders.orderInstallmentEmi.ComposableSingletons$OrderInstallmentAndEmiPlanDetailUIKt.lambda-1.<anonymous> (OrderInstallmentAndEmiPlanDetailUI.kt:209)");
            }
            // The same 16 dp sets the gap between the column's children and is also passed as the
            // plan list's spacing argument.
            float spacing = 16;
            Arrangement.HorizontalOrVertical verticalArrangement = LayoutValues.spacedBy(LayoutValues.dp(spacing));
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            // Children are placed top to bottom, aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first insertion a new layout node is built; on recomposition the existing node is
            // reused and only updated below.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is stored and pushed to the node only on insertion or when it differs
            // from the remembered value; a remembered hash equal to the current one leaves the
            // node untouched.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(materializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier fillWidthModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int materialThemeStable = MaterialTheme.$stable;
            // Five sample payments, two marked paid and three unpaid, go to the list together with
            // the heading, the 16 dp spacing and further fixed values; the list background is the
            // theme's background color.
            InstallmentPlanDetailUI.OrderInstallmentPlanDetailsView(LayoutValues.background(fillWidthModifier, ColorValues.background(materialTheme.getColors(composer, materialThemeStable))), LayoutValues.dp(spacing), "Your Installments", CollectionsKt.listOf(new EmiPayments[]{new EmiPayments("1", 0, 1234, 1234, 12, 0, "", "paid", "2023-07-01T00:00:00Z", "", 1), new EmiPayments("2", 0, 1234, 1234, 12, 0, "", "paid", "2023-10-01T00:00:00Z", "", 2), new EmiPayments("3", 0, 1234, 1234, 12, 0, "", "unpaid", "2023-11-01T00:00:00Z", "", 3), new EmiPayments("4", 0, 1234, 1234, 12, 0, "", "unpaid", "2023-11-01T00:00:00Z", "", 4), new EmiPayments("5", 0, 1234, 1234, 12, 0, "", "unpaid", "2023-11-01T00:00:00Z", "", 4)}), 2, "pending", 4, composer, 1798576);
            // The status card sits on the theme's surface color and is filled only with fixed
            // values.
            InstallmentPlanDetailUI.SingleInstallmentDetailUI(LayoutValues.background(SizeKt.fillMaxWidth(companion, 1.0F), KitValues.surface(materialTheme.getColors(composer, materialThemeStable))), 3, "0001-01-01T00:00:00Z", true, false, false, 1231, composer, 1797552);
            // Closing happens in reverse order: first the children group, then the layout node,
            // then the layout group, and last the column group opened first.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
