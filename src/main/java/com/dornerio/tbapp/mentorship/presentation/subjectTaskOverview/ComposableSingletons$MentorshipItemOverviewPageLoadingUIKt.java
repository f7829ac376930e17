/*
 * Registers the seven composable bodies of the loading-page file as static Function2 fields, each
 * wrapped by composableLambdaInstance with the key that body also uses for tracing. Getters expose
 * lambda1 through lambda6; lambda7, the full-page box, is reachable only through its public static
 * field.
 */
package com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: MentorshipItemOverviewPageLoadingUI.kt */
public final class ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt {
    /**
     * Shared holder object through which the getters are called; the fields themselves are static.
     */
    public static final ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt INSTANCE = new ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt();

    /**
     * The fields are public and not final, so any code can replace a lambda, and getter callers
     * see whatever was last assigned.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-489480946, false, ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt$a.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1143151497, false, ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt$b.INSTANCE);

    /**
     * Bodies lambda1 to lambda6 emit nothing, so invoking them affects only tracing.
     */
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(93841066, false, ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt$c.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1716052397, false, ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt$d.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(151267350, false, ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt$e.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-233161318, false, ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt$f.INSTANCE);

    /**
     * Key 878413047 pairs this wrapper with the box body in
     * ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt$g.
     */
    public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(878413047, false, ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt$g.INSTANCE);

    /**
     * Each getter returns the static field directly, without wrapping it.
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
