/*
 * Composable body that draws a 24 dp close icon clipped to a circle and tinted with the theme's
 * close tint; its shared INSTANCE is registered as lambda1 in
 * ComposableSingletons$UpscBottomComponentKt under the same key it passes to the trace calls.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.IconKt;

import app.ui.theme.ColorPalette;

public final class CloseIconLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    public CloseIconLambda() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer changed) {
        // Unboxing the Integer throws NullPointerException when changed is null.
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip this group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // Example: changed 2 gives 2 & 11 = 2, so a skipping composer jumps past the icon;
            // changed 0 gives 0, and the icon is emitted.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-481773226, changed, -1, "com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent.ComposableSingletons$UpscBottomComponentKt.lambda-1.<anonymous> (UpscBottomComponent.kt:72)");
        }
        // The 24 dp size is set before the clip, so the circle is cut from that square.
        Modifier iconModifier = ClipKt.clip(composeui.LayoutValues.size(Modifier.Companion, LayoutValues.dp(24)), RoundedCornerShapeKt.getCircleShape());
        composeui.MaterialValues.icon(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_bottomsheet_close, composer, 0), null, iconModifier, ColorPalette.closeIconTint(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            // The end event is sent under the same check as the start, which keeps start and end
            // paired while tracing.
            ComposerKt.traceEventEnd();
        }
    }
}
