/*
 * Second empty composable body, identical in flow to TalneVikMaxFreeUserDialogLambda1: an optional
 * skip, then paired trace calls with nothing drawn between them. The untyped invoke casts, unboxes
 * and returns Unit.
 */
package com.dornerio.tbapp.calnotor.talneVikMax.maxIntro;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TalneVikMaxFreeUserDialogLambda2 extends Lambda implements Function2 {
    public static final TalneVikMaxFreeUserDialogLambda2 INSTANCE = new TalneVikMaxFreeUserDialogLambda2();

    public TalneVikMaxFreeUserDialogLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing uses key -153726734, matching the key that secondEmptyContent is built with in
        // the holder.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-153726734, changed, -1, "com.dornerio.tbapp.calnotor.talneVikMax.maxIntro.ComposableSingletons$TalneVikMaxFreeUserDialogFragmentKt.lambda-2.<anonymous> (TalneVikMaxFreeUserDialogFragment.kt:334)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
