/*
 * Creates the BrilaLin placeholder once at class load by wrapping BrilaLinUiEmptyLambda.INSTANCE
 * under key 74852691, and returns it through getBrilaLinUiPlaceholder.
 */
package com.dornerio.tbapp.base_tb_super.analytics.brilaLin.streak;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/* compiled from: BrilaLinUIComposeUI.kt */
public final class ComposableSingletons$BrilaLinUIComposeUIKt {
    public static final ComposableSingletons$BrilaLinUIComposeUIKt INSTANCE = new ComposableSingletons$BrilaLinUIComposeUIKt();
    /**
     * Public and not final, so code that assigns this field changes what the getter returns to
     * every later caller.
     */
    public static Function2<Composer, Integer, Unit> brilaLinUiPlaceholder = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(74852691, false, BrilaLinUiEmptyLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getBrilaLinUiPlaceholder() {
        return brilaLinUiPlaceholder;
    }
}
