/*
 * Implements a composable body that emits no UI. When it runs, it only brackets a trace event
 * under key 1816217425; otherwise it tells the composer to skip to the group end.
 */
package com.dornerio.tbapp.mentorship.presentation.allItemsListing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenLoadingLambda1 extends Lambda implements Function2 {

    public static final ScreenLoadingLambda1 instance = new ScreenLoadingLambda1();

    public ScreenLoadingLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes through Number, so any boxed integer is accepted as the change mask.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Example: changed 2 gives 2 & 11 = 2, so the group is skipped when the composer is
        // skipping; changed 3 gives 3, so the body runs.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1816217425, changed, -1, "com.dornerio.tbapp.mentorship.presentation.allItemsListing.ComposableSingletons$MentorshipAllItemsScreenLoadingUIKt.lambda-1.<anonymous> (MentorshipAllItemsScreenLoadingUI.kt:49)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
