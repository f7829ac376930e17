/*
 * Draws a single 24 dp drawable icon inside a composable lambda that takes a String. The boxed
 * invoke unboxes the flags and forwards to the typed invoke. That method checks the String, may
 * skip, and otherwise emits the image between guarded trace calls.
 */
package com.dornerio.tbapp.payment.composables;

import androidx.compose.foundation.ImageKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class TalneVikBenefitLambda extends Lambda implements Function3 {
    public static final TalneVikBenefitLambda INSTANCE = new TalneVikBenefitLambda();

    public TalneVikBenefitLambda() {
        // Arity 3: the String, the Composer and the changed flags.
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        invoke((String) it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String it, Composer composer, int changed) {
        // A null String throws here, before any UI is emitted.
        Intrinsics.checkNotNullParameter(it, "it");
        // When the masked flags equal 16 and skipping is allowed, the earlier image is kept.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2128694791, changed, -1, "com.dornerio.tbapp.payment.composables.ComposableSingletons$TalneVikBenefitComposablesKt.lambda-1.<anonymous> (TalneVikBenefitComposables.kt:108)");
            }
            // The content description is a single space, not an empty string, and the size
            // modifier fixes both width and height at 24 dp.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.ui_kit.R.drawable.ic_test_pass_small_ticket, composer, 0), " ", LayoutValues.size(Modifier.Companion, LayoutValues.dp(24)), null, null, 0.0f, null, composer, 440, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
