package com.dornerio.tbapp.android.mClassGoalPurchasePitch.ui;

import androidx.compose.runtime.Composer;

import app.ui.theme.ColorPalette;

import kotlin.Unit;

import lz0.p_2;

import mz0.s_2;

import r0.a1_2;

/**
 * Same shape as CloseIconLambda, but it draws the circular close icon with a fixed palette colour.
 */
public final class CircularCloseIconLambda extends s_2 implements p_2 {
    public static final CircularCloseIconLambda INSTANCE = new CircularCloseIconLambda();

    public CircularCloseIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip path: unchanged inputs with the composer check passing leave the previous output as
        // it is.
        if ((changed & 11) == 2 && composer.k()) {
            composer.K();
            return;
        }
        // The key here must match the key that lambda2 is registered with in ComposableSingletons.
        if (androidx.compose.runtime.ComposerKt.M()) {
            androidx.compose.runtime.ComposerKt.X(-1261469182, changed, -1, "com.dornerio.tbapp.android.mClassGoalPurchasePitch.ui.ComposableSingletons$DalnoZoPromoBannerComposablesKt.lambda-2.<anonymous> (DalnoZoPromoBannerComposables.kt:529)");
        }
        // No content description is passed, so accessibility services do not announce this icon.
        a1_2.a(androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.ic_close_circular, composer, 0), null, null, ColorPalette.swatch136(), composer, 56, 4);
        if (androidx.compose.runtime.ComposerKt.M()) {
            androidx.compose.runtime.ComposerKt.W();
        }
    }
}
