/*
 * Content for the Scaffold's snackbar-host slot, built in PostSmartBokPurchaseFragment.SetupUI
 * with the remembered ScaffoldState. The typed invoke reads that state's snackbar host state and
 * emits no UI of its own. The untyped invoke unboxes the Function3 arguments for callers that use
 * the interface.
 */
package com.dornerio.tbapp.norreren;

import androidx.compose.material.ScaffoldState;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SnackbarContentLambda extends Lambda implements Function3 {
    /**
     * The state remembered by SetupUI, so the same object survives recompositions.
     */
    public final ScaffoldState scaffoldState;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((SnackbarHostState) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(SnackbarHostState it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Skips the body when the flag test passes and the composer allows skipping.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1181191124, i, -1, "com.dornerio.tbapp.norreren.PostSmartBokPurchaseFragment.SetupUI.<anonymous> (PostSmartBokPurchaseFragment.kt:79)");
        }
        scaffoldState.getSnackbarHostState();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public SnackbarContentLambda(ScaffoldState scaffoldState) {
        super(3);
        this.scaffoldState = scaffoldState;
    }
}
