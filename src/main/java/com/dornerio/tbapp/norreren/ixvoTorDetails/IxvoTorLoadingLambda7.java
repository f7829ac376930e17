/*
 * Composable body for the seventh loading slot: a shared, stateless instance whose run only checks
 * for a skip and brackets an empty body with trace events.
 */
package com.dornerio.tbapp.norreren.ixvoTorDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IxvoTorLoadingLambda7 extends Lambda implements Function2 {
    public static final IxvoTorLoadingLambda7 INSTANCE = new IxvoTorLoadingLambda7();

    public IxvoTorLoadingLambda7() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the change flags and calls the typed overload, returning Unit as Function2
        // requires.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // Example: 2 & 11 = 2 lets it skip; 3 & 11 = 3 means the body runs.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // -1126744663 pairs with the key used to wrap loadingLambda7.
            ComposerKt.traceEventStart(-1126744663, changed, -1, "com.dornerio.tbapp.norreren.ixvoTorDetails.ComposableSingletons$IxvoTorLoadingScreenKt.lambda-7.<anonymous> (IxvoTorLoadingScreen.kt:85)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
