/*
 * Runs as a composable slot with no receiver that emits no UI: when it runs it only opens and
 * closes a trace section. ComposableSingletons$AlnoLiaScreenKt.lambda11 wraps INSTANCE under the
 * same key.
 */
package com.dornerio.tbapp.base_tb_super.alnolia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class AlnoLiaLambda11 extends Lambda implements Function2 {
    public static final AlnoLiaLambda11 INSTANCE = new AlnoLiaLambda11();

    public AlnoLiaLambda11() {
        super(2);
    }

    // Untyped entry point; forwards to the typed overload.
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // A two-argument lambda uses mask 11 and compares with 2. For example, $changed 2 gives (2
        // & 11) ^ 2 = 0 and may skip, while $changed 3 gives 1 and runs.
        if ((($changed & 11) ^ 2) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-350835816, $changed, -1,
                        "com.dornerio.tbapp.base_tb_super.alnolia.ComposableSingletons$AlnoLiaScreenKt.lambda-11.<anonymous> (AlnoLiaScreen.kt:1715)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Either branch emits nothing, so skipping leaves the group as empty as before.
        $composer.skipToGroupEnd();
    }
}
