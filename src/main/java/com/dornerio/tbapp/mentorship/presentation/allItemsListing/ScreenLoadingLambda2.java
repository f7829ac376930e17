/*
 * Implements a composable body that emits no UI. When it runs, it only brackets a trace event
 * under key 384069466; otherwise it tells the composer to skip to the group end.
 */
package com.dornerio.tbapp.mentorship.presentation.allItemsListing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenLoadingLambda2 extends Lambda implements Function2 {

    public static final ScreenLoadingLambda2 instance = new ScreenLoadingLambda2();

    public ScreenLoadingLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes through Number, so any boxed integer is accepted as the change mask.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // 11 is binary 1011; changed 10 gives 10 & 11 = 10, not 2, so the body runs even if the
        // composer allows skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(384069466, changed, -1, "com.dornerio.tbapp.mentorship.presentation.allItemsListing.ComposableSingletons$MentorshipAllItemsScreenLoadingUIKt.lambda-2.<anonymous> (MentorshipAllItemsScreenLoadingUI.kt:94)");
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
