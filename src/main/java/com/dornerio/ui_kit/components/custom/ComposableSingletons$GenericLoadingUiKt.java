/*
 * Creates five Compose lambda wrappers when the class is first loaded, each around the shared
 * instance of one of GenericLoadingUiLambda1 through GenericLoadingUiLambda5. Each wrapper gets
 * the same key that its lambda class passes to traceEventStart, so keep each pair equal if either
 * side changes. The getters return the static fields, and because those fields are not final,
 * reassigning one changes what its getter returns.
 */
package com.dornerio.ui_kit.components.custom;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$GenericLoadingUiKt {
    public static final ComposableSingletons$GenericLoadingUiKt INSTANCE = new ComposableSingletons$GenericLoadingUiKt();

    /**
     * The key 1150493896 pairs with GenericLoadingUiLambda1, and lambda2 to lambda5 follow the
     * same one-to-one pairing by number.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1150493896, false, GenericLoadingUiLambda1.instance);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1136551192, false, GenericLoadingUiLambda2.instance);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-967173183, false, GenericLoadingUiLambda3.instance);

    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1387292128, false, GenericLoadingUiLambda4.instance);

    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1647436238, false, GenericLoadingUiLambda5.instance);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final Function2<Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }
}
