/*
 * Serves as a composable body that emits nothing: after the skip check it only starts and ends a
 * trace section when tracing is active. Its single static instance is shared.
 */
package com.dornerio.ui_kit.components.custom;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class GenericLoadingUiLambda2 extends Lambda implements Function2 {
    public static final GenericLoadingUiLambda2 instance = new GenericLoadingUiLambda2();

    public GenericLoadingUiLambda2() {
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
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Start and end share the same guard, so each section started here is ended before the
            // method returns, and the skip exit above comes first, so it never ends a section.
            ComposerKt.traceEventStart(1136551192, i, -1, "com.dornerio.ui_kit.components.custom.ComposableSingletons$GenericLoadingUiKt.lambda-2.<anonymous> (GenericLoadingUi.kt:63)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
