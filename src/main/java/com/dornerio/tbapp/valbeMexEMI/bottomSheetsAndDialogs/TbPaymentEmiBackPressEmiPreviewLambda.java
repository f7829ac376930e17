/*
 * Renders tbPaymentEmiBackPressBottomSheetUI with a fully literal Emi, built around a one-entry
 * payment-structure list, and three do-nothing callbacks. The boxed invoke unboxes the flags. The
 * typed invoke skips when allowed, and otherwise builds the data and draws.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.models.velviRa.EMIPaymentStructure;
import com.dornerio.tbapp.models.velviRa.Emi;

import app.valbemex.bottomsheet.EmiBackPressSheetKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TbPaymentEmiBackPressEmiPreviewLambda extends Lambda implements Function2 {
    public static final TbPaymentEmiBackPressEmiPreviewLambda INSTANCE;

    static {
        INSTANCE = new TbPaymentEmiBackPressEmiPreviewLambda();
    }

    public TbPaymentEmiBackPressEmiPreviewLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // i=2 masks to 2 and may skip; i=4 masks to 4&11=0 and draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(783492821, i, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ComposableSingletons$TbPaymentEmiBackPressBottomSheetUIKt.lambda-4.<anonymous> (TbPaymentEmiBackPressBottomSheetUI.kt:276)");
            }
            // Built inside the drawing branch, so a new list and EMIPaymentStructure are allocated
            // on every pass that is not skipped.
            List paymentStructures = CollectionsKt.listOf(new EMIPaymentStructure(1000, 1000, 30, 10, null, null, 1, false));
            // The Emi receives paymentStructures as its eighth argument, so the sheet sees exactly
            // one payment structure.
            EmiBackPressSheetKt.tbPaymentEmiBackPressBottomSheetUI("1234", "12 + 6 Months Nirnay IAS - UPSC CSE", new Emi("1", 30, 0, 2, 2000, "enach", 0, paymentStructures, 20, false, null), false, TbPaymentEmiBackPressStringNoOp.INSTANCE, TbPaymentEmiBackPressStringNoOpTwo.INSTANCE, TbPaymentEmiBackPressEmptyCallback.INSTANCE, composer, 1797686);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the previous composition of this group in place.
            composer.skipToGroupEnd();
        }
    }
}
