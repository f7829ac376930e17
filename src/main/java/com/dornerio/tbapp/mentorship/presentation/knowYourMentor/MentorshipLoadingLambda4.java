/*
 * Composable body for the fourth loading-screen slot. When executed, it adds only a trace event
 * pair while tracing is on and places no content.
 */
package com.dornerio.tbapp.mentorship.presentation.knowYourMentor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/* compiled from: MentorshipKnowMentorLoadingUI.kt */
public final class MentorshipLoadingLambda4 extends Lambda implements Function2 {
    public static final MentorshipLoadingLambda4 INSTANCE = new MentorshipLoadingLambda4();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // For i = 1 the mask gives 1, so the body runs even on a skipping composer. For i = 2 the
        // mask gives 2, so a skipping composer jumps to the group end and the body is bypassed.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-842614403, i, -1, "com.dornerio.tbapp.mentorship.presentation.knowYourMentor.ComposableSingletons$MentorshipKnowMentorLoadingUIKt.lambda-4.<anonymous> (MentorshipKnowMentorLoadingUI.kt:82)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    public MentorshipLoadingLambda4() {
        super(2);
    }
}
