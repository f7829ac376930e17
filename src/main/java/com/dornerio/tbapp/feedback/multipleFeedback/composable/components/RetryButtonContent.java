/*
 * Draws the content inside the retry button as a single text line. The singleton holder wraps this
 * content once as a composable lambda, and it runs with the button's row scope as its receiver.
 */
package com.dornerio.tbapp.feedback.multipleFeedback.composable.components;

import androidx.compose.ui.Modifier;
import composeui.LayoutValues;
import composeui.KitValues;
import composeui.MaterialValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import app.ui.theme.TypographyKt;

public final class RetryButtonContent extends Lambda implements Function3 {
    public static final RetryButtonContent instance = new RetryButtonContent();
    public RetryButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
        // When this check on $changed holds and the composer reports that it may skip, drawing is
        // skipped and the existing text is kept.
        if (((($changed & 81) == 16) && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        }
        else {
            // The trace key matches the one given to composableLambdaInstance in the singleton
            // holder.
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-2119920569, $changed, -1, "com.dornerio.tbapp.feedback.multipleFeedback.composable.components.ComposableSingletons$BrisaZoErrorAndLoadingStateUIsKt.lambda-1.<anonymous> (BrisaZoErrorAndLoadingStateUIs.kt:79)");
            // Reads the string resource retry_caps through the composer so that it follows
            // configuration changes, then draws it with the light caption style, an unspecified
            // colour and no added modifier.
            MaterialValues.text(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.retry_caps, $composer, 0), Modifier.Companion, KitValues.unspecified(), TypographyKt.getCaptionLight(), $composer, 0);
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
        }

    }
}
