package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.foundation.BackgroundKt;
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

import n1.g_2;

import r0.a1_2;

import theme.ColorsKt;

/**
 * Play icon lambda.
 */
public final class ComposableSingletons$WelriRaSpecialFeaturesViewKt$b extends s_2<Unit> implements p_2<Composer, Integer, Unit> {
    public static final ComposableSingletons$WelriRaSpecialFeaturesViewKt$b INSTANCE = new ComposableSingletons$WelriRaSpecialFeaturesViewKt$b();

    public ComposableSingletons$WelriRaSpecialFeaturesViewKt$b() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1080267020, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.ComposableSingletons$WelriRaSpecialFeaturesViewKt.lambda-2.<anonymous> (WelriRaSpecialFeaturesView.kt:153)");
        }
        // Play icon inside a clipped circle with a solid background.
        a1_2.a(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_play_outlined_16dp, composer, 0), null, PaddingKt.i(BackgroundKt.d(g_2.a(SizeKt.q(PaddingKt.m(Modifier.Companion, 0.0f, 0.0f, h_2.l(8), 0.0f, 11, null), h_2.l(16)), n0.h_2.i()), Color.Companion.i(), null, 2, null), h_2.l(3)), ColorsKt.getPlayIconTint(), composer, 56, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
