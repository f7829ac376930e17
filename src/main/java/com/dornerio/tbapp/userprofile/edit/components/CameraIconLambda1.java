/*
 * Composable lambda that draws the filled Material CameraAlt icon with content description
 * "Camera", tinted ColorPalette.swatch194, inside a modifier padded 5 dp and sized 21 by 18 dp. It
 * is wrapped as cameraIconLambda1 in ComposableSingletons$UserProfileImageComponentKt under key
 * -1221432798, the same key it traces with.
 */
package com.dornerio.tbapp.userprofile.edit.components;

import composeui.MaterialValues;
import kotlin.jvm.functions.Function2;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;


import kotlin.jvm.internal.Lambda;


import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CameraAltKt;

import app.ui.theme.ColorPalette;

public final class CameraIconLambda1 extends Lambda implements Function2 {
    public static final CameraIconLambda1 INSTANCE = new CameraIconLambda1();

    public CameraIconLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Same skip rule as the other composables here: with (i & 11) == 2 and a skipping
        // composer, the previous icon is kept.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1221432798, i, -1, "com.dornerio.tbapp.userprofile.edit.components.ComposableSingletons$UserProfileImageComponentKt.lambda-1.<anonymous> (UserProfileImageComponent.kt:54)");
            }
            ImageVector icon = CameraAltKt.getCameraAlt(Icons.Filled.INSTANCE);
            long tint = ColorPalette.swatch194;
            // Modifiers are chained padding first, then width, then height, and the content
            // description is a fixed literal string.
            MaterialValues.icon(icon, "Camera", LayoutValues.height(LayoutValues.width(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(5)), LayoutValues.dp(21)), LayoutValues.dp(18)), tint, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
