/*
 * Holds the screen's composable lambdas as static fields built once when the class loads. Each
 * field wraps one stateless AlnoLiaLambdaN.INSTANCE through
 * ComposableLambdaKt.composableLambdaInstance, using the same key that the body passes to
 * traceEventStart. Nine take a LazyItemScope receiver, lambda5 takes a ColumnScope, and lambda11
 * to lambda14 take no receiver. Callers read them through the getters on INSTANCE, which return
 * the static fields. The fields are public and non-final, so any reassignment is what later getter
 * calls return.
 */
package com.dornerio.tbapp.base_tb_super.alnolia;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$AlnoLiaScreenKt {
    /**
     * Serves only as the receiver for the getters, because it has no instance fields of its own.
     */
    public static final ComposableSingletons$AlnoLiaScreenKt INSTANCE = new ComposableSingletons$AlnoLiaScreenKt();
    /**
     * The double cast through the raw type lets each Object-typed Lambda pass as a typed
     * Function3, so argument types are only checked when the body's untyped invoke casts them. The
     * false argument is composableLambdaInstance's tracked flag, and the key must stay equal to
     * the one in the body's traceEventStart.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-153266783, false, AlnoLiaLambda1.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda2 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1744185857, false, AlnoLiaLambda2.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda3 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1590478240, false, AlnoLiaLambda3.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda4 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(890213426, false, AlnoLiaLambda4.INSTANCE);
    /**
     * This is the only entry typed with ColumnScope, matching the receiver cast in AlnoLiaLambda5;
     * invoking it with a LazyItemScope would throw ClassCastException.
     */
    public static Function3<ColumnScope, Composer, Integer, Unit> lambda5 = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-47898941, false, AlnoLiaLambda5.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda6 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1738746011, false, AlnoLiaLambda6.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda7 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-162893722, false, AlnoLiaLambda7.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda8 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1400887303, false, AlnoLiaLambda8.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda9 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-428429797, false, AlnoLiaLambda9.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda10 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1182454086, false, AlnoLiaLambda10.INSTANCE);
    /**
     * These four entries take only the composer and the change mask, matching the Function2
     * bodies, which compose nothing.
     */
    public static Function2<Composer, Integer, Unit> lambda11 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-350835816, false, AlnoLiaLambda11.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda12 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1122129521, false, AlnoLiaLambda12.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda13 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-524806145, false, AlnoLiaLambda13.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda14 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1393770358, false, AlnoLiaLambda14.INSTANCE);

    /**
     * Each getter reads its static field on every call, so it reflects any reassignment rather
     * than the value from class load.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda10() {
        return lambda10;
    }

    public final Function2<Composer, Integer, Unit> getLambda11() {
        return lambda11;
    }

    public final Function2<Composer, Integer, Unit> getLambda12() {
        return lambda12;
    }

    public final Function2<Composer, Integer, Unit> getLambda13() {
        return lambda13;
    }

    public final Function2<Composer, Integer, Unit> getLambda14() {
        return lambda14;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda7() {
        return lambda7;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda8() {
        return lambda8;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda9() {
        return lambda9;
    }
}
