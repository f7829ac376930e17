/*
 * Draws the submit button's label. The generic invoke unboxes the Compose arguments and calls the
 * typed invoke. That method either skips the group or reads the submit string resource and renders
 * it with a fixed swatch and small button typography. Trace events surround the drawing only while
 * tracing runs.
 */
package com.dornerio.tbapp.preparation_assessment.feedback;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import composeui.MaterialValues;

/** Content of the feedback submit button: the submit label in the button text style. */
public final class WAIFeedbackSubmitButtonLambda extends Lambda implements Function3 {
    /**
     * Single stateless instance, and it is the object the composable singleton wraps.
     */
    public static final WAIFeedbackSubmitButtonLambda INSTANCE = new WAIFeedbackSubmitButtonLambda();

    public WAIFeedbackSubmitButtonLambda() {
        super(3);
    }

    /**
     * Bridge for callers that hold a plain Function3: the third argument must be a Number, and the
     * result is always Unit.
     */
    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skips the body only when the masked change flags equal 16 and the composer reports that
        // it is skipping; in every other case the label is emitted.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-715646257, changed, -1, "com.dornerio.tbapp.preparation_assessment.feedback.ComposableSingletons$WAIFeedbackBottomSheetKt.lambda-1.<anonymous> (WAIFeedbackBottomSheet.kt:243)");
            }
            int textRes = com.dornerio.tbapp.resource_module.R.string.submit;
            MaterialValues.text(StringResources_androidKt.stringResource(textRes, composer, 0), androidx.compose.ui.Modifier.Companion, ColorPalette.getSwatch194(), TypographyKt.getButtonSmall(), composer, 0);
            // The end event is emitted only when tracing is running, pairing it with the start
            // event above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
