/*
 * Emits a 24dp icon from the ic_chevron_left_16dp drawable, clipped to a circle and tinted with
 * ColorPalette.iconTint of the current MaterialTheme colors. Its content description is null, so
 * no label is given to accessibility services. The tint is read from the theme on each
 * composition.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.ui.theme.ColorPalette;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;



public final class TopBarUiLambda1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final TopBarUiLambda1 INSTANCE = new TopBarUiLambda1();

    public TopBarUiLambda1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Boxed Function2 entry; unboxes the flags for the int overload and returns Unit.INSTANCE.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body runs unless the composer is skipping and the masked flags equal 2. For example,
        // changed 2 skips, while changed 1 gives 1 and composes.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-702767525, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.ComposableSingletons$MasterclassSeriesAllClassesTopBarUIKt.lambda-1.<anonymous> (MasterclassSeriesAllClassesTopBarUI.kt:140)");
            }
            // Applies the size call first, then clips to CircleShape, so the 24dp square is
            // rounded into a circle.
            composeui.MaterialValues.icon(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_chevron_left_16dp, composer, 0), null, ClipKt.clip(LayoutValues.size(Modifier.Companion, LayoutValues.dp(24)), RoundedCornerShapeKt.getCircleShape()), ColorPalette.iconTint(androidx.compose.material.MaterialTheme.INSTANCE.getColors(composer, androidx.compose.material.MaterialTheme.$stable)), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
