/*
 * Composes a ticket icon inside a composable slot that receives a String and is read from the
 * subscriptionBoxContent field. It skips when the composer allows it and wraps the drawing in
 * trace events only while tracing is active.
 */
package com.dornerio.tbapp.calnotor.talnevik.composables;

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

/**
 * Same ticket icon slot as TalneVikHeaderPitchLambda, with its own group key so the two call sites
 * stay distinct in composition.
 */
public final class TalneVikPitchSubscriptionBoxLambda extends Lambda implements Function3 {
    public static final TalneVikPitchSubscriptionBoxLambda instance = new TalneVikPitchSubscriptionBoxLambda();

    public TalneVikPitchSubscriptionBoxLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // Casts the erased arguments and unboxes the flags, which throws ClassCastException on
        // other types, then returns Unit.
        invoke((String) it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String it, Composer composer, int changed) {
        // A null String throws before any composition work.
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: changed = 16 gives 16 & 81 = 16, which skips under a skipping composer, while
        // changed = 80 gives 80, so the icon is drawn.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Start and end are checked separately, and each event is emitted only while tracing
            // is active at that moment.
            ComposerKt.traceEventStart(775880780, changed, -1, "com.dornerio.tbapp.calnotor.talnevik.composables.ComposableSingletons$TalneVikPitchSubscriptionBoxKt.lambda-1.<anonymous> (TalneVikPitchSubscriptionBox.kt:352)");
        }
        // The size goes to LayoutValues.size as the plain float 24f.
        ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.ui_kit.R.drawable.ic_test_pass_small_ticket, composer, 0), " ", composeui.LayoutValues.size(Modifier.Companion, 24f), null, null, 0.0f, null, composer, 440, 120);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
