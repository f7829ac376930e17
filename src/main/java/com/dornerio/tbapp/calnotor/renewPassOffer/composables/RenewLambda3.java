/*
 * Wraps one call to renewPassAndTalneVikUI as the composable body registered as lambda3 in
 * ComposableSingletons$RenewPassAndTalneVikUIKt. The generic invoke unboxes the change flags for
 * the typed invoke, which draws or skips. The trace key 1781496639 equals the registration key.
 */
package com.dornerio.tbapp.calnotor.renewPassOffer.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import renewpass.offer.RenewPassAndTalneVikUIKt;

/**
 * Renders renewPassAndTalneVikUI with the flags false, false.
 */
public final class RenewLambda3 extends Lambda implements Function2 {
    public static final RenewLambda3 INSTANCE = new RenewLambda3();

    public RenewLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags arrive boxed and are read through Number.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Draws unless nothing changed and the composer allows skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1781496639, changed, -1, "com.dornerio.tbapp.calnotor.renewPassOffer.composables.ComposableSingletons$RenewPassAndTalneVikUIKt.lambda-3.<anonymous> (RenewPassAndTalneVikUI.kt:345)");
            }
            // Passes null first and the shared RenewLambda3OnClick instance as the click handler.
            RenewPassAndTalneVikUIKt.renewPassAndTalneVikUI(null, false, false, 7, RenewLambda3OnClick.INSTANCE, composer, 28080, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                // Trace end is emitted only while tracing, pairing with the guarded start.
                return;
            }
            return;
        }
        // Skipping keeps this group's earlier output in place.
        composer.skipToGroupEnd();
    }
}
