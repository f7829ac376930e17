/*
 * Draws a fixed close icon: the ic_super_cross drawable with no content description, passed
 * through LayoutValues.size with 24 dp, clipped to a circle and tinted with
 * ColorPalette.closeIconTint. It has no inputs, so each call either skips or draws the same icon
 * again. ComposableSingletons$CalendarsKt publishes its INSTANCE under key -1243844768.
 */
package com.dornerio.ui_kit.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import app.ui.theme.ColorPalette;

import composeui.LayoutValues;
import composeui.MaterialValues;

public final class CalendarsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final com.dornerio.ui_kit.components.CalendarsLambda INSTANCE;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        // With no parameters, only bits 0, 1 and 3 are examined. A result of exactly 0x2 means
        // nothing forces a run, so the body is skipped whenever the composer permits.
        if (($changed & 0xb) == 0x2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1243844768, $changed, -1, "com.dornerio.ui_kit.components.ComposableSingletons$CalendarsKt.lambda-1.<anonymous> (Calendars.kt:47)");
        }
        // Clip comes after the size step, so the circle is cut from the sized box.
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.draw.ClipKt.clip(LayoutValues.size(androidx.compose.ui.Modifier.Companion, LayoutValues.dp(24)), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
        MaterialValues.icon(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_super_cross, $composer, 0), null, modifier, ColorPalette.closeIconTint(), $composer, 3128);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    public CalendarsLambda() {
        super(2);
    }
    static {
        CalendarsLambda calendarslambda = new CalendarsLambda();
        INSTANCE = calendarslambda;
    }
}
