/*
 * A composable body with two parameters that emits no UI. When it is not skipped, it only opens
 * and closes a trace section. The landing screen's item body passes it, through the singleton's
 * getLambda1, as the third argument of EmptyStateComposable.
 */
package com.dornerio.tbapp.norreren.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: NorreRenLandingScreen.kt */
public final class ComposableSingletons$NorreRenLandingScreenKt$Lambda1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$NorreRenLandingScreenKt$Lambda1 INSTANCE = new ComposableSingletons$NorreRenLandingScreenKt$Lambda1();

    public ComposableSingletons$NorreRenLandingScreenKt$Lambda1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the flags; a null Integer throws NullPointerException.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * With mask 11, i = 2 may skip and i = 0 runs, but both paths produce no output.
     */
    public final void invoke(Composer composer, int i) {
        // Nothing changed since the last composition: skip this group.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end sit back to back, so the traced section contains no work.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(588309777, i, -1, "com.dornerio.tbapp.norreren.composables.ComposableSingletons$NorreRenLandingScreenKt.lambda-1.<anonymous> (NorreRenLandingScreen.kt:171)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
