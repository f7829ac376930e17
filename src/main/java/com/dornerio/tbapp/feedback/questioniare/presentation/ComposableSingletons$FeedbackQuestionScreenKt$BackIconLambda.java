/*
 * Holds the body of a composable lambda that draws the filled back-arrow icon, with the
 * description "Back" and the tint ColorPalette swatch 194.
 * ComposableSingletons$FeedbackQuestionScreenKt wraps this singleton once into its backIconLambda
 * field. Compose calls the generic invoke, which unboxes the change flags and runs the typed
 * invoke.
 */
package com.dornerio.tbapp.feedback.questioniare.presentation;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;


import androidx.compose.material.icons.Icons;

import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.ui.Modifier;
import composeui.MaterialValues;

import app.ui.theme.ColorPalette;

public final class ComposableSingletons$FeedbackQuestionScreenKt$BackIconLambda extends Lambda implements Function2 {
    public static final ComposableSingletons$FeedbackQuestionScreenKt$BackIconLambda INSTANCE = new ComposableSingletons$FeedbackQuestionScreenKt$BackIconLambda();

    public ComposableSingletons$FeedbackQuestionScreenKt$BackIconLambda() {
        // Arity 2 matches the composer and change-flag parameters of Function2.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Runs the body unless the masked change flags equal 2 and the composer reports that it
        // may skip; in that case skipToGroupEnd keeps the previous output.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Traced only while a trace is active, under the same key that backIconLambda is
                // registered with.
                ComposerKt.traceEventStart(-260078977, changed, -1, "com.dornerio.tbapp.feedback.questioniare.presentation.ComposableSingletons$FeedbackQuestionScreenKt.lambda-1.<anonymous> (FeedbackQuestionScreen.kt:67)");
            }

            MaterialValues.icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "Back", Modifier.Companion, ColorPalette.getSwatch194(), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }
}
