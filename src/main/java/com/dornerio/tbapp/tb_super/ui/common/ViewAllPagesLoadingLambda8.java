/*
 * Provides the empty content that the item placeholder passes to its shorter second-line shimmer;
 * it draws nothing beyond an optional trace section.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ViewAllPagesLoadingLambda8 extends Lambda implements Function2 {
    public static final ViewAllPagesLoadingLambda8 INSTANCE = new ViewAllPagesLoadingLambda8();

    public ViewAllPagesLoadingLambda8() {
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
                ComposerKt.traceEventStart(1828675643, i, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$ViewAllPagesLoadingUIKt.lambda-8.<anonymous> (ViewAllPagesLoadingUI.kt:153)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
