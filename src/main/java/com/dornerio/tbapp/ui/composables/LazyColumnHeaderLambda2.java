/*
 * A composable block that renders nothing. When it runs, it only brackets the call with trace
 * events while tracing is in progress; otherwise it lets the composer skip its group.
 */
package com.dornerio.tbapp.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LazyColumnHeaderLambda2 extends Lambda implements Function2 {
    public static final LazyColumnHeaderLambda2 INSTANCE;
    static {
        INSTANCE = new LazyColumnHeaderLambda2();
    }

    public LazyColumnHeaderLambda2() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Skipping needs both conditions. For example, changed = 2 gives 2 & 0xb = 2 and skips if
        // the composer is skipping, while changed = 4 gives 0, so the body runs.
        if((changed & 0xb) != 2 || !composer.getSkipping()) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-149729148, changed, -1, "com.dornerio.tbapp.ui.composables.ComposableSingletons$LazyColumnWIthScrollableHeaderKt.lambda-2.<anonymous> (LazyColumnWIthScrollableHeader.kt:42)");
            }
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        // Generic Function2 path used by callers holding the untyped lambda. The cast fails if the
        // second argument is not a Number.
        this.invoke(((Composer)composerArg), ((Number)changedArg).intValue());
        return Unit.INSTANCE;
    }
}
