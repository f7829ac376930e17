package com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import f0.g1_2;

import g0.e_2;

import g3.h_2;

import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Stateless list-item body that adds a 4 dp horizontal gap.
 */
public final class PostPurchaseTestSeriesSpacerLambda extends s_2 implements q_2 {
    public static final PostPurchaseTestSeriesSpacerLambda INSTANCE = new PostPurchaseTestSeriesSpacerLambda();

    public PostPurchaseTestSeriesSpacerLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((e_2) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(e_2 $this$item, Composer composer, int changed) {
        r_2.j($this$item, "$this$item");
        // Skips recomposition when nothing changed and the composer allows skipping.
        if ((changed & 81) == 16 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.M()) {
            // Key 1507053315 must match the one passed to c_2.c for this lambda.
            ComposerKt.X(1507053315, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.ComposableSingletons$ElitePostPurchaseTestSeriesUIKt.lambda-1.<anonymous> (ElitePostPurchaseTestSeriesUI.kt:115)");
        }
        // The width of 4 dp is the only difference from the 12 dp item.
        g1_2.a(SizeKt.v(Modifier.Companion, h_2.l(4)), composer, 6);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }
}
