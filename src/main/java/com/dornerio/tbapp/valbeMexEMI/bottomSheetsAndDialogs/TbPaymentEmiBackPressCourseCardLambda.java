/*
 * Renders emiPaymentDetailsFrameView once with a 16dp-padded modifier and fixed literal values: a
 * title, two numbers, a count, a flag and a zero. The boxed invoke unboxes the flags, and the
 * typed invoke skips or draws.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.valbemex.bottomsheet.EmiBackPressSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TbPaymentEmiBackPressCourseCardLambda extends Lambda implements Function2 {
    public static final TbPaymentEmiBackPressCourseCardLambda INSTANCE;

    static {
        INSTANCE = new TbPaymentEmiBackPressCourseCardLambda();
    }

    public TbPaymentEmiBackPressCourseCardLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // With i=2 the mask gives 2&11=2, so the call is skipped when the composer is skipping.
        // Any value that masks to something else always draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1607923381, i, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ComposableSingletons$TbPaymentEmiBackPressBottomSheetUIKt.lambda-3.<anonymous> (TbPaymentEmiBackPressBottomSheetUI.kt:259)");
            }
            // Every argument is a literal, so what is drawn never depends on app state.
            EmiBackPressSheetKt.emiPaymentDetailsFrameView(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16)), "12 + 6 Months Nirnay IAS - UPSC CSE", 12345, 12346, 3, true, 0, composer, 1797558);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
