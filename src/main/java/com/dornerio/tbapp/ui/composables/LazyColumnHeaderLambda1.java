/*
 * A composable block that takes a composer and change flags. Its body only emits optional trace
 * start and end events, so it renders empty content.
 */
package com.dornerio.tbapp.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LazyColumnHeaderLambda1 extends Lambda implements Function2 {
    public static final LazyColumnHeaderLambda1 INSTANCE;
    static {
        INSTANCE = new LazyColumnHeaderLambda1();
    }

    public LazyColumnHeaderLambda1() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // The body runs unless the masked flags equal 2 and the composer allows skipping. For
        // example, changed = 6 gives 6 & 0xb = 2, so it may skip, while changed = 1 gives 1 and
        // runs.
        if((changed & 0xb) != 2 || !composer.getSkipping()) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(190595522, changed, -1, "com.dornerio.tbapp.ui.composables.ComposableSingletons$LazyColumnWIthScrollableHeaderKt.lambda-1.<anonymous> (LazyColumnWIthScrollableHeader.kt:41)");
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
        this.invoke(((Composer)composerArg), ((Number)changedArg).intValue());
        return Unit.INSTANCE;
    }
}
