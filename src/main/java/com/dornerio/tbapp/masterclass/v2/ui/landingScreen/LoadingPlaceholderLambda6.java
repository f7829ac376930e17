/*
 * Composable lambda that draws nothing, used as loadingLambda6; after the skip check it only opens
 * and closes a trace event.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoadingPlaceholderLambda6 extends Lambda implements Function2 {
    public static final LoadingPlaceholderLambda6 INSTANCE = new LoadingPlaceholderLambda6();

    public LoadingPlaceholderLambda6() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Unboxes the Integer flags before the typed call and returns Unit.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int num) {
        // num & 11 must be exactly 2, as for num 2, and the composer must be skipping; num 3 gives
        // 3, so it does not skip.
        if ((num & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key matches the one loadingLambda6 was built with.
            ComposerKt.traceEventStart(-1250036835, num, -1, "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.ComposableSingletons$MasterclassLandingLoadingUIKt.lambda-6.<anonymous> (MasterclassLandingLoadingUI.kt:155)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
