/*
 * Holds the five composable lambdas of BraneVikListScreen as static fields. Each is built once, at
 * class initialization, by ComposableLambdaKt.composableLambdaInstance from a fixed key, false and
 * the singleton body of the matching class ComposableSingletons$BraneVikListScreenKt$a to $e. Each
 * key equals the trace key inside its body, so changing one without the other makes them disagree.
 * Callers read lambda1 to lambda4 through getters, and lambda5 only through its public field.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: BraneVikListScreen.kt */
public final class ComposableSingletons$BraneVikListScreenKt {
    public static final ComposableSingletons$BraneVikListScreenKt INSTANCE = new ComposableSingletons$BraneVikListScreenKt();
    /**
     * The cast passes through raw Function3 to reach the generic field type, and the body's
     * invoke(Object, Object, Object) unpacks the Integer with Number.intValue.
     */
    public static Function3<ColumnScope, Composer, Integer, Unit> lambda1 = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-607661411, false, ComposableSingletons$BraneVikListScreenKt$a.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda2 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(935158056, false, ComposableSingletons$BraneVikListScreenKt$b.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda3 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-825487265, false, ComposableSingletons$BraneVikListScreenKt$c.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda4 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1281319840, false, ComposableSingletons$BraneVikListScreenKt$d.INSTANCE);
    /**
     * These fields are public and not final, so assigning any of them changes the lambda that
     * every later reader gets.
     */
    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1310855621, false, ComposableSingletons$BraneVikListScreenKt$e.INSTANCE);

    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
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
}
