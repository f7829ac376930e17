/*
 * Composable body that draws nothing; it only runs the skip check and the optional trace calls.
 * The shared INSTANCE backs the emptyLoadingSlot2 lambda, leaving that slot of the loading screen
 * blank.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class EmptyLoadingSlot2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final EmptyLoadingSlot2 INSTANCE = new EmptyLoadingSlot2();

    public EmptyLoadingSlot2() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // For changed = 2 the mask gives 2 and the group is skipped if the composer is skipping.
        // For changed = 3 the mask gives 3, and only tracing runs.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-167265963, changed, -1, "com.dornerio.tbapp.mentorship.presentation.elnoNix.ComposableSingletons$MentorshipSubmittedSubtaskScreenLoadingUIKt.lambda-2.<anonymous> (MentorshipSubmittedSubtaskScreenLoadingUI.kt:56)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
