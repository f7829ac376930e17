/*
 * Keeps one static composable lambda that wraps BottomTabsContent.INSTANCE through
 * ComposableLambdaKt.composableLambdaInstance with key -1535349142, the same key that the lambda's
 * body passes to its trace start call. It also keeps a shared instance of the holder itself.
 */
package com.dornerio.tbapp.tb_super.landingScreen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ComposeComponentsKt {
    public static final ComposableSingletons$ComposeComponentsKt INSTANCE = new ComposableSingletons$ComposeComponentsKt();

    // Composable lambda showing the landing screen's bottom tabs.
    public static Function2<Composer, Integer, Unit> bottomTabsContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1535349142, false, ComposableSingletons$ComposeComponentsKt$BottomTabsContent.INSTANCE);
}
