/*
 * Composable lambda that draws the ic_select_selected drawable from the resource module as an icon
 * described "Pass", tinted with KitValues.unspecified(), inside a modifier padded 3 dp and sized
 * 18 dp. It is wrapped as passIconLambda3 in ComposableSingletons$UserProfileImageComponentKt
 * under key 1498650250, the key it traces with.
 */
package com.dornerio.tbapp.userprofile.edit.components;

import composeui.KitValues;
import composeui.MaterialValues;
import kotlin.jvm.functions.Function2;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;


import kotlin.jvm.internal.Lambda;


/**
 * Composable that draws the selected-state drawable as a "Pass" icon tinted with
 * Color.Companion.getUnspecified().
 */
public final class PassIconLambda3 extends Lambda implements Function2 {
    public static final PassIconLambda3 INSTANCE = new PassIconLambda3();

    public PassIconLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The drawable is only loaded when this branch runs; a skipped call draws nothing new.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1498650250, i, -1, "com.dornerio.tbapp.userprofile.edit.components.ComposableSingletons$UserProfileImageComponentKt.lambda-3.<anonymous> (UserProfileImageComponent.kt:147)");
            }
            // painterResource reads the drawable through the composer, so it must be called during
            // composition, as here, and not cached in a field.
            Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_select_selected, composer, 0);
            long tint = KitValues.unspecified();
            // Unlike the camera icons, a single size call sets both dimensions to 18 dp after the
            // 3 dp padding.
            MaterialValues.icon(painter, "Pass", LayoutValues.size(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(3)), LayoutValues.dp(18)), tint, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
