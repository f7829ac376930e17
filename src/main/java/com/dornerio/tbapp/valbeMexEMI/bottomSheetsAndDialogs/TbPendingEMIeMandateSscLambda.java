/*
 * Renders PendingEMIeMandateSetupBottomSheetUI once with a fixed label string and three do-nothing
 * callbacks. The boxed invoke unboxes the flags. The typed invoke skips when allowed, and
 * otherwise draws inside optional trace events.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.valbemex.bottomsheet.PendingEMIeMandateSetupBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TbPendingEMIeMandateSscLambda extends Lambda implements Function2 {
    public static final TbPendingEMIeMandateSscLambda INSTANCE;

    static {
        INSTANCE = new TbPendingEMIeMandateSscLambda();
    }

    public TbPendingEMIeMandateSscLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // i=2 gives 2&11=2, so drawing is skipped if the composer is skipping. i=7 gives 3 and
        // always draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1677058867, i, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ComposableSingletons$TbPendingEMIeMandateSetupBottomSheetUIKt.lambda-2.<anonymous> (TbPendingEMIeMandateSetupBottomSheetUI.kt:167)");
            }
            // The callbacks go in the order NoOp, NoOpTwo, NoOpThree. All three do nothing, so
            // swapping them does not change what happens.
            PendingEMIeMandateSetupBottomSheet.PendingEMIeMandateSetupBottomSheetUI("SSC", TbPendingEMIeMandateNoOp.INSTANCE, TbPendingEMIeMandateNoOpTwo.INSTANCE, TbPendingEMIeMandateNoOpThree.INSTANCE, composer, 3510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
