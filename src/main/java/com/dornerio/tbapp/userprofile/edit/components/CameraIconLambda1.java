package com.dornerio.tbapp.userprofile.edit.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;

import lz0.p_2;

import mz0.s_2;

import r0.a1_2;

import u0.e_2;

import app.ui.theme.ColorPalette;

/**
 * Composable that draws the camera icon. Its body matches CameraIconLambda2, and only the key and
 * trace name differ.
 */
public final class CameraIconLambda1 extends s_2 implements p_2 {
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
        if ((i & 11) != 2 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-1221432798, i, -1, "com.dornerio.tbapp.userprofile.edit.components.ComposableSingletons$UserProfileImageComponentKt.lambda-1.<anonymous> (UserProfileImageComponent.kt:54)");
            }
            ImageVector icon = e_2.a(s0.a_2.b_2.a);
            long tint = ColorPalette.swatch194();
            // 5 dp padding, then 21 dp width and 18 dp height. 432 is the changed-flags for the
            // arguments (description, modifier, tint) passed as unchanged static values.
            a1_2.b(icon, "Camera", SizeKt.i(SizeKt.v(PaddingKt.i(Modifier.Companion, g3.h_2.l(5)), g3.h_2.l(21)), g3.h_2.l(18)), tint, composer, 432, 0);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            composer.K();
        }
    }
}
