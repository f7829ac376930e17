/*
 * Keeps the bottom sheet's two composable bodies as shared static lambdas. One is a three-argument
 * lambda taking a String for the icon; the other is a two-argument lambda with no parameters for
 * the Add button. Each is built once by composableLambdaInstance with a key that matches the
 * traceEventStart key inside its body object.
 */
package com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$SectionSelectionBottomSheetKt {

    public static final ComposableSingletons$SectionSelectionBottomSheetKt INSTANCE = new ComposableSingletons$SectionSelectionBottomSheetKt();

    public static Function3<String, Composer, Integer, Unit> lambda1 = (Function3<String, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-311302532, false, SectionSelectionIconLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-780602937, false, SectionSelectionAddButtonLambda.INSTANCE);

    public final Function3<String, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
