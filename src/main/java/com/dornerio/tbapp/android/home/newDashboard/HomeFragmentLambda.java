package com.dornerio.tbapp.android.home.newDashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import f0.g1_2;

import g0.e_2;

import g3.h_2;

import mz0.r_2;
import mz0.s_2;

import lz0.q_2;

public final class HomeFragmentLambda extends s_2 implements q_2 {
    public static final HomeFragmentLambda INSTANCE = new HomeFragmentLambda();

    public HomeFragmentLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((e_2) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Draws a 16dp spacer as a lazy list item.
     */
    public final void invoke(e_2 item, Composer composer, int $changed) {
        r_2.j(item, "$this$item");
        // Skips drawing when inputs are unchanged and the composer may skip, reusing the last
        // output.
        if (($changed & 81) == 16 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.M()) {
            // The key must match the one used when wrapping this lambda in ComposableSingletons,
            // or tracing links to the wrong group.
            ComposerKt.X(-1073949742, $changed, -1, "com.dornerio.tbapp.android.home.newDashboard.ComposableSingletons$HomeFragmentKt.lambda-1.<anonymous> (HomeFragment.kt:1040)");
        }
        g1_2.a(androidx.compose.foundation.layout.e_2.i(Modifier.b_4, h_2.l(16)), composer, 6);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }
}
