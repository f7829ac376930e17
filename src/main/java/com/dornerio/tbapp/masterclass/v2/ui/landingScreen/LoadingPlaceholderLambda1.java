/*
 * Composable lambda with no visible output, used as loadingLambda1 by
 * ComposableSingletons$MasterclassLandingLoadingUIKt.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoadingPlaceholderLambda1 extends Lambda implements Function2 {
    public static final LoadingPlaceholderLambda1 INSTANCE = new LoadingPlaceholderLambda1();

    public LoadingPlaceholderLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int num) {
        // num & 11 keeps the bits worth 1, 2 and 8, and equals 2 only with the 2 bit set and the
        // others clear: num 2 may skip when the composer is skipping, while num 3 gives 3 and runs
        // on.
        if ((num & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Empty content slot; only trace markers are emitted.
        if (ComposerKt.isTraceInProgress()) {
            // Uses the same key that loadingLambda1 was built with.
            ComposerKt.traceEventStart(280011992, num, -1, "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.ComposableSingletons$MasterclassLandingLoadingUIKt.lambda-1.<anonymous> (MasterclassLandingLoadingUI.kt:75)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
