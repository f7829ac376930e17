/*
 * Draws a ticket icon, sized through LayoutValues.size with dp(24), as the content of a composable
 * slot that receives a String. It is reached through the shared headerPitchContent field.
 */
package com.dornerio.tbapp.calnotor.talnevik.composables;

import composeui.LayoutValues;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TalneVikHeaderPitchLambda extends Lambda implements Function3 {
    public static final TalneVikHeaderPitchLambda instance = new TalneVikHeaderPitchLambda();

    public TalneVikHeaderPitchLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // Bridge for the erased Function3 signature: it casts the String and Composer and unboxes
        // the flags, which throws ClassCastException on other types.
        invoke((String) it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String it, Composer composer, int changed) {
        // A null String throws here, before any composition work.
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: changed = 16 gives 16 & 81 = 16, so the body is skipped while the composer is
        // skipping, and changed = 17 gives 17, so it runs.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2082143738, changed, -1, "com.dornerio.tbapp.calnotor.talnevik.composables.ComposableSingletons$TalneVikHeaderPitchKt.lambda-1.<anonymous> (TalneVikHeaderPitch.kt:331)");
        }
        // painterResource resolves the drawable through the composer, and Image draws it inside
        // the modifier built by LayoutValues.size.
        ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.ui_kit.R.drawable.ic_test_pass_small_ticket, composer, 0), " ", LayoutValues.size(Modifier.Companion, LayoutValues.dp(24)), null, null, 0.0f, null, composer, 440, 120);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
