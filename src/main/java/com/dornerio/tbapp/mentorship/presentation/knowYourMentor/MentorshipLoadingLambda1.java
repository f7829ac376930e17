/*
 * Composable body for the first loading-screen slot. When it runs, it only opens and closes a
 * trace event while tracing is on, so it adds nothing to the layout.
 */
package com.dornerio.tbapp.mentorship.presentation.knowYourMentor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/* compiled from: MentorshipKnowMentorLoadingUI.kt */
public final class MentorshipLoadingLambda1 extends Lambda implements Function2 {
    public static final MentorshipLoadingLambda1 INSTANCE = new MentorshipLoadingLambda1();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Masking i with 11 selects flag bits, and only when they equal 2 on a skipping composer
        // does skipToGroupEnd keep the prior output. For i = 2 the mask gives 2, so a skipping
        // composer skips, and for i = 3 it gives 3, so the body runs.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-473745109, i, -1, "com.dornerio.tbapp.mentorship.presentation.knowYourMentor.ComposableSingletons$MentorshipKnowMentorLoadingUIKt.lambda-1.<anonymous> (MentorshipKnowMentorLoadingUI.kt:44)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    public MentorshipLoadingLambda1() {
        super(2);
    }
}
