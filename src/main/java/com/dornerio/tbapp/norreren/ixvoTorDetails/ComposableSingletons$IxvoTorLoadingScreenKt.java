/*
 * Holds nine composable lambdas for the loading screen. The static initializer builds each one
 * once by wrapping the matching IxvoTorLoadingLambdaN singleton with composableLambdaInstance.
 * Callers read them through the getters. Each wrapped body only checks whether it may skip and
 * emits trace markers, so none of them draws anything. The key given for each wrapper is the same
 * key its body passes to traceEventStart.
 */
package com.dornerio.tbapp.norreren.ixvoTorDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$IxvoTorLoadingScreenKt {
    public static final ComposableSingletons$IxvoTorLoadingScreenKt INSTANCE;
    /**
     * The fields are public and not final, so a write from elsewhere changes what the matching
     * getter returns; nothing in this class reassigns them after class loading.
     */
    public static Function2<Composer, Integer, Unit> loadingLambda1;
    public static Function2<Composer, Integer, Unit> loadingLambda2;
    public static Function2<Composer, Integer, Unit> loadingLambda3;
    public static Function2<Composer, Integer, Unit> loadingLambda4;
    public static Function2<Composer, Integer, Unit> loadingLambda5;
    public static Function2<Composer, Integer, Unit> loadingLambda6;
    public static Function2<Composer, Integer, Unit> loadingLambda7;
    public static Function2<Composer, Integer, Unit> loadingLambda8;
    public static Function2<Composer, Integer, Unit> loadingLambda9;


    static {
        // Runs once, when the class is first used, so all nine wrappers exist before any getter
        // can be reached through INSTANCE.
        ComposableSingletons$IxvoTorLoadingScreenKt composableSingletons$IxvoTorLoadingScreenKt = new ComposableSingletons$IxvoTorLoadingScreenKt();
        INSTANCE = composableSingletons$IxvoTorLoadingScreenKt;
        // false creates the wrapper untracked because the wrapped singleton captures no values;
        // -58356307 pairs with the trace key inside IxvoTorLoadingLambda1.
        loadingLambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-58356307, false, IxvoTorLoadingLambda1.INSTANCE);
        // The remaining lines follow the same pattern, so changing a key here means changing the
        // traceEventStart key in the lambda of the same number.
        loadingLambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-829650012, false, IxvoTorLoadingLambda2.INSTANCE);
        loadingLambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-30075483, false, IxvoTorLoadingLambda3.INSTANCE);
        loadingLambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(769499046, false, IxvoTorLoadingLambda4.INSTANCE);
        loadingLambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1569073575, false, IxvoTorLoadingLambda5.INSTANCE);
        loadingLambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1926319192, false, IxvoTorLoadingLambda6.INSTANCE);
        loadingLambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1126744663, false, IxvoTorLoadingLambda7.INSTANCE);
        loadingLambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-327170134, false, IxvoTorLoadingLambda8.INSTANCE);
        // Last slot, paired with IxvoTorLoadingLambda9 through key 472404395.
        loadingLambda9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(472404395, false, IxvoTorLoadingLambda9.INSTANCE);
    }


    /**
     * Returns the current static value directly, with no lazy creation; the other eight getters
     * work the same way.
     */
    public final Function2<Composer, Integer, Unit> getLoadingLambda1() {
        return loadingLambda1;
    }

    public final Function2<Composer, Integer, Unit> getLoadingLambda2() {
        return loadingLambda2;
    }

    public final Function2<Composer, Integer, Unit> getLoadingLambda3() {
        return loadingLambda3;
    }

    public final Function2<Composer, Integer, Unit> getLoadingLambda4() {
        return loadingLambda4;
    }

    public final Function2<Composer, Integer, Unit> getLoadingLambda5() {
        return loadingLambda5;
    }

    public final Function2<Composer, Integer, Unit> getLoadingLambda6() {
        return loadingLambda6;
    }

    public final Function2<Composer, Integer, Unit> getLoadingLambda7() {
        return loadingLambda7;
    }

    public final Function2<Composer, Integer, Unit> getLoadingLambda8() {
        return loadingLambda8;
    }

    public final Function2<Composer, Integer, Unit> getLoadingLambda9() {
        return loadingLambda9;
    }
}
