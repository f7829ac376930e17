/*
 * Draws ic_super_cross as a 24dp icon clipped to a circle, in ColorPalette.swatch133; it is the
 * same drawing as the other close-icon lambdas but with its own key. The typed invoke skips when
 * its flags and the composer allow it. Otherwise it draws, and only while tracing runs it records
 * start and end events around the work.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


import app.ui.theme.ColorPalette;

public final class TbPendingEMIeMandateCloseIconLambda extends Lambda implements Function2 {
    public static final TbPendingEMIeMandateCloseIconLambda INSTANCE;

    static {
        INSTANCE = new TbPendingEMIeMandateCloseIconLambda();
    }

    public TbPendingEMIeMandateCloseIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // For example, i=10 masks to 10&11=10, which is not 2, so it draws. i=2 masks to 2 and
        // skips if composer.getSkipping() is true.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-656842545, i, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ComposableSingletons$TbPendingEMIeMandateSetupBottomSheetUIKt.lambda-1.<anonymous> (TbPendingEMIeMandateSetupBottomSheetUI.kt:57)");
            }
            // 24dp icon clipped to a circle
            Modifier clippedModifier = ClipKt.clip(LayoutValues.size(Modifier.Companion, LayoutValues.dp(24)), RoundedCornerShapeKt.getCircleShape());
            // painterResource needs the composer, so the drawable has to be loaded inside this
            // branch rather than held in a static field.
            MaterialValues.icon(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_super_cross, composer, 0), null, clippedModifier, ColorPalette.swatch133, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the previously drawn icon in place.
            composer.skipToGroupEnd();
        }
    }
}
