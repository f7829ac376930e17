/*
 * Provides the composable body that ComposableSingletons$TalneVikIntroFullScreenDialogFragmentKt
 * registers as lambda3 under key 1885975250. The body emits no UI: when it is not skipped, it only
 * opens and closes a trace section under that same key. The generic invoke unboxes the change
 * flags for the typed invoke.
 */
package com.dornerio.tbapp.calnotor.talnevik.intro;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class TalneVikIntroLambda3 extends Lambda implements Function2 {
    public static final TalneVikIntroLambda3 INSTANCE = new TalneVikIntroLambda3();

    public TalneVikIntroLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags arrive boxed and are read through Number.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Traces unless nothing changed and the composer allows skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1885975250, changed, -1, "com.dornerio.tbapp.calnotor.talnevik.intro.ComposableSingletons$TalneVikIntroFullScreenDialogFragmentKt.lambda-3.<anonymous> (TalneVikIntroFullScreenDialogFragment.kt:327)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                // Trace end runs only while tracing, matching the guarded start.
                return;
            }
            return;
        }
        // Skipping keeps this group's earlier state in place.
        composer.skipToGroupEnd();
    }
}
