/*
 * A Compose content lambda with no parameters and no instance fields, kept as one shared instance.
 * ComposableSingletons$BrariTixPageLoadingUIKt wraps it under key -437681467. When it is not
 * skipped, its body only records trace events while tracing is on.
 */
package com.dornerio.tbapp.calnotor.braritix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class BrariTixPageLoadingLambda5 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final BrariTixPageLoadingLambda5 INSTANCE = new BrariTixPageLoadingLambda5();

    public BrariTixPageLoadingLambda5() {
        // Arity 2 passed to Lambda matches Function2's two arguments.
        super(2);
    }

    /**
     * Worked mask: changed 2 gives 2 & 11 = 2 and may skip; changed 3 gives 3, so the body always
     * runs.
     */
    public final void invoke(Composer composer, int changed) {
        // Skip the group when its inputs are unchanged and the composer allows it.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key equals the one given at registration; keep the two in step.
            ComposerKt.traceEventStart(-437681467, changed, -1, "com.dornerio.tbapp.calnotor.braritix.ComposableSingletons$BrariTixPageLoadingUIKt.lambda-5.<anonymous> (BrariTixPageLoadingUI.kt:113)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Unboxing throws NullPointerException on a null num.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
