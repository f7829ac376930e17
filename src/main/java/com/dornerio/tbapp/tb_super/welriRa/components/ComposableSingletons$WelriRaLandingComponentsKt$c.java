package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import f0.c1_2;

import k2.f_2;

import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.TypographyKt;

/**
 * Singleton lambda drawing the FAQ section header text inside a row scope.
 */
public final class ComposableSingletons$WelriRaLandingComponentsKt$c extends s_2<Unit> implements q_2<c1_2, Composer, Integer, Unit> {

    public static final ComposableSingletons$WelriRaLandingComponentsKt$c INSTANCE = new ComposableSingletons$WelriRaLandingComponentsKt$c();

    public ComposableSingletons$WelriRaLandingComponentsKt$c() {
        super(3);
    }

    @Override
    public Unit invoke(c1_2 rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(c1_2 SectionHeaderWelriRa, Composer composer, int changed) {
        r_2.j(SectionHeaderWelriRa, "$this$SectionHeaderWelriRa");
        // Same skip rule as other row-scope lambdas: unchanged receiver plus a skippable composer
        // reuses the previous output.
        if ((changed & 81) == 16 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1432956081, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.ComposableSingletons$WelriRaLandingComponentsKt.lambda-3.<anonymous> (WelriRaLandingComponents.kt:311)");
        }
        // The header text comes from a string resource and the theme colour, so locale and theme
        // changes reach it through the composer; it is limited to one line.
        d3_2.b(f_2.b(com.dornerio.tbapp.resource_module.R.string.faq, composer, 0), null, e1_2.a.a(composer, e1_2.b).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, TypographyKt.getSectionHeader(), composer, 0, 3072, 57338);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
