/*
 * An empty composable body: after an optional skip, it only emits trace start and end calls around
 * nothing, so it adds no UI. The untyped invoke casts and unboxes its arguments and returns Unit.
 */
package com.dornerio.tbapp.calnotor.talneVikMax.maxIntro;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TalneVikMaxFreeUserDialogLambda1 extends Lambda implements Function2 {
    public static final TalneVikMaxFreeUserDialogLambda1 INSTANCE = new TalneVikMaxFreeUserDialogLambda1();

    public TalneVikMaxFreeUserDialogLambda1() {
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
        // Tracing uses key -199777335, the same key that firstEmptyContent is built with in the
        // holder.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-199777335, changed, -1, "com.dornerio.tbapp.calnotor.talneVikMax.maxIntro.ComposableSingletons$TalneVikMaxFreeUserDialogFragmentKt.lambda-1.<anonymous> (TalneVikMaxFreeUserDialogFragment.kt:324)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
