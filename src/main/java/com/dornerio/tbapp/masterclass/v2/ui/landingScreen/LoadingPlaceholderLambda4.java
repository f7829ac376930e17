/*
 * Composable lambda that draws nothing, used as loadingLambda4; it checks whether it may skip,
 * then only brackets a trace event.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoadingPlaceholderLambda4 extends Lambda implements Function2 {
    public static final LoadingPlaceholderLambda4 INSTANCE = new LoadingPlaceholderLambda4();

    public LoadingPlaceholderLambda4() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Unboxes the Integer flags before the typed call and returns Unit.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int num) {
        // Skips only when num & 11 equals 2, for example num 2; num 11 gives 11 and falls through
        // to the trace calls.
        if ((num & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key matches the one loadingLambda4 was built with.
            ComposerKt.traceEventStart(-1281673957, num, -1, "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.ComposableSingletons$MasterclassLandingLoadingUIKt.lambda-4.<anonymous> (MasterclassLandingLoadingUI.kt:141)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
