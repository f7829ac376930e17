/*
 * Holds the body of a composable lambda that emits no UI: when it runs, it only opens and closes a
 * trace section. ComposableSingletons$FeedbackQuestionScreenKt wraps this singleton once as
 * emptyLambda. The generic invoke unboxes the change flags before it calls the typed invoke.
 */
package com.dornerio.tbapp.feedback.questioniare.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$FeedbackQuestionScreenKt$EmptyLambda extends Lambda implements Function2 {

    public static final ComposableSingletons$FeedbackQuestionScreenKt$EmptyLambda INSTANCE = new ComposableSingletons$FeedbackQuestionScreenKt$EmptyLambda();

    public ComposableSingletons$FeedbackQuestionScreenKt$EmptyLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Uses the same skip rule as the other lambdas: masked flags of 2 together with a skipping
        // composer jump straight to the group end.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-410544752, changed, -1, "com.dornerio.tbapp.feedback.questioniare.presentation.ComposableSingletons$FeedbackQuestionScreenKt.lambda-3.<anonymous> (FeedbackQuestionScreen.kt:74)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }
}
