/*
 * Composable body with no content: after the skip check it emits nothing, so the slot it is used
 * for renders empty. Its single INSTANCE is the block behind the emptyLoadingSlot4 lambda.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class EmptyLoadingSlot4 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final EmptyLoadingSlot4 INSTANCE = new EmptyLoadingSlot4();

    public EmptyLoadingSlot4() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The mask 11 keeps bits 0, 1 and 3, and only a result of exactly 2 together with a
        // skipping composer skips. For example, changed = 6 gives 2 and can skip.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(925630557, changed, -1, "com.dornerio.tbapp.mentorship.presentation.elnoNix.ComposableSingletons$MentorshipSubmittedSubtaskScreenLoadingUIKt.lambda-4.<anonymous> (MentorshipSubmittedSubtaskScreenLoadingUI.kt:118)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
