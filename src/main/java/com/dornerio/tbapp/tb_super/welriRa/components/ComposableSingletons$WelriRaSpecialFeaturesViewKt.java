/*
 * Holds the special features composable lambdas, each wrapped once at class initialisation by
 * composableLambdaInstance, untracked, with a key equal to the wrapped class's trace key. The two
 * icon lambdas take only a composer and flags and have getters, while the preview lambda takes a
 * column scope and is read from its public static field.
 */
package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$WelriRaSpecialFeaturesViewKt {

    public static final ComposableSingletons$WelriRaSpecialFeaturesViewKt INSTANCE = new ComposableSingletons$WelriRaSpecialFeaturesViewKt();

    public static Function2<Composer, Integer, Unit> sparklesIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(661361414, false, ComposableSingletons$WelriRaSpecialFeaturesViewKt$a.INSTANCE);

    public static Function2<Composer, Integer, Unit> playIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(-1080267020, false, ComposableSingletons$WelriRaSpecialFeaturesViewKt$b.INSTANCE);

    public static Function3<ColumnScope, Composer, Integer, Unit> specialFeaturesPreview = (Function3) ComposableLambdaKt.composableLambdaInstance(-436126967, false, ComposableSingletons$WelriRaSpecialFeaturesViewKt$c.INSTANCE);

    public final Function2<Composer, Integer, Unit> getSparklesIcon() {
        return sparklesIcon;
    }

    public final Function2<Composer, Integer, Unit> getPlayIcon() {
        return playIcon;
    }
}
