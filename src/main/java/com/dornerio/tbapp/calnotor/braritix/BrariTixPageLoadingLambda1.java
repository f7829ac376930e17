package com.dornerio.tbapp.calnotor.braritix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

/**
 * Stateless content lambda with a single shared instance; it is registered once in
 * ComposableSingletons$BrariTixPageLoadingUIKt under the key 116797805.
 */
public final class BrariTixPageLoadingLambda1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final BrariTixPageLoadingLambda1 INSTANCE = new BrariTixPageLoadingLambda1();

    public BrariTixPageLoadingLambda1() {
        // Arity 2 matches the Function2 shape of composer plus change flags.
        super(2);
    }

    /**
     * Emits no UI of its own, so on a full run only the optional trace markers execute.
     */
    public final void invoke(Composer composer, int changed) {
        // Skip the group when its inputs are unchanged and the composer allows it.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key must stay equal to the key used when this lambda is registered, or trace
        // events and the group will not line up.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(116797805, changed, -1, "com.dornerio.tbapp.calnotor.braritix.ComposableSingletons$BrariTixPageLoadingUIKt.lambda-1.<anonymous> (BrariTixPageLoadingUI.kt:39)");
        }
        // End is checked separately from start, so both run only while a trace is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
