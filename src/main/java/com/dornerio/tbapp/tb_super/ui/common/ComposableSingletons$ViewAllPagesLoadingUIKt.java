/*
 * Holds one shared composable lambda per slot, so every composition reuses the same instance
 * instead of building a new one. Each static field wraps a stateless singleton lambda object
 * through ComposableLambdaKt.composableLambdaInstance under a fixed integer key, and the getters
 * return the current field value. Callers reach the slots through INSTANCE. The item placeholder
 * does this when it passes lambda6, lambda7 and lambda8 as shimmer content. All fields are
 * assigned during class initialisation, so they are ready before the first getter call.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$ViewAllPagesLoadingUIKt {
    /**
     * This is the single access point for the getters. Because the lambda fields are static, the
     * getters return the same values whichever reference is used.
     */
    public static final ComposableSingletons$ViewAllPagesLoadingUIKt INSTANCE = new ComposableSingletons$ViewAllPagesLoadingUIKt();

    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1066104144, false, ViewAllPagesLoadingLambda1.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1009756412, false, ViewAllPagesLoadingLambda2.INSTANCE);

    /**
     * The key passed here, -1336928314, is the same key ViewAllPagesLoadingLambda3 passes to
     * traceEventStart, so trace sections from that body match this slot. The same key pairing
     * holds for slots 4 through 9.
     */
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1336928314, false, ViewAllPagesLoadingLambda3.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-818262225, false, ViewAllPagesLoadingLambda4.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-207122929, false, ViewAllPagesLoadingLambda5.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1291209272, false, ViewAllPagesLoadingLambda6.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(485908498, false, ViewAllPagesLoadingLambda7.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1828675643, false, ViewAllPagesLoadingLambda8.INSTANCE);

    /**
     * This is the only slot with four parameters: the lazy item scope, the item index, the
     * Composer and the change flags. The order matches how ViewAllPagesLoadingLambda9.invoke
     * unpacks them.
     */
    public static Function4<LazyItemScope, Integer, Composer, Integer, Unit> lambda9 = (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(-299607620, false, ViewAllPagesLoadingLambda9.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda10 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2031762325, false, ViewAllPagesLoadingLambda10.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda11 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-314922401, false, ViewAllPagesLoadingLambda11.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda12 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(203743688, false, ViewAllPagesLoadingLambda12.INSTANCE);

    /**
     * Each getter reads the static field at call time, so it returns whatever the field holds at
     * that moment.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda10() {
        return lambda10;
    }

    public final Function2<Composer, Integer, Unit> getLambda11() {
        return lambda11;
    }

    public final Function2<Composer, Integer, Unit> getLambda12() {
        return lambda12;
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

    public final Function2<Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }

    public final Function2<Composer, Integer, Unit> getLambda7() {
        return lambda7;
    }

    public final Function2<Composer, Integer, Unit> getLambda8() {
        return lambda8;
    }

    public final Function4<LazyItemScope, Integer, Composer, Integer, Unit> getLambda9() {
        return lambda9;
    }
}
