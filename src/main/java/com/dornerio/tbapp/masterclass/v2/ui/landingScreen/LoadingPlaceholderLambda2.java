/*
 * Composable lambda with no visible output, used as loadingLambda2; after the skip check it only
 * marks a trace event.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoadingPlaceholderLambda2 extends Lambda implements Function2 {
    public static final LoadingPlaceholderLambda2 INSTANCE = new LoadingPlaceholderLambda2();

    public LoadingPlaceholderLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Unboxes the Integer flags before the typed call and returns Unit.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int num) {
        // Early exit only when num & 11 is exactly 2, as for num 2, and the composer is skipping;
        // num 10 gives 10 and does not skip.
        if ((num & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key matches the one loadingLambda2 was built with.
            ComposerKt.traceEventStart(82294223, num, -1, "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.ComposableSingletons$MasterclassLandingLoadingUIKt.lambda-2.<anonymous> (MasterclassLandingLoadingUI.kt:82)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
