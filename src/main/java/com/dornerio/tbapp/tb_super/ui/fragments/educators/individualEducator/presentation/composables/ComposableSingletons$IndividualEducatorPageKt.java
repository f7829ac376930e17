/*
 * Keeps the two section-title lambdas as static fields. Each one is built once at class load by
 * c_2.c, under the same key that its body passes to b_2.X.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables;

import androidx.compose.runtime.a_2;

import kotlin.Unit;

import g0.e_2;

import g1.c_2;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$IndividualEducatorPageKt {
    public static final ComposableSingletons$IndividualEducatorPageKt INSTANCE = new ComposableSingletons$IndividualEducatorPageKt();

    /**
     * The fields are public and not final. Assigning a new value changes what getLambda1 and
     * getLambda2 return from then on.
     */
    public static Function3<e_2, a_2, Integer, Unit> lambda1 = (Function3<e_2, a_2, Integer, Unit>) (Function3) c_2.c(-1290779748, false, ComposableSingletons$IndividualEducatorPageKt$a.INSTANCE);

    public static Function3<e_2, a_2, Integer, Unit> lambda2 = (Function3<e_2, a_2, Integer, Unit>) (Function3) c_2.c(-850855646, false, ComposableSingletons$IndividualEducatorPageKt$b.INSTANCE);

    public final Function3<e_2, a_2, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function3<e_2, a_2, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
