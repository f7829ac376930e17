/*
 * Renders one line of example text, read from a string resource, in the headline-large style as a
 * composable lambda that the Compose runtime calls with a composer and change flags.
 */
package com.dornerio.tbapp.android.referral.addUpiForCashback;

import composeui.KitValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.theme.TypographyKt;

import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.TextKt;

/* compiled from: SaveYourUpiId.kt */
public final class UpiExampleTextLambda extends Lambda implements Function2 {
    public static final UpiExampleTextLambda Instance = new UpiExampleTextLambda();

    @Override
    public Object invoke(Object v, Object v1) {
        // Bridges the untyped Function2 entry point to the typed body; the flags arrive boxed as a
        // Number and the result is always Unit.
        invoke((Composer) v, ((Number) v1).intValue());
        return Unit.INSTANCE;
    }

    public UpiExampleTextLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int i) {
        // Skips the body only when the flags masked with 11 equal 2 and the composer reports it
        // may skip; e.g. flags 2 with skipping true go to skipToGroupEnd, while flags 3 give 3
        // after masking and redraw the text.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1089783714, i, -1, "com.dornerio.tbapp.android.referral.addUpiForCashback.ComposableSingletons$SaveYourUpiIdKt.lambda-1.<anonymous> (SaveYourUpiId.kt:175)");
            }
            MaterialValues.text(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.enter_upi_example, composer, 0), Modifier.Companion, KitValues.unspecified(), TypographyKt.getHeadlineLarge(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
