/*
 * Holds seven static composable lambdas for the mentor loading screen. Each one is built once,
 * when the class loads, by ComposableLambdaKt.composableLambdaInstance from a key, a false flag
 * and one MentorshipLoadingLambda singleton. Callers reach them through the static fields or
 * through the shared INSTANCE. lambda1 to lambda6 have getters, while lambda7 is read from its
 * field. The first six wrap bodies that add nothing to the layout, and lambda7 wraps the full-size
 * Box that holds the loading UI.
 */
package com.dornerio.tbapp.mentorship.presentation.knowYourMentor;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: MentorshipKnowMentorLoadingUI.kt */
public final class ComposableSingletons$MentorshipKnowMentorLoadingUIKt {
    public static final ComposableSingletons$MentorshipKnowMentorLoadingUIKt INSTANCE = new ComposableSingletons$MentorshipKnowMentorLoadingUIKt();

    /**
     * Each key here equals the key the wrapped lambda passes to ComposerKt.traceEventStart, for
     * example -473745109 for MentorshipLoadingLambda1. A key changed in one place must also change
     * in the other to keep the two in step.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-473745109, false, MentorshipLoadingLambda1.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1738578827, false, MentorshipLoadingLambda2.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1602748642, false, MentorshipLoadingLambda3.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-842614403, false, MentorshipLoadingLambda4.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(577889679, false, MentorshipLoadingLambda5.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1388476357, false, MentorshipLoadingLambda6.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1470693905, false, MentorshipLoadingLambda7.INSTANCE);

    /**
     * Getters read the static field at call time, so if the field is reassigned they return the
     * new value.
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
