package com.dornerio.tbapp.userprofile.edit.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import lz0.p_2;

import mz0.s_2;

import r0.a1_2;

/**
 * Composable that draws the selected-state drawable as a "Pass" icon tinted with
 * Color.Companion.h().
 */
public final class PassIconLambda3 extends s_2 implements p_2 {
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
        if ((i & 11) != 2 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(1498650250, i, -1, "com.dornerio.tbapp.userprofile.edit.components.ComposableSingletons$UserProfileImageComponentKt.lambda-3.<anonymous> (UserProfileImageComponent.kt:147)");
            }
            // The painter is loaded through the composer, so it must stay inside this composable
            // body.
            Painter painter = PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_select_selected, composer, 0);
            long tint = Color.Companion.h();
            // 3 dp padding, then a square 18 dp size. 3512 marks the painter, description,
            // modifier and tint as static arguments.
            a1_2.a(painter, "Pass", SizeKt.q(PaddingKt.i(Modifier.Companion, g3.h_2.l(3)), g3.h_2.l(18)), tint, composer, 3512, 0);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            composer.K();
        }
    }
}
