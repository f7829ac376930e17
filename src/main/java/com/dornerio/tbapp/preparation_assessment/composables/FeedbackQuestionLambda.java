/*
 * Renders the hint text that asks the user to add a comment, in the comment hint style and a color
 * taken from the current MaterialTheme. The two-argument generic invoke casts the composer,
 * unboxes the change flags and forwards them to the typed invoke. That method skips when Compose
 * reports nothing relevant changed. Otherwise it resolves the string, picks the style and color,
 * and passes them to the shared text helper between trace start and end calls.
 */
package com.dornerio.tbapp.preparation_assessment.composables;

import androidx.compose.ui.res.StringResources_androidKt;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
public final class FeedbackQuestionLambda extends Lambda implements Function2 {
    /**
     * Stateless shared instance, registered as lambda1 in the feedback question singletons holder.
     */
    public static final FeedbackQuestionLambda INSTANCE = new FeedbackQuestionLambda();

    public FeedbackQuestionLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // With no receiver or parameter, the mask checked here (0b1011) is narrower than the
        // 0b1010001 mask used by the three-argument lambdas in this package.
        if ((($changed & 0b1011) == 0b10) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-585487175, $changed, -1, "com.dornerio.tbapp.preparation_assessment.composables.ComposableSingletons$FeedbackQuestionUIKt.lambda-1.<anonymous> (FeedbackQuestionUI.kt:109)");
            }
            String text = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.add_a_comment_to_make_us_understand_the_issue_better,
                    $composer, 0);
            TextStyle style = TypographyKt.commentHintTextStyle();
            // The hint color is read from the MaterialTheme colors through the composer, while the
            // style is taken from TypographyKt alone.
            composeui.MaterialValues.text(text, androidx.compose.ui.Modifier.Companion, ColorPalette.commentHintColor(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), 
                    style, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
