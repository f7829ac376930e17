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
 * Same camera icon as CameraIconLambda1 but under its own key, so each call site keeps its own
 * group.
 */
public final class CameraIconLambda2 extends s_2 implements p_2 {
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
        if ((i & 11) != 2 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(572204090, i, -1, "com.dornerio.tbapp.userprofile.edit.components.ComposableSingletons$UserProfileImageComponentKt.lambda-2.<anonymous> (UserProfileImageComponent.kt:112)");
            }
            ImageVector icon = e_2.a(s0.a_2.b_2.a);
            long tint = ColorPalette.swatch194();
            // 5 dp padding, then a 21×18 dp size. Keep it in step with CameraIconLambda1 if the
            // icon style changes.
            a1_2.b(icon, "Camera", SizeKt.i(SizeKt.v(PaddingKt.i(Modifier.Companion, g3.h_2.l(5)), g3.h_2.l(21)), g3.h_2.l(18)), tint, composer, 432, 0);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            composer.K();
        }
    }
}
