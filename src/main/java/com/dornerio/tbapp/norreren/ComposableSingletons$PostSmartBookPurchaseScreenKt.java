/*
 * Holds one shared composable lambda for the continue-shopping button content. It is built once in
 * the static initializer, so every composition reuses the same instance rather than allocating a
 * new one.
 */
package com.dornerio.tbapp.norreren;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$PostSmartBookPurchaseScreenKt {
    public static final ComposableSingletons$PostSmartBookPurchaseScreenKt INSTANCE = new ComposableSingletons$PostSmartBookPurchaseScreenKt();

    /**
     * Wraps ContinueShoppingButtonLambda.INSTANCE under a fixed group key with tracking turned
     * off.
     */
    public static Function3<RowScope, Composer, Integer, Unit> continueShoppingButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1509665619, false, ContinueShoppingButtonLambda.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getContinueShoppingButtonLambda() {
        return continueShoppingButtonLambda;
    }
}
