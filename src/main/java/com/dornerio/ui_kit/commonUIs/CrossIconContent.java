/*
 * Draws the cross icon: the ic_super_cross drawable sized to 24 dp, clipped to a circle and tinted
 * with ColorPalette.swatch133. The shared INSTANCE is what the singleton holder wraps as
 * iconContent, so the icon has no per-call state.
 */
package com.dornerio.ui_kit.commonUIs;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;

import composeui.LayoutValues;
import composeui.MaterialValues;

import app.ui.theme.ColorPalette;

public final class CrossIconContent extends Lambda implements Function2 {
    public static final CrossIconContent INSTANCE = new CrossIconContent();

    public CrossIconContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the change flags before delegating; a second argument that is not a Number fails
        // with ClassCastException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Recomposition keeps the previous icon when its inputs are unchanged and the composer is
        // skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(555520273, changed, -1, "com.dornerio.ui_kit.commonUIs.ComposableSingletons$GenericBottomSheetWithIllustrationKt.lambda-1.<anonymous> (GenericBottomSheetWithIllustration.kt:63)");
            }
            // The null content description leaves the icon without an accessibility label. Size
            // comes before clip, so the circle is cut from the 24 dp box.
            MaterialValues.icon(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_super_cross, composer, 0), (String) null, ClipKt.clip(LayoutValues.size(Modifier.Companion, LayoutValues.dp(24)), RoundedCornerShapeKt.getCircleShape()), ColorPalette.swatch133, composer, 3128);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
