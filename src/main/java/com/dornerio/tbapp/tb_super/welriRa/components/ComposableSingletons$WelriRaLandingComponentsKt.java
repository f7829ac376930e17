package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import f0.c1_2;

import g1.c_2;

import k0.s_2;

import lz0.q_2;
import lz0.r_2;

/**
 * Holds the cached composable lambdas for the landing components, each created once and shared.
 */
public final class ComposableSingletons$WelriRaLandingComponentsKt {

    public static final ComposableSingletons$WelriRaLandingComponentsKt INSTANCE = new ComposableSingletons$WelriRaLandingComponentsKt();

    /**
     * Each key passed here matches the trace key inside that lambda, so changing one without the
     * other breaks the pairing in traces.
     */
    public static r_2<s_2, Integer, Composer, Integer, Unit> pagerItem = c_2.c(-167166683, false, ComposableSingletons$WelriRaLandingComponentsKt$a.INSTANCE);

    public static q_2<c1_2, Composer, Integer, Unit> eliteCtaButtonContent = c_2.c(-1205290134, false, ComposableSingletons$WelriRaLandingComponentsKt$b.INSTANCE);

    public static q_2<c1_2, Composer, Integer, Unit> faqHeaderContent = c_2.c(-1432956081, false, ComposableSingletons$WelriRaLandingComponentsKt$c.INSTANCE);

    public final q_2<c1_2, Composer, Integer, Unit> getEliteCtaButtonContent() {
        return eliteCtaButtonContent;
    }

    public final q_2<c1_2, Composer, Integer, Unit> getFaqHeaderContent() {
        return faqHeaderContent;
    }
}
