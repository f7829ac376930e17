package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import f0.o_2;

import g1.c_2;

import lz0.p_2;
import lz0.q_2;

/**
 * Cached lambdas for the special features view.
 */
public final class ComposableSingletons$WelriRaSpecialFeaturesViewKt {

    public static final ComposableSingletons$WelriRaSpecialFeaturesViewKt INSTANCE = new ComposableSingletons$WelriRaSpecialFeaturesViewKt();

    /**
     * The keys match each lambda's trace key.
     */
    public static p_2<Composer, Integer, Unit> sparklesIcon = c_2.c(661361414, false, ComposableSingletons$WelriRaSpecialFeaturesViewKt$a.INSTANCE);

    public static p_2<Composer, Integer, Unit> playIcon = c_2.c(-1080267020, false, ComposableSingletons$WelriRaSpecialFeaturesViewKt$b.INSTANCE);

    public static q_2<o_2, Composer, Integer, Unit> specialFeaturesPreview = c_2.c(-436126967, false, ComposableSingletons$WelriRaSpecialFeaturesViewKt$c.INSTANCE);

    public final p_2<Composer, Integer, Unit> getSparklesIcon() {
        return sparklesIcon;
    }

    public final p_2<Composer, Integer, Unit> getPlayIcon() {
        return playIcon;
    }
}
