/*
 * Lazy-list item body that shows EmptyStateComposable with null as the first argument and the
 * message "No Books available for selected Exams/languages". The empty landing-screen lambda1 is
 * its third argument, and 432 and 1 are passed as-is. The landing-screen singleton wraps INSTANCE
 * under key 2010843793 and exposes it through getLambda2.
 */
package com.dornerio.tbapp.norreren.composables;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.banners.EmptyStateComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: NorreRenLandingScreen.kt */
public final class ComposableSingletons$NorreRenLandingScreenKt$Lambda2 extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$NorreRenLandingScreenKt$Lambda2 INSTANCE = new ComposableSingletons$NorreRenLandingScreenKt$Lambda2();

    public ComposableSingletons$NorreRenLandingScreenKt$Lambda2() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        // Bridge unboxing; a null flags value throws NullPointerException.
        invoke(lazyItemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        // The LazyItemScope is not used in the body, yet a null scope still throws before the skip
        // test.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Nothing changed since the last composition: skip this group.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2010843793, i, -1, "com.dornerio.tbapp.norreren.composables.ComposableSingletons$NorreRenLandingScreenKt.lambda-2.<anonymous> (NorreRenLandingScreen.kt:170)");
        }
        // getLambda1 reads the static field at each call, so the content passed in is whatever
        // lambda1 holds at that time.
        EmptyStateComposableKt.EmptyStateComposable(null, "No Books available for selected Exams/languages", ComposableSingletons$NorreRenLandingScreenKt.INSTANCE.getLambda1(), composer, 432, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
