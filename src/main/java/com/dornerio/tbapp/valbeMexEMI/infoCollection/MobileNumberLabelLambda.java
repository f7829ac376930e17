/*
 * Draws the mobile-number field label as a composable body. It resolves the localized
 * mobile_number string and renders it with the theme's label colour and label text style. The
 * generic invoke unboxes the change flags and delegates to the typed invoke. The typed invoke
 * skips the group when nothing changed, or else emits the text between optional trace markers.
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

public final class MobileNumberLabelLambda extends Lambda implements Function2 {
    public static final MobileNumberLabelLambda INSTANCE = new MobileNumberLabelLambda();

    public MobileNumberLabelLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The runtime passes the change flags boxed, so they are unboxed before the typed call.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // With no parameters the label never changes, so a skipping composer can jump straight to
        // the group's end.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The key matches the one mobileNumberLabel was created with, tying the trace to that
        // instance.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1045654758, changed, -1, "com.dornerio.tbapp.valbeMexEMI.infoCollection.ComposableSingletons$EMIInformationCollectionScreenKt.lambda-2.<anonymous> (EMIInformationCollectionScreen.kt:159)");
        }
        // Apart from the text, colour and style, the arguments stay at zeros and nulls. The string
        // lookup goes through the composer.
        composeui.TextForms.Text(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.mobile_number, composer, 0), null, ColorPalette.labelTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.labelStyle(), composer, 0, 0, 65530);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
