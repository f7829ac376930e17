/*
 * Composable body with nothing to emit: past the skip check it only opens and closes a trace
 * section when tracing is active. The single INSTANCE backs the emptyLoadingSlot7 lambda.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class EmptyLoadingSlot7 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final EmptyLoadingSlot7 INSTANCE = new EmptyLoadingSlot7();

    public EmptyLoadingSlot7() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // For example, changed = 0 gives 0 & 11 = 0, not 2, so the body runs. changed = 2 gives 2
        // and skips when the composer allows it.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(20155000, changed, -1, "com.dornerio.tbapp.mentorship.presentation.elnoNix.ComposableSingletons$MentorshipSubmittedSubtaskScreenLoadingUIKt.lambda-7.<anonymous> (MentorshipSubmittedSubtaskScreenLoadingUI.kt:160)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
