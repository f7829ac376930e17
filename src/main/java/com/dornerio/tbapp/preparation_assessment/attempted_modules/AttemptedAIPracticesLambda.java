/*
 * Draws a default empty-state banner as the content of one lazy-list item. The generic
 * three-argument invoke casts the item scope and composer, unboxes the change flags and forwards
 * them to the typed invoke. That method either skips when Compose reports nothing relevant
 * changed, or calls EmptyStateComposable with null for its first three arguments, between trace
 * start and end calls.
 */
package com.dornerio.tbapp.preparation_assessment.attempted_modules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import app.banners.EmptyStateComposableKt;

public final class AttemptedAIPracticesLambda extends Lambda implements Function3 {
    /**
     * Stateless shared instance, wrapped by the singletons holder in this package under the same
     * key that is passed to traceEventStart below.
     */
    public static final AttemptedAIPracticesLambda INSTANCE = new AttemptedAIPracticesLambda();

    public AttemptedAIPracticesLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        invoke((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The body is skipped only when the masked change flags equal 0b10000 and the composer
        // allows skipping; in every other case it runs in full.
        if ((($changed & 0b1010001) == 0b10000) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1896132678, $changed, -1, "com.dornerio.tbapp.preparation_assessment.attempted_modules.ComposableSingletons$AttemptedAIPracticesComposeFragmentKt.lambda-1.<anonymous> (AttemptedAIPracticesComposeFragment.kt:76)");
            }
            EmptyStateComposableKt.EmptyStateComposable(null, null, null, $composer, 0, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
