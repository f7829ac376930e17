/*
 * Holds the body of a composable lambda that shows the app bar label "Your Preferences" in
 * ColorPalette swatch 194. ComposableSingletons$FeedbackQuestionScreenKt wraps this singleton once
 * as preferencesTitleLambda. The generic invoke unboxes the change flags and calls the typed
 * invoke. That call draws the label, or skips to the group end when nothing changed and the
 * composer is skipping.
 */
package com.dornerio.tbapp.feedback.questioniare.presentation;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import ui.components.LabelsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;

public final class ComposableSingletons$FeedbackQuestionScreenKt$PreferencesTitleLambda extends Lambda implements Function2 {

    public static final ComposableSingletons$FeedbackQuestionScreenKt$PreferencesTitleLambda INSTANCE = new ComposableSingletons$FeedbackQuestionScreenKt$PreferencesTitleLambda();

    public ComposableSingletons$FeedbackQuestionScreenKt$PreferencesTitleLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key -1339155829 is the one preferencesTitleLambda is registered under.
                ComposerKt.traceEventStart(-1339155829, changed, -1, "com.dornerio.tbapp.feedback.questioniare.presentation.ComposableSingletons$FeedbackQuestionScreenKt.lambda-2.<anonymous> (FeedbackQuestionScreen.kt:63)");
            }

            LabelsKt.AppBarLabel("Your Preferences", ColorPalette.getSwatch194(), composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }
}
