/*
 * An empty composable block for the preparation-analysis empty state. It draws nothing, and it
 * reports trace events under its own id only while a trace is active.
 */
package com.dornerio.tbapp.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PreparationAnalysisEmptyStateLambda1 extends Lambda implements Function2 {
    public static final PreparationAnalysisEmptyStateLambda1 INSTANCE;
    static {
        INSTANCE = new PreparationAnalysisEmptyStateLambda1();
    }

    public PreparationAnalysisEmptyStateLambda1() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // The masked flags decide between running and skipping. For example, changed = 10 gives 10
        // & 0xb = 10, which is not 2, so the body runs even if the composer could skip.
        if((changed & 0xb) != 2 || !composer.getSkipping()) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1726011209, changed, -1, "com.dornerio.tbapp.ui.composables.ComposableSingletons$PreparationAnalysisEmptyStateKt.lambda-1.<anonymous> (PreparationAnalysisEmptyState.kt:23)");
            }
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Reached only when the flags mask to 2 and skipping is allowed, so the composer jumps
        // past this group.
        composer.skipToGroupEnd();
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        this.invoke(((Composer)composerArg), ((Number)changedArg).intValue());
        return Unit.INSTANCE;
    }
}
