package com.dornerio.tbapp.calnotor.talnevik.intro;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

/**
 * Holds each composable lambda once. The key passed to ComposableLambdaKt.composableLambdaInstance matches the trace key
 * in each body.
 */
public final class ComposableSingletons$TalneVikIntroFullScreenDialogFragmentKt {
    public static final ComposableSingletons$TalneVikIntroFullScreenDialogFragmentKt INSTANCE = new ComposableSingletons$TalneVikIntroFullScreenDialogFragmentKt();

    /**
     * The key -961381045 must equal the one traced in ExploreTalneVikButtonContent.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-961381045, false, ExploreTalneVikButtonContent.INSTANCE);

    /**
     * The key -2133382885 matches TalneVikIntroLambda2's trace key.
     */
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2133382885, false, TalneVikIntroLambda2.INSTANCE);

    /**
     * The key 1885975250 matches TalneVikIntroLambda3's trace key.
     */
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1885975250, false, TalneVikIntroLambda3.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }
}
