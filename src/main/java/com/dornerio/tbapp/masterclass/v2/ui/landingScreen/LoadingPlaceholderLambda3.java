/*
 * Composable lambda that draws nothing, used as loadingLambda3; after the skip check it only opens
 * and closes a trace event.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoadingPlaceholderLambda3 extends Lambda implements Function2 {
    public static final LoadingPlaceholderLambda3 INSTANCE = new LoadingPlaceholderLambda3();

    public LoadingPlaceholderLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Unboxes the Integer flags before the typed call and returns Unit.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int num) {
        // Bits worth 1, 2 and 8 are kept; only a result of 2, as from num 2, lets a skipping
        // composer jump to the group end, while num 3 gives 3 and runs on.
        if ((num & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key matches the one loadingLambda3 was built with.
            ComposerKt.traceEventStart(695580260, num, -1, "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.ComposableSingletons$MasterclassLandingLoadingUIKt.lambda-3.<anonymous> (MasterclassLandingLoadingUI.kt:134)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
