/*
 * Keeps one shared composable lambda for the live-class card. lambda1 wraps
 * ComposableSingletons$LiveClassItemCardUIKt$a.INSTANCE once, at class initialisation, under key
 * -755339144. That is the same key the wrapped body uses for tracing.
 */
package com.dornerio.tbapp.masterclass.v2.ui.common.components;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/* compiled from: LiveClassItemCardUI.kt */
public final class ComposableSingletons$LiveClassItemCardUIKt {
    public static final ComposableSingletons$LiveClassItemCardUIKt INSTANCE = new ComposableSingletons$LiveClassItemCardUIKt();

    /**
     * lambda1 is a non-final static, so getLambda1 returns whatever the field currently holds.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-755339144, false, ComposableSingletons$LiveClassItemCardUIKt$a.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
