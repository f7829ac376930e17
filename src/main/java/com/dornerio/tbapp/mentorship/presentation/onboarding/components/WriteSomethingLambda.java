/*
 * Draws one Material text line showing the write_something string resource in the title-small
 * style, coloured by ColorPalette.swatch200 applied to the current MaterialTheme colours. The
 * questionnaire singleton wraps the shared INSTANCE. The typed invoke does the drawing, and the
 * generic two-argument invoke only unboxes its arguments into it.
 */
package com.dornerio.tbapp.mentorship.presentation.onboarding.components;

import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

public final class WriteSomethingLambda extends Lambda implements Function2 {
    public static final WriteSomethingLambda INSTANCE = new WriteSomethingLambda();

    public WriteSomethingLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int i) {
        // When the changed bits under mask 11 equal 2 and the composer reports skipping, no input
        // differs from the last pass, so the group is skipped and the earlier output stays.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1114299716, i, -1, "com.dornerio.tbapp.mentorship.presentation.onboarding.components.ComposableSingletons$MentorshipQuestionnaireScreenComponentsKt.lambda-1.<anonymous> (MentorshipQuestionnaireScreenComponents.kt:102)");
        }
        String label = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.write_something, composer, 0);
        TextStyle interSemibold = TypographyKt.getTitleSmall();
        MaterialValues.text(label, Modifier.Companion, ColorPalette.swatch200(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), interSemibold, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Generic entry point: it casts the composer, unboxes the Integer change flags and returns
        // Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
