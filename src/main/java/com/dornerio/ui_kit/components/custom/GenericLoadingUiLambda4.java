/*
 * Holds a composable body that draws nothing and only marks a trace section when tracing is on.
 * Compose reaches its single shared instance through the Object bridge, which unboxes the integer
 * flags.
 */
package com.dornerio.ui_kit.components.custom;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class GenericLoadingUiLambda4 extends Lambda implements Function2 {
    public static final GenericLoadingUiLambda4 instance = new GenericLoadingUiLambda4();

    public GenericLoadingUiLambda4() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // nothing changed since the last composition, so the group can be skipped
        if (((i & 11) == 2) && composer.getSkipping()) {
            // Skipping needs both a mask result of 2 (for example from i = 2) and
            // composer.getSkipping() returning true; otherwise execution continues to the trace
            // calls.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1387292128, i, -1, "com.dornerio.ui_kit.components.custom.ComposableSingletons$GenericLoadingUiKt.lambda-4.<anonymous> (GenericLoadingUi.kt:83)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
