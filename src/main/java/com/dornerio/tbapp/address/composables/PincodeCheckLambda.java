/*
 * Implements a composable content lambda that draws nothing. When it runs, it only emits trace
 * start and end events if tracing is in progress. When the change flags allow a skip and the
 * composer is skipping, it jumps to the end of its group instead. The boxed invoke unwraps the
 * Integer flags, delegates to the int overload and returns Unit.
 */
package com.dornerio.tbapp.address.composables;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class PincodeCheckLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final PincodeCheckLambda INSTANCE = new PincodeCheckLambda();

    public PincodeCheckLambda() {
        // Arity 2 matches the composer and change-flag arguments of Function2.
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips the group when the inputs are unchanged and recomposition may be skipped.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1727047984, $changed, -1, "com.dornerio.tbapp.address.composables.ComposableSingletons$PincodeCheckKt.lambda-1.<anonymous> (PincodeCheck.kt:217)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
