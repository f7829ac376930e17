/*
 * Holds two shared no-argument composable lambdas, each built once at class load from its own
 * singleton, TalneVikMaxFreeUserDialogLambda1 or TalneVikMaxFreeUserDialogLambda2, under its own
 * key. Both wrapped lambdas draw nothing, so any slot that receives them renders empty content.
 * The getters return the static fields, which are not final and can be reassigned.
 */
package com.dornerio.tbapp.calnotor.talneVikMax.maxIntro;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$TalneVikMaxFreeUserDialogFragmentKt {
    public static final ComposableSingletons$TalneVikMaxFreeUserDialogFragmentKt INSTANCE = new ComposableSingletons$TalneVikMaxFreeUserDialogFragmentKt();

    public static Function2<Composer, Integer, Unit> firstEmptyContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-199777335, false,
            TalneVikMaxFreeUserDialogLambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> secondEmptyContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-153726734, false,
            TalneVikMaxFreeUserDialogLambda2.INSTANCE);

    public final Function2<Composer, Integer, Unit> getFirstEmptyContent() {
        return firstEmptyContent;
    }

    public final Function2<Composer, Integer, Unit> getSecondEmptyContent() {
        return secondEmptyContent;
    }
}
