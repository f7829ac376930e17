/*
 * Keeps one shared composable lambda for each part of the how-to-enable screen, each built once in
 * a static initializer from a singleton content class and a fixed key. The key given to
 * composableLambdaInstance matches the traceEventStart key inside the matching lambda class, and
 * every registration passes false as the tracked flag. The four item lambdas take a LazyItemScope
 * and are exposed through getters. StepsLambda takes only a composer and a change mask and is read
 * directly from its public static field.
 */
package com.dornerio.tbapp.valbeMexEMI.emiProcessInfo;

import composeui.LayoutValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$EMIHowToEnableValbeMexScreenKt {
    public static final ComposableSingletons$EMIHowToEnableValbeMexScreenKt INSTANCE = new ComposableSingletons$EMIHowToEnableValbeMexScreenKt();
    /**
     * Renders the secure-process block followed by a 24 dp gap; key -1878032453 is repeated in the
     * trace call of HowToEnableButtonLambda.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> ButtonLambda =
            (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1878032453, false, HowToEnableButtonLambda.INSTANCE);
    /* "Things you will need..." Title */
    public static Function3<LazyItemScope, Composer, Integer, Unit> HeadingLambda =
            (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1829543100, false, HowToEnableHeadingLambda.INSTANCE);
    /* Divider line */
    public static Function3<LazyItemScope, Composer, Integer, Unit> DividerLambda =
            (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(654759614, false, HowToEnableDividerLambda.INSTANCE);
    /**
     * Only a 24 dp vertical gap, keyed -520023872 to match HowToEnableSpacerLambda.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> SpacerLambda =
            (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-520023872, false, HowToEnableSpacerLambda.INSTANCE);
    /* How-to-enable screen filled with sample data */
    public static Function2<Composer, Integer, Unit> StepsLambda =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1120493546, false, HowToEnableStepsLambda.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getButtonLambda() {
        return ButtonLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getHeadingLambda() {
        return HeadingLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getDividerLambda() {
        return DividerLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getSpacerLambda() {
        return SpacerLambda;
    }
}
