/*
 * Composable lambda that draws nothing, used as loadingLambda7; after the skip check it only marks
 * a trace event.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoadingPlaceholderLambda7 extends Lambda implements Function2 {
    public static final LoadingPlaceholderLambda7 INSTANCE = new LoadingPlaceholderLambda7();

    public LoadingPlaceholderLambda7() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Unboxes the Integer flags before the typed call and returns Unit.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int num) {
        // The early return needs num & 11 equal to 2, as for num 2, while num 9 gives 9 and
        // continues to the trace calls.
        if ((num & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key matches the one loadingLambda7 was built with.
            ComposerKt.traceEventStart(-271990290, num, -1, "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.ComposableSingletons$MasterclassLandingLoadingUIKt.lambda-7.<anonymous> (MasterclassLandingLoadingUI.kt:170)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
