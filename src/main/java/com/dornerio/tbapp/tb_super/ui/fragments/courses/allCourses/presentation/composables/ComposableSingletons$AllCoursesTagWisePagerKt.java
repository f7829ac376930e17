/*
 * Holds seven composable lambdas as static fields. Each one is built by composableLambdaInstance
 * from a lambda class's INSTANCE, with tracking off and the same key that class passes to
 * traceEventStart. The fields are set once, in declaration order, when this class initializes, and
 * the getters on INSTANCE return them. Six are Function2 values taking a composer and changed
 * flags, while lambda6 is a Function3 whose first argument is a list of tab positions.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.material.TabPosition;

/* compiled from: AllCoursesTagWisePager.kt */
public final class ComposableSingletons$AllCoursesTagWisePagerKt {
    /**
     * The getters are instance methods, so callers reach the static fields through this one
     * object.
     */
    public static final ComposableSingletons$AllCoursesTagWisePagerKt INSTANCE = new ComposableSingletons$AllCoursesTagWisePagerKt();

    /**
     * Key 1086446924 matches the one used for tracing in AllCoursesTagWisePagerLambda1; the double
     * cast narrows the raw result to a typed Function2.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1086446924, false, AllCoursesTagWisePagerLambda1.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1560439307, false, AllCoursesTagWisePagerLambda2.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-410607020, false, AllCoursesTagWisePagerLambda3.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(739225267, false, AllCoursesTagWisePagerLambda4.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1889057554, false, AllCoursesTagWisePagerLambda5.INSTANCE);

    /**
     * This is a Function3 because AllCoursesTagWisePagerLambda6 takes the tab position list before
     * the composer and flags.
     */
    public static Function3<List<TabPosition>, Composer, Integer, Unit> lambda6 = (Function3<List<TabPosition>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1858310305, false, AllCoursesTagWisePagerLambda6.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(139403104, false, AllCoursesTagWisePagerLambda7.INSTANCE);

    /**
     * Reads the static field at call time, so it returns whatever lambda1 currently holds.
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

    public final Function3<List<TabPosition>, Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }

    public final Function2<Composer, Integer, Unit> getLambda7() {
        return lambda7;
    }
}
