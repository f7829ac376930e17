/*
 * Draws a preview column of the EMI payment components filled with fixed sample data, as a Compose
 * function called with a Composer and an int of changed flags. The generic invoke unboxes its
 * arguments and passes them to the typed invoke. That method either skips, or opens a replaceable
 * group and emits a column layout node with a full-width, surface-coloured, padded background.
 * Inside the column it calls payInEmisComponentUi once and payInEmisStrip twice. Groups and the
 * node are opened in a fixed order and must be closed in the reverse order before it returns.
 */
package com.dornerio.tbapp.android.ui.common.valbeMexEMI;

import composeui.KitValues;
import composeui.LayoutValues;
import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.runtime.ComposablesKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import com.dornerio.tbapp.models.velviRa.EMIPaymentStructure;
import com.dornerio.tbapp.models.velviRa.Emi;
import com.dornerio.tbapp.models.tb_super.goalpage.PayWithEMIComponentUIModel;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import emi.ui2.PayInEmisComponentUiKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.unit.Dp;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;

public final class PayInEMIsComposableLambda extends Lambda implements Function2 {
    public static final PayInEMIsComposableLambda INSTANCE = new PayInEMIsComposableLambda();

    public PayInEMIsComposableLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the arguments to Composer and Number; an argument of any other type fails the
        // cast. The result is always Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the changed bits masked with 11 equal 2 and composer.getSkipping() is true, the whole body is
        // skipped and composer.skipToGroupEnd() runs instead.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // traceEventStart here and traceEventEnd at the end run only while a trace is in
            // progress. The key is the same one PayInEMIsComposables registers for this lambda.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1894072445, changed, -1, "com.dornerio.tbapp.android.ui.common.valbeMexEMI.ComposableSingletons$PayInEMIsComponentUIKt.lambda-1.<anonymous> (PayInEMIsComponentUI.kt:229)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Sets full width first, then the background, which takes the surface colour from the
            // current MaterialTheme colours.
            Modifier background = LayoutValues.background(SizeKt.fillMaxWidth(companion, 1.0F), KitValues.surface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)));
            Arrangement arrangement = Arrangement.INSTANCE;
            float spacing = 16;
            // The same value of 16 gives both this padding and the gap between the column's
            // children below.
            Modifier padded = LayoutValues.padding(background, LayoutValues.dp(spacing));
            float spacingDp = LayoutValues.dp(spacing);
            Alignment.Companion alignment = Alignment.Companion;
            // Stacks children from the top, with spacingDp between each pair.
            Arrangement.Vertical verticalArrangement = KitValues.spacedBy(spacingDp, alignment.getTop());
            // Opens the outer group, which the last endReplaceableGroup closes; the layout group
            // and the content group nest inside it.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and the current composition locals are read before the node exists, so
            // they can be written onto it after creation.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(padded);
            // The emitted node needs an Applier; without one, invalidApplier is called.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered value, so an unchanged hash causes no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            // Applies the padded modifier chain to the node before any child is emitted.
            LayoutValues.materialize(content, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Sample data shown in the preview
            Emi emi = new Emi("1", 30, 2, 2, 2000, "enach", 0, CollectionsKt.listOf(new EMIPaymentStructure(1000, 1000, 30, 10, null, null, 1, false)), 20, false, null);
            // Wraps the sample Emi from the line above with a title, a description and a duration
            // label; the remaining fields are blank or null.
            PayWithEMIComponentUIModel payWithEMIComponentUIModel = new PayWithEMIComponentUIModel("No Cost EMI", "Don‘t want to pay the full amount? You can pay in instalments at 0% Interest!", "2rf3g0m3", "SSC", null, emi, "", "", "6 Months", null, "");
            PayInEMIsStringLambda payInEMIsStringLambda = PayInEMIsStringLambda.INSTANCE;
            PayInEMIsNoOpLambdaTwo payInEMIsNoOpLambdaTwo = PayInEMIsNoOpLambdaTwo.INSTANCE;
            // The callback given here is PayInEMIsStringLambda, which only null-checks its string.
            PayInEmisComponentUiKt.payInEmisComponentUi(companion, payWithEMIComponentUIModel, payInEMIsStringLambda, composer, 454);
            // First strip: full width, with its text fields and count filled in, and a click
            // callback whose execute is empty.
            PayInEmisComponentUiKt.payInEmisStrip(SizeKt.fillMaxWidth(companion, 1.0F), true, "No Cost EMI", true, 3, "1,000", true, PayInEMIsNoOpLambda.INSTANCE, composer, 14380470);
            // Second strip: every option is false, null or zero, which shows the empty form of the
            // same component.
            PayInEmisComponentUiKt.payInEmisStrip(companion, false, null, false, 0, null, false, payInEMIsNoOpLambdaTwo, composer, 14380470);
            // Closes the content group, then the node, the layout group and the outer group, in
            // reverse order of opening. Leaving one open would unbalance the composer's group
            // stack.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The content emitted last time stays as it was.
            composer.skipToGroupEnd();
        }
    }
}
