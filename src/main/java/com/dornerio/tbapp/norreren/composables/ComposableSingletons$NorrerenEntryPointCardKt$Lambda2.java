/*
 * Renders NorrerenEntryPointCard with a click callback that does nothing, passing 6 as the flag
 * argument unchanged. The entry-point singleton wraps INSTANCE as lambda2 under key -431395255,
 * and that key also labels the trace here.
 */
package com.dornerio.tbapp.norreren.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.norreren.composables.NorrerenEntryPointCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: NorrerenEntryPointCard.kt */
public final class ComposableSingletons$NorrerenEntryPointCardKt$Lambda2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$NorrerenEntryPointCardKt$Lambda2 INSTANCE = new ComposableSingletons$NorrerenEntryPointCardKt$Lambda2();

    public ComposableSingletons$NorrerenEntryPointCardKt$Lambda2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the flags; null throws NullPointerException.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * With mask 11, i = 2 gives 2 & 11 = 2 and may skip. i = 10 gives 10 & 11 = 10 and draws the
     * card.
     */
    public final void invoke(Composer composer, int i) {
        // Nothing changed since the last composition: skip this group.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-431395255, i, -1, "com.dornerio.tbapp.norreren.composables.ComposableSingletons$NorrerenEntryPointCardKt.lambda-2.<anonymous> (NorrerenEntryPointCard.kt:147)");
        }
        // The shared no-op INSTANCE means every recomposition passes the same callback object.
        NorrerenEntryPointCardKt.NorrerenEntryPointCard(ComposableSingletons$NorrerenEntryPointCardKt$Lambda2$NoOpClickAction.INSTANCE, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
