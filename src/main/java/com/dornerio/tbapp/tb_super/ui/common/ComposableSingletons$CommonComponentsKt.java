/*
 * Holds the shared composable bodies for common components as static fields. Each field is created
 * once at class load by calling c_2.c with an integer key, false and a singleton lambda, then
 * casting the result. Eighteen fields are Function3 values that take a DeeplinkRouter receiver, a
 * Composer and int change flags. lambda19 and lambda20 are Function2 values that take only the
 * composer and the flags. Callers read them through the getters on INSTANCE or through the public
 * fields. For lambda7, lambda8 and lambda9, the key matches the one each body passes to
 * traceEventStart.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import itemscope.DeeplinkRouter;

import g1.c_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$CommonComponentsKt {
    public static final ComposableSingletons$CommonComponentsKt INSTANCE = new ComposableSingletons$CommonComponentsKt();
    /**
     * The cast to raw Function3 is checked when the class loads, but its type arguments are not
     * checked. A body with other parameter types would therefore fail only when it is invoked.
     */
    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda1 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) c_2.c(-663867886, false, SpacerItemContent.INSTANCE);

    /**
     * Fields are declared in text order of their names, so lambda10 to lambda19 come before
     * lambda2. Static initializers run in this declared order, and none of them reads another
     * field.
     */
    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda10 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) c_2.c(944726033, false, GoalPitchItemContent.INSTANCE);

    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda11 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) c_2.c(1905413579, false, SpacerItemContentSecond.INSTANCE);

    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda12 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) c_2.c(-560347380, false, IxbeVexPitchItemContent.INSTANCE);

    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda13 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) c_2.c(1268858957, false, IxbeVexCardWithTagsContent.INSTANCE);

    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda14 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) c_2.c(-1196902002, false, IxbeVexCardItemContent.INSTANCE);

    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda15 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) c_2.c(632304335, false, SpacerItemContentThird.INSTANCE);

    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda16 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) c_2.c(-1833456624, false, GoalPitchItemContentAlt.INSTANCE);

    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda17 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) c_2.c(-4250287, false, EightDpSpacerItem.INSTANCE);

    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda18 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) c_2.c(1824956050, false, IxbeVexPitchSample.INSTANCE);

    /**
     * lambda19 takes no DeeplinkRouter receiver, so it is invoked with just a Composer and the
     * change flags, as is lambda20.
     */
    public static Function2<Composer, Integer, Unit> lambda19 = (Function2<Composer, Integer, Unit>) (Function2) c_2.c(-801559432, false, BoxButtonItem.INSTANCE);

    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda2 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) c_2.c(-804022775, false, BrochureSectionItem.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda20 = (Function2<Composer, Integer, Unit>) (Function2) c_2.c(-7157196, false, TitleTextItem.INSTANCE);

    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda3 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) c_2.c(1025183562, false, EightDpSpacerItemAlt.INSTANCE);

    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda4 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) c_2.c(-1440577397, false, IxbeVexPitchItem.INSTANCE);

    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda5 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) c_2.c(388628940, false, EightDpSpacerItemAlt2.INSTANCE);

    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda6 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) c_2.c(-2077132019, false, IxbeVexPitchWithSubtitleItem.INSTANCE);

    /**
     * lambda7, lambda8 and lambda9 wrap the r, s and t bodies. r and t both emit an 8-unit spacer,
     * so lambda7 and lambda9 differ only in their key.
     */
    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda7 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) c_2.c(-247925682, false, ComposableSingletons$CommonComponentsKt$r.INSTANCE);

    /**
     * lambda8 draws the sample pitch item, whose callback is the no-op s$a singleton.
     */
    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda8 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) c_2.c(1581280655, false, ComposableSingletons$CommonComponentsKt$s.INSTANCE);

    public static Function3<DeeplinkRouter, Composer, Integer, Unit> lambda9 = (Function3<DeeplinkRouter, Composer, Integer, Unit>) (Function3) c_2.c(-884480304, false, ComposableSingletons$CommonComponentsKt$t.INSTANCE);

    /**
     * Getters return whatever the static field holds when they are called, so reassigning a public
     * field changes what later getter calls return. They are instance methods, reached through
     * INSTANCE.
     */
    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda10() {
        return lambda10;
    }

    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda11() {
        return lambda11;
    }

    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda12() {
        return lambda12;
    }

    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda13() {
        return lambda13;
    }

    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda14() {
        return lambda14;
    }

    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda15() {
        return lambda15;
    }

    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda16() {
        return lambda16;
    }

    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda17() {
        return lambda17;
    }

    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda18() {
        return lambda18;
    }

    /**
     * getLambda19 returns a Function2, so callers pass no receiver, unlike every other getter in
     * this class.
     */
    public final Function2<Composer, Integer, Unit> getLambda19() {
        return lambda19;
    }

    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }

    /**
     * getLambda7 and getLambda9 return bodies that draw the same spacer.
     */
    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda7() {
        return lambda7;
    }

    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda8() {
        return lambda8;
    }

    public final Function3<DeeplinkRouter, Composer, Integer, Unit> getLambda9() {
        return lambda9;
    }
}
