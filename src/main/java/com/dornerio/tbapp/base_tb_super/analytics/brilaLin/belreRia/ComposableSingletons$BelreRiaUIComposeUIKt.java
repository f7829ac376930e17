/*
 * Exposes one shared composable placeholder, created once at class load by wrapping
 * BelreRiaUiEmptyLambda.INSTANCE under key 1073390598, the same key that lambda passes when
 * tracing.
 */
package com.dornerio.tbapp.base_tb_super.analytics.brilaLin.belreRia;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/* compiled from: BelreRiaUIComposeUI.kt */
public final class ComposableSingletons$BelreRiaUIComposeUIKt {
    public static final ComposableSingletons$BelreRiaUIComposeUIKt INSTANCE = new ComposableSingletons$BelreRiaUIComposeUIKt();
    /**
     * Created with false as its tracked argument. The field is public and not final, so code that
     * assigns it changes what the getter returns.
     */
    public static Function2<Composer, Integer, Unit> belreRiaUiPlaceholder = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1073390598, false, BelreRiaUiEmptyLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getBelreRiaUiPlaceholder() {
        return belreRiaUiPlaceholder;
    }
}
