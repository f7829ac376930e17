/*
 * Draws the circular close drawable as a Material icon tinted with ColorPalette.swatch136(). It
 * passes no content description, so accessibility services get no label for it. The single
 * INSTANCE is wrapped once by the singleton holder and handed to callers wherever a composable
 * slot taking a Composer and an int is expected.
 */
package com.dornerio.tbapp.android.mClassGoalPurchasePitch.ui;

import composeui.LayoutValues;
import composeui.MaterialValues;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import app.ui.theme.ColorPalette;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;


public final class CircularCloseIconLambda extends Lambda implements Function2 {
    public static final CircularCloseIconLambda INSTANCE = new CircularCloseIconLambda();

    public CircularCloseIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Masked with 11, the change bits equal 2 when the caller reports that no input changed.
        // If the composer also allows skipping, the earlier output is kept and the icon is not
        // drawn again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1261469182, changed, -1, "com.dornerio.tbapp.android.mClassGoalPurchasePitch.ui.ComposableSingletons$DalnoZoPromoBannerComposablesKt.lambda-2.<anonymous> (DalnoZoPromoBannerComposables.kt:529)");
        }
        MaterialValues.icon(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_close_circular, composer, 0), null, androidx.compose.ui.Modifier.Companion, ColorPalette.swatch136(), composer, 0);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}
