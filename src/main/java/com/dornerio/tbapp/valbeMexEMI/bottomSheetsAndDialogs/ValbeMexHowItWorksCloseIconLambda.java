/*
 * Draws ic_super_cross as a 24dp icon clipped to a circle and coloured ColorPalette.swatch133. The
 * boxed invoke converts its arguments and calls the typed invoke. The typed invoke skips when both
 * the flag check and the composer allow it, and otherwise draws with optional trace events around
 * the work.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import composeui.LayoutValues;
import composeui.MaterialValues;

import app.ui.theme.ColorPalette;

public final class ValbeMexHowItWorksCloseIconLambda extends Lambda implements Function2 {
    public static final ValbeMexHowItWorksCloseIconLambda INSTANCE;

    static {
        INSTANCE = new ValbeMexHowItWorksCloseIconLambda();
    }

    public ValbeMexHowItWorksCloseIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The check needs both parts. i=2 masks to 2 but still draws if the composer is not
        // skipping, while i=8 masks to 8 and draws either way.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1683538844, i, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ComposableSingletons$ValbeMexHowItWorksInformationBottomSheetUIKt.lambda-1.<anonymous> (ValbeMexHowItWorksInformationBottomSheetUI.kt:94)");
            }
            // 24dp icon clipped to a circle
            Modifier clippedModifier = ClipKt.clip(LayoutValues.size(Modifier.Companion, LayoutValues.dp(24)), RoundedCornerShapeKt.getCircleShape());
            // Resolving the painter through painterResource needs the composer, so the drawable is
            // loaded on every pass that is not skipped rather than once.
            MaterialValues.icon(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_super_cross, composer, 0), null, clippedModifier, ColorPalette.swatch133, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
