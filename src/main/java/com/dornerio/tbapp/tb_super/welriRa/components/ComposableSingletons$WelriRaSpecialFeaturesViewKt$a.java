package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import g3.h_2;

import lz0.p_2;

import mz0.s_2;

import n1.o_2;

import r0.a1_2;

/**
 * Singleton icon lambda with no receiver; it takes only the composer and change flags.
 */
public final class ComposableSingletons$WelriRaSpecialFeaturesViewKt$a extends s_2<Unit> implements p_2<Composer, Integer, Unit> {
    public static final ComposableSingletons$WelriRaSpecialFeaturesViewKt$a INSTANCE = new ComposableSingletons$WelriRaSpecialFeaturesViewKt$a();

    public ComposableSingletons$WelriRaSpecialFeaturesViewKt$a() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // With no receiver, only the mask 11 applies; a result of 2 means skippable.
        if ((changed & 11) == 2 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(661361414, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.ComposableSingletons$WelriRaSpecialFeaturesViewKt.lambda-1.<anonymous> (WelriRaSpecialFeaturesView.kt:101)");
        }
        // Sparkles icon, rotated upside down.
        a1_2.a(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.sparkles, composer, 0), null, o_2.a(SizeKt.q(PaddingKt.m(Modifier.Companion, h_2.l(8), 0.0f, 0.0f, 0.0f, 14, null), h_2.l(16)), 180.0f), Color.Companion.h(), composer, 3512, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
