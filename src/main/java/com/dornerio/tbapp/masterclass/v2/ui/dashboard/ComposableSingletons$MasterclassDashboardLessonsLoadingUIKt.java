/*
 * Holds six shared composable lambdas, lambda1 to lambda6. Each is built once at class
 * initialisation by wrapping the INSTANCE of the matching $a to $f class with
 * composableLambdaInstance. Each key here equals the trace key used inside the wrapped class, so
 * changing a key on one side needs the same change on the other. Callers read the lambdas through
 * the getters, which return the current static values.
 */
package com.dornerio.tbapp.masterclass.v2.ui.dashboard;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt {
    public static final ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt INSTANCE = new ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt();

    /**
     * Keys and classes pair up in order: -384653902 with $a, -840313239 with $b, -782330966 with
     * $c, -724348693 with $d, 1333943612 with $e and 508733734 with $f. Each lambda takes only a
     * composer and changed flags, with no receiver scope.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-384653902, false, ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$a.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-840313239, false, ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$b.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-782330966, false, ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$c.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-724348693, false, ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$d.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1333943612, false, ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$e.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(508733734, false, ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$f.INSTANCE);

    /**
     * The fields are public and non-final, so a reassignment is seen by every later getter call.
     */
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

    public final Function2<Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }
}
