/*
 * Composable lambda that draws nothing, used as loadingLambda5; apart from the skip check it only
 * emits trace markers.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoadingPlaceholderLambda5 extends Lambda implements Function2 {
    public static final LoadingPlaceholderLambda5 INSTANCE = new LoadingPlaceholderLambda5();

    public LoadingPlaceholderLambda5() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Unboxes the Integer flags before the typed call and returns Unit.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int num) {
        // Only a masked value of 2, such as from num 2, combined with a skipping composer returns
        // early; num 0 gives 0 and runs on.
        if ((num & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key matches the one loadingLambda5 was built with.
            ComposerKt.traceEventStart(881628252, num, -1, "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.ComposableSingletons$MasterclassLandingLoadingUIKt.lambda-5.<anonymous> (MasterclassLandingLoadingUI.kt:148)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
