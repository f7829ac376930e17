/*
 * Wraps one call to renewPassAndTalneVikUI as a composable body that
 * ComposableSingletons$RenewPassAndTalneVikUIKt registers as lambda2. The generic invoke unboxes
 * the change flags and calls the typed invoke, which either draws or skips. The trace key
 * -1247947444 equals the registration key.
 */
package com.dornerio.tbapp.calnotor.renewPassOffer.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import renewpass.offer.RenewPassAndTalneVikUIKt;

/**
 * Renders renewPassAndTalneVikUI with the flags true, true.
 */
public final class RenewLambda2 extends Lambda implements Function2 {
    public static final RenewLambda2 INSTANCE = new RenewLambda2();

    public RenewLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags come boxed, so they are read through Number.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Draws unless nothing changed and the composer allows skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1247947444, changed, -1, "com.dornerio.tbapp.calnotor.renewPassOffer.composables.ComposableSingletons$RenewPassAndTalneVikUIKt.lambda-2.<anonymous> (RenewPassAndTalneVikUI.kt:331)");
            }
            // Passes null as the first argument and the shared RenewLambda2OnClick instance as the
            // click handler.
            RenewPassAndTalneVikUIKt.renewPassAndTalneVikUI(null, true, true, 7, RenewLambda2OnClick.INSTANCE, composer, 28080, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                // Trace end runs only while tracing, matching the guarded start.
                return;
            }
            return;
        }
        // Skipping keeps this group's earlier output in place.
        composer.skipToGroupEnd();
    }
}
