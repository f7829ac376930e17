/*
 * Composable lambda drawing the same filled CameraAlt icon as CameraIconLambda1, with the same
 * tint, description, 5 dp padding and 21 by 18 dp size. Only its key, 572204090, differs, matching
 * the cameraIconLambda2 field in ComposableSingletons$UserProfileImageComponentKt.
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

public final class CameraIconLambda2 extends Lambda implements Function2 {
    public static final CameraIconLambda2 INSTANCE = new CameraIconLambda2();

    public CameraIconLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the masked flags are 2 and the composer is skipping, no icon call is made and the
        // group is skipped.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(572204090, i, -1, "com.dornerio.tbapp.userprofile.edit.components.ComposableSingletons$UserProfileImageComponentKt.lambda-2.<anonymous> (UserProfileImageComponent.kt:112)");
            }
            ImageVector icon = CameraAltKt.getCameraAlt(Icons.Filled.INSTANCE);
            long tint = ColorPalette.swatch194;
            // Keep this call in step with CameraIconLambda1 if both icons should look the same;
            // nothing in the code ties them together.
            MaterialValues.icon(icon, "Camera", LayoutValues.height(LayoutValues.width(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(5)), LayoutValues.dp(21)), LayoutValues.dp(18)), tint, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
