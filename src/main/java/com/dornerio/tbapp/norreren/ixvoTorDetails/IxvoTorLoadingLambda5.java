/*
 * Composable body for the fifth loading slot: a stateless shared instance that draws nothing and
 * only records trace markers around an empty run.
 */
package com.dornerio.tbapp.norreren.ixvoTorDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IxvoTorLoadingLambda5 extends Lambda implements Function2 {
    public static final IxvoTorLoadingLambda5 INSTANCE = new IxvoTorLoadingLambda5();

    public IxvoTorLoadingLambda5() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Untyped entry point: the flags are unboxed from a Number before the typed overload runs.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // Example: 2 & 11 = 2 permits a skip, while 1 & 11 = 1 makes the body run.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // 1569073575 is the same key used to wrap loadingLambda5, so the two must change
            // together.
            ComposerKt.traceEventStart(1569073575, changed, -1, "com.dornerio.tbapp.norreren.ixvoTorDetails.ComposableSingletons$IxvoTorLoadingScreenKt.lambda-5.<anonymous> (IxvoTorLoadingScreen.kt:67)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
