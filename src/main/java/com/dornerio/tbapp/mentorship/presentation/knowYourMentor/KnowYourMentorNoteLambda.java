/*
 * Renders the know-your-mentor screen with fixed data: a success state, a fixed note line and
 * callbacks that ignore their calls.
 */
package com.dornerio.tbapp.mentorship.presentation.knowYourMentor;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import mentorship.knowyourmentor.KnowYourMentorUiKt;

import kotlin.jvm.functions.Function2;

import mentormodels.MentorshipKnowYourMentorUiState;

import kotlin.jvm.internal.Lambda;

/* compiled from: MentorshipKnowYourMentorScreenUI.kt */
public final class KnowYourMentorNoteLambda extends Lambda implements Function2 {
    public static final KnowYourMentorNoteLambda INSTANCE = new KnowYourMentorNoteLambda();

    /**
     * The generic entry point casts its arguments to Composer and Number and unboxes the flags
     * with intValue before it returns Unit. An argument of any other type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body runs unless the flags masked with 11 give exactly 2 while the composer is
        // skipping. For example, i = 2 with a skipping composer skips, and i = 3 always renders.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1413818087, i, -1, "com.dornerio.tbapp.mentorship.presentation.knowYourMentor.ComposableSingletons$MentorshipKnowYourMentorScreenUIKt.lambda-1.<anonymous> (MentorshipKnowYourMentorScreenUI.kt:222)");
            }
            // Every callback passed is a shared singleton that ignores its call and returns Unit,
            // so invoking any of them changes no state.
            KnowYourMentorUiKt.knowYourMentorScreen(new MentorshipKnowYourMentorUiState.SuccessState(null, true, false), "Note : you can only book 3 sessions per week", KnowYourMentorNoteDismissLambda.INSTANCE, KnowYourMentorNoteConfirmLambda.INSTANCE, KnowYourMentorNoteActionLambda.INSTANCE, KnowYourMentorNoteTextLambda.INSTANCE, composer, 224688);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    public KnowYourMentorNoteLambda() {
        super(2);
    }
}
