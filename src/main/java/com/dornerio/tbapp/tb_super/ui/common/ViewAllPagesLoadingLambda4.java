/*
 * Provides an empty composable body that draws nothing and only brackets each call with an
 * optional trace section.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ViewAllPagesLoadingLambda4 extends Lambda implements Function2 {
    public static final ViewAllPagesLoadingLambda4 INSTANCE = new ViewAllPagesLoadingLambda4();

    public ViewAllPagesLoadingLambda4() {
        // Arity 2 matches the Composer and change-flag arguments that the typed invoke takes.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the Composer, unboxes the flags, delegates, and always returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips to the group end only when the flags masked by 0xb equal 2 and the composer may
        // skip.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Empty shimmer content: only the trace events are emitted.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-818262225, i, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$ViewAllPagesLoadingUIKt.lambda-4.<anonymous> (ViewAllPagesLoadingUI.kt:85)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
