/*
 * Draws the full-name field label as a composable body. It looks up the localized full_name string
 * and shows it with the theme's label colour and label text style. The generic invoke unboxes the
 * change flags and hands them to the typed invoke. The typed invoke either skips the group or
 * emits the text between optional trace markers.
 */
package com.dornerio.tbapp.valbeMexEMI.infoCollection;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

public final class FullNameLabelLambda extends Lambda implements Function2 {
    public static final FullNameLabelLambda INSTANCE = new FullNameLabelLambda();

    public FullNameLabelLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The cast to Number and intValue unbox the flags the runtime passes as an Object.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // This skips recomposition when the change flags show no input changed and the composer
        // allows skipping. With no parameters, the label's output does not depend on any input.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is paired: the start here and the end below both run only while a trace is in
        // progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(194543779, changed, -1, "com.dornerio.tbapp.valbeMexEMI.infoCollection.ComposableSingletons$EMIInformationCollectionScreenKt.lambda-1.<anonymous> (EMIInformationCollectionScreen.kt:141)");
        }
        // Only the text, colour and style are set. The string is resolved through the composer
        // rather than read once.
        composeui.TextForms.Text(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.full_name, composer, 0), null, ColorPalette.labelTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.labelStyle(), composer, 0, 0, 65530);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
