package com.dornerio.tbapp.mentorship.presentation.knowYourMentor;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g1.c_2;

import lz0.p_2;

/* compiled from: MentorshipKnowMentorLoadingUI.kt */
public final class ComposableSingletons$MentorshipKnowMentorLoadingUIKt {
    public static final ComposableSingletons$MentorshipKnowMentorLoadingUIKt INSTANCE = new ComposableSingletons$MentorshipKnowMentorLoadingUIKt();

    /**
     * Each field wraps its INSTANCE with the same integer key that the lambda passes to its own
     * trace call; change both together.
     */
    public static p_2<Composer, Integer, Unit> lambda1 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(-473745109, false, MentorshipLoadingLambda1.INSTANCE);

    public static p_2<Composer, Integer, Unit> lambda2 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(-1738578827, false, MentorshipLoadingLambda2.INSTANCE);

    public static p_2<Composer, Integer, Unit> lambda3 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(-1602748642, false, MentorshipLoadingLambda3.INSTANCE);

    public static p_2<Composer, Integer, Unit> lambda4 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(-842614403, false, MentorshipLoadingLambda4.INSTANCE);

    public static p_2<Composer, Integer, Unit> lambda5 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(577889679, false, MentorshipLoadingLambda5.INSTANCE);

    public static p_2<Composer, Integer, Unit> lambda6 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(1388476357, false, MentorshipLoadingLambda6.INSTANCE);

    /**
     * lambda7 is the only entry with no getter, so it is reachable only through this static field.
     */
    public static p_2<Composer, Integer, Unit> lambda7 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(1470693905, false, MentorshipLoadingLambda7.INSTANCE);

    /**
     * Getters return the current static field; reassigning a field changes what later calls
     * return.
     */
    public final p_2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final p_2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final p_2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final p_2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final p_2<Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    public final p_2<Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }
}
