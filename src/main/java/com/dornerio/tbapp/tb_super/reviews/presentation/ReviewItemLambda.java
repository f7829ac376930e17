/*
 * Supplies the body of a lazy list item that renders GoalReviewsPagingUI. It skips its work when
 * Compose reports nothing changed, and it emits trace markers only while a trace is running.
 */
package com.dornerio.tbapp.tb_super.reviews.presentation;

import composeui.LayoutValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import lorlalix.ui.GoalReviewsLoadingUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReviewItemLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final ReviewItemLambda INSTANCE = new ReviewItemLambda();

    public ReviewItemLambda() {
        super(3);
    }

    /**
     * This is the typed entry point; the boxed overload below unboxes the flags and delegates
     * here.
     */
    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The body runs unless the flags masked with 81 equal 16 and the composer allows skipping.
        // On the skip path, skipToGroupEnd keeps the slot table in step.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1059799101, $changed, -1, "com.dornerio.tbapp.tb_super.reviews.presentation.ComposableSingletons$RalroDexUIKt.lambda-1.<anonymous> (RalroDexUI.kt:257)");
            }
            // Passing 0 as the changed flags leaves the callee to decide on its own whether to
            // recompose.
            GoalReviewsLoadingUIKt.GoalReviewsPagingUI($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        // Kotlin calls function objects through this boxed form. Unboxing a null Integer here
        // would throw.
        invoke(lazyItemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
