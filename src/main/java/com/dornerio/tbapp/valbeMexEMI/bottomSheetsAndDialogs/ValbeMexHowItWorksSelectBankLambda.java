/*
 * Builds a Column by hand with a full-width, content-height, surface-coloured background, 16dp
 * padding, and 16dp spacing between children aligned to the start. Inside it goes one
 * EMIDetailsRow and one EMIEnableStepsView with fixed values. The typed invoke either skips the
 * group, or opens nested groups and a node, sets up the node and closes everything in reverse
 * order. Every start call must keep its matching end.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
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
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.models.valbeMexEmiPreview.ValbeMexEMIDetail;

import app.valbemex.bottomsheet.ValbeMexHowItWorksSheetKt;

import composeui.LayoutValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;
import composeui.KitValues;

public final class ValbeMexHowItWorksSelectBankLambda extends Lambda implements Function2 {
    public static final ValbeMexHowItWorksSelectBankLambda INSTANCE;

    static {
        INSTANCE = new ValbeMexHowItWorksSelectBankLambda();
    }

    public ValbeMexHowItWorksSelectBankLambda() {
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
                ComposerKt.traceEventStart(-1510906116, i, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ComposableSingletons$ValbeMexHowItWorksInformationBottomSheetUIKt.lambda-3.<anonymous> (ValbeMexHowItWorksInformationBottomSheetUI.kt:421)");
            }
            // The background is applied after sizing, so it covers the full width. Padding is
            // added afterwards, so the 16dp inset lies inside the coloured area.
            Modifier backgroundModifier = LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false), KitValues.surface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)));
            // One value, f=16, drives both the padding and the spacing, so changing it moves both
            // together.
            float f = 16;
            Modifier paddedModifier = LayoutValues.padding(backgroundModifier, LayoutValues.dp(f));
            Arrangement.HorizontalOrVertical vertical = LayoutValues.spacedBy(LayoutValues.dp(f));
            Alignment.Horizontal start = Alignment.Companion.getStart();
            composer.startReplaceableGroup(-483455358);
            // Built from the 16dp spacing and start alignment before the node exists, so it can be
            // attached below.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, start, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructorFn = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(paddedModifier);
            // If the applier is not an Applier, invalidApplier throws before any node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            // A new node is created only on insertion; later passes reuse the existing one.
            if (composer.getInserting()) {
                composer.createNode(constructorFn);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = composer;
            // Attaches the measure policy, then the current composition locals, to the node.
            LayoutValues.setNode(updaterComposer, measurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(updaterComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // Reapplies the key hash only on insertion or change. For example, a remembered 7 with
            // a current 9 updates both the remembered value and the node.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Materializes the padded background modifier onto the node before any children are
            // emitted.
            LayoutValues.materialize(materializerOf, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The row gets one fixed detail and true. The step view below gets false, step label
            // "1", a fixed title and null.
            ValbeMexHowItWorksSheetKt.EMIDetailsRow(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), new ValbeMexEMIDetail("May 12", "₹1333", "1st"), true, composer, 390);
            ValbeMexHowItWorksSheetKt.EMIEnableStepsView(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false), false, "1", "Select your bank account to enable No Cost EMI", null, composer, 3510, 16);
            // Closes in reverse opening order: the content group, the node, then the two outer
            // groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping jumps past the whole column and keeps the layout from the previous pass.
            composer.skipToGroupEnd();
        }
    }
}
