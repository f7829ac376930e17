/*
 * Supplies the body of that shared composable lambda, which takes a Composer and change flags. The
 * boxed invoke unwraps the Integer and calls the typed invoke, and that method emits nothing but a
 * trace start and a trace end marker.
 */
package com.dornerio.tbapp.calnotor.commoncomposable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class RecommendedPitchLambda extends Lambda implements Function2 {
    public static final RecommendedPitchLambda instance = new RecommendedPitchLambda();

    public RecommendedPitchLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body runs unless the masked flags equal 2 and the composer is skipping. With
        // $changed of 2, 2 & 11 = 2, so the composer skips to the group end; with 3, 3 & 11 = 3,
        // so the body runs.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(150187739, $changed, -1, "com.dornerio.tbapp.calnotor.commoncomposable.ComposableSingletons$RecommendedGlobalPassPitchUIKt.lambda-1.<anonymous> (RecommendedGlobalPassPitchUI.kt:219)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
