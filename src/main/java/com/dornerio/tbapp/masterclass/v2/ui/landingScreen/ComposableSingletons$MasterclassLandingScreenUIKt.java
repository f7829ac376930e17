/*
 * Holds one shared composable lambda for row-scoped content, built once from
 * ForYouOutlinedButtonLambda with composableLambdaInstance and returned by getForYouButtonLambda;
 * the lambda draws a localized label followed by a tinted sparkles icon.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$MasterclassLandingScreenUIKt {
    public static final ComposableSingletons$MasterclassLandingScreenUIKt INSTANCE = new ComposableSingletons$MasterclassLandingScreenUIKt();
    /**
     * The key -571360552 is the same number ForYouOutlinedButtonLambda passes to traceEventStart.
     */
    public static Function3<RowScope, Composer, Integer, Unit> forYouButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-571360552, false, ForYouOutlinedButtonLambda.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getForYouButtonLambda() {
        return forYouButtonLambda;
    }
}
