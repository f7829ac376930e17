package com.dornerio.tbapp.android.mClassGoalPurchasePitch.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import lz0.p_2;

import mz0.s_2;

import r0.a1_2;
import r0.e1_2;

/**
 * Stateless two-argument lambda body that draws the close icon; one shared instance is wrapped in
 * ComposableSingletons.
 */
public final class CloseIconLambda extends s_2 implements p_2 {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    public CloseIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the masked change bits equal 2 and the composer check passes, drawing is skipped
        // for this pass.
        if ((changed & 11) == 2 && composer.k()) {
            composer.K();
            return;
        }
        // Trace markers come in pairs: the start here and the end below must both run, or neither.
        if (androidx.compose.runtime.ComposerKt.M()) {
            androidx.compose.runtime.ComposerKt.X(-424930457, changed, -1, "com.dornerio.tbapp.android.mClassGoalPurchasePitch.ui.ComposableSingletons$DalnoZoPromoBannerComposablesKt.lambda-1.<anonymous> (DalnoZoPromoBannerComposables.kt:206)");
        }
        // The content description "close" is passed for accessibility, and the tint comes from the
        // theme.
        a1_2.a(androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.ic_close_svg, composer, 0), "close", null, e1_2.a.a(composer, e1_2.b).i(), composer, 56, 4);
        if (androidx.compose.runtime.ComposerKt.M()) {
            androidx.compose.runtime.ComposerKt.W();
        }
    }
}
