/*
 * Keeps the loading skeleton lambda in one static field. composableLambdaInstance wraps it once at
 * class load, under key 452373058.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$LoadingUIKt {
    public static final ComposableSingletons$LoadingUIKt INSTANCE = new ComposableSingletons$LoadingUIKt();

    /**
     * The field is public and not final, so an assignment changes what getLambda1 returns from
     * then on.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(452373058, false, ComposableSingletons$LoadingUIKt$a.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
