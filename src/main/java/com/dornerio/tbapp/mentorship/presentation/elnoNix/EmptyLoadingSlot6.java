/*
 * Composable body that draws nothing, leaving its slot blank. Only the skip check and the optional
 * trace start and end calls run. Its INSTANCE is shared as the block behind the emptyLoadingSlot6
 * lambda.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class EmptyLoadingSlot6 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final EmptyLoadingSlot6 INSTANCE = new EmptyLoadingSlot6();

    public EmptyLoadingSlot6() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skipping needs both a masked value of exactly 2 and a composer that reports skipping.
        // For example, changed = 2 on a first composition still runs the empty body.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1816705179, changed, -1, "com.dornerio.tbapp.mentorship.presentation.elnoNix.ComposableSingletons$MentorshipSubmittedSubtaskScreenLoadingUIKt.lambda-6.<anonymous> (MentorshipSubmittedSubtaskScreenLoadingUI.kt:141)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
