/*
 * Provides the empty content that the item placeholder passes to its image shimmer block; it draws
 * nothing and at most emits one trace section.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ViewAllPagesLoadingLambda6 extends Lambda implements Function2 {
    public static final ViewAllPagesLoadingLambda6 INSTANCE = new ViewAllPagesLoadingLambda6();

    public ViewAllPagesLoadingLambda6() {
        // Arity 2 matches the Composer and change-flag arguments.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the Composer, unboxes the flags, delegates, and always returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips only when the flags masked by 0xb equal 2 and the composer may skip.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Empty shimmer content: only the trace events are emitted.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1291209272, i, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$ViewAllPagesLoadingUIKt.lambda-6.<anonymous> (ViewAllPagesLoadingUI.kt:129)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
