/*
 * Builds a Column by hand that fills the full width and height, with children stacked from the top
 * and centred horizontally. Inside it goes ValbeMexHowItWorksInformationBottomSheetUI with three
 * fixed EMI details, three fixed steps, a label and two do-nothing callbacks. The typed invoke
 * either skips, or opens three replaceable groups and one node, fills the node and closes them in
 * reverse order. Each start needs exactly one matching end below, or the composer's groups fall
 * out of step.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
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

import com.dornerio.tbapp.models.valbeMexEmiPreview.ValbeMexEMIDetail;
import com.dornerio.tbapp.models.valbeMexHowItWorks.ValbeMexEnableStepsModel;

import app.valbemex.bottomsheet.ValbeMexHowItWorksSheetKt;

import composeui.LayoutValues;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValbeMexEnableSheetContentLambda extends Lambda implements Function2 {
    public static final ValbeMexEnableSheetContentLambda INSTANCE;

    static {
        INSTANCE = new ValbeMexEnableSheetContentLambda();
    }

    public ValbeMexEnableSheetContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-281885606, i, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ComposableSingletons$ValbeMexHowItWorksInformationBottomSheetUIKt.lambda-2.<anonymous> (ValbeMexHowItWorksInformationBottomSheetUI.kt:379)");
            }
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // fillMaxWidth then fillMaxHeight, both with fraction 1.0, so the column takes all the
            // space its parent offers.
            Modifier modifier = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f);
            // Outer group; it is closed last, by the final endReplaceableGroup before tracing
            // ends.
            composer.startReplaceableGroup(-483455358);
            // The measure policy is computed from the top arrangement and horizontal centring
            // before the node exists, so that it can be set on the node below.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            // The key hash identifies this position in the composition and is stored on the node
            // further down.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructorFn = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
            // invalidApplier throws if the composer's applier is not an Applier, before any node
            // is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            // When inserting, a fresh node is built from the constructor; otherwise the node from
            // the previous pass is reused.
            if (composer.getInserting()) {
                composer.createNode(constructorFn);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = composer;
            LayoutValues.setNode(updaterComposer, measurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(updaterComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // Writes the key hash only on first insert or when it differs from the remembered one.
            // For example, a remembered 42 and a current 42 skip the write.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies the modifier chain to the node through the materializer before any child
            // content is emitted.
            LayoutValues.materialize(materializerOf, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Three details, each with the same amount, and three steps numbered 1 to 3. Only step
            // 2 has a description and true as its last field.
            ValbeMexHowItWorksSheetKt.ValbeMexHowItWorksInformationBottomSheetUI(CollectionsKt.listOf(new ValbeMexEMIDetail[]{new ValbeMexEMIDetail("May 12", "₹1333", "1st"), new ValbeMexEMIDetail("June 12", "₹1333", "2nd"), new ValbeMexEMIDetail("July 12", "₹1333", "3rd")}), CollectionsKt.listOf(new ValbeMexEnableStepsModel[]{new ValbeMexEnableStepsModel(1, "Pay First Down Payment", null, false), new ValbeMexEnableStepsModel(2, "Enable Auto EMI Payment for Remaining Instalments", "You will be guided to enable automatic payment of your 2nd and 3rd EMIs in the respective months.", true), new ValbeMexEnableStepsModel(3, "Access your course and start learning! ", null, false)}), "Enable Auto EMI", false, false, ValbeMexEnableEmptyCallback.INSTANCE, ValbeMexEnableEmptyCallbackTwo.INSTANCE, composer, 1769856, 24);
            // Closes the content group, then the node, then the two outer groups, the exact
            // reverse of how they were opened.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
