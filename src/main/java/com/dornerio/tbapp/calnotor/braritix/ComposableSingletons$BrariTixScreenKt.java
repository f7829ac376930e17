/*
 * Holds thirteen three-argument composable lambdas used as lazy-list item content. Each one is
 * built once, at class initialization, by passing a fixed key and a shared BrariTixScreenLambdaN
 * instance to ComposableLambdaKt.composableLambdaInstance. Ten of them add only a spacer. Two emit
 * a section title from a string resource followed by a spacer, and one delegates to
 * BrariTixFooter.Content. Each key equals the one its lambda passes to traceEventStart, so edit
 * both together. Callers read the wrappers through the instance getters.
 */
package com.dornerio.tbapp.calnotor.braritix;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import deeplink.DeeplinkRouter;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/* compiled from: BrariTixScreen.kt */
public final class ComposableSingletons$BrariTixScreenKt {

    /**
     * The getters are instance methods, so callers reach the static wrappers through this single
     * instance.
     */
    public static final ComposableSingletons$BrariTixScreenKt INSTANCE = new ComposableSingletons$BrariTixScreenKt();

    /**
     * Key 1035996213 pairs with BrariTixScreenLambda1. The fields are static and not final, so
     * reassigning one changes what every caller of its getter receives.
     */
    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda1 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1035996213, false, BrariTixScreenLambda1.INSTANCE);

    /**
     * Key 950447450 pairs with BrariTixScreenLambda10. It is declared before lambda2, but each
     * initializer wraps only its own instance, so declaration order does not change any result.
     */
    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda10 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(950447450, false, BrariTixScreenLambda10.INSTANCE);

    /**
     * Key -451447599 pairs with BrariTixScreenLambda11.
     */
    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda11 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-451447599, false, BrariTixScreenLambda11.INSTANCE);

    /**
     * Key 745822898 pairs with BrariTixScreenLambda12, the plan comparison title.
     */
    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda12 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(745822898, false, BrariTixScreenLambda12.INSTANCE);

    /**
     * Key 2133637796 pairs with BrariTixScreenLambda13, the FAQ title.
     */
    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda13 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2133637796, false, BrariTixScreenLambda13.INSTANCE);

    /**
     * Key 920970311 pairs with BrariTixScreenLambda2.
     */
    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda2 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(920970311, false, BrariTixScreenLambda2.INSTANCE);

    /**
     * Key -1791644920 pairs with BrariTixScreenLambda3.
     */
    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda3 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1791644920, false, BrariTixScreenLambda3.INSTANCE);

    /**
     * Key 954445211 pairs with BrariTixScreenLambda4.
     */
    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda4 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(954445211, false, BrariTixScreenLambda4.INSTANCE);

    /**
     * Key 377660563 pairs with BrariTixScreenLambda5, the footer.
     */
    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda5 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(377660563, false, BrariTixScreenLambda5.INSTANCE);

    /**
     * Key -556199682 pairs with BrariTixScreenLambda6.
     */
    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda6 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-556199682, false, BrariTixScreenLambda6.INSTANCE);

    /**
     * Key -2003283665 pairs with BrariTixScreenLambda7.
     */
    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda7 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-2003283665, false, BrariTixScreenLambda7.INSTANCE);

    /**
     * Key -836529167 pairs with BrariTixScreenLambda8.
     */
    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda8 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-836529167, false, BrariTixScreenLambda8.INSTANCE);

    /**
     * Key 643660393 pairs with BrariTixScreenLambda9.
     */
    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda9 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(643660393, false, BrariTixScreenLambda9.INSTANCE);

    /**
     * Returns lambda1, the item that adds a spacer with height 16.
     */
    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    /**
     * Returns lambda10, the item that adds a spacer with height 12.
     */
    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda10() {
        return lambda10;
    }

    /**
     * Returns lambda11, the item that adds a spacer with height 22.
     */
    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda11() {
        return lambda11;
    }

    /**
     * Returns lambda12, the item that shows the title_plan_comparison title followed by a spacer
     * with height 12.
     */
    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda12() {
        return lambda12;
    }

    /**
     * Returns lambda13, the item that shows the faq_full_form title followed by a spacer with
     * height 12.
     */
    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda13() {
        return lambda13;
    }

    /**
     * Returns lambda2, the item that adds a spacer with height 16.
     */
    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    /**
     * Returns lambda3, the item that adds a spacer with height 16.
     */
    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    /**
     * Returns lambda4, the item that adds a spacer with height 8.
     */
    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    /**
     * Returns lambda5, the item that draws BrariTixFooter.Content.
     */
    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    /**
     * Returns lambda6, the item that adds a spacer with height 17.
     */
    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }

    /**
     * Returns lambda7, the item that adds a spacer with height 16.
     */
    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda7() {
        return lambda7;
    }

    /**
     * Returns lambda8, the item that adds a spacer with height 12.
     */
    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda8() {
        return lambda8;
    }

    /**
     * Returns lambda9, the item that adds a spacer with height 22.
     */
    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda9() {
        return lambda9;
    }
}
