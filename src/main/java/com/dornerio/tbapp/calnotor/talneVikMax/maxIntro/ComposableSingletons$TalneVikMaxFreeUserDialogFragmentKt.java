package com.dornerio.tbapp.calnotor.talneVikMax.maxIntro;

import androidx.compose.runtime.Composer;

import core.UnitResult;

import functions.BiFunction;

import lambdas.ComposableLambdas;

public final class ComposableSingletons$TalneVikMaxFreeUserDialogFragmentKt {
    public static final ComposableSingletons$TalneVikMaxFreeUserDialogFragmentKt INSTANCE = new ComposableSingletons$TalneVikMaxFreeUserDialogFragmentKt();

    /**
     * Both fields are built once at class load; their keys, -199777335 and -153726734, match the
     * trace keys in the two lambdas.
     */
    public static BiFunction<Composer, Integer, UnitResult> firstEmptyContent = (BiFunction<Composer, Integer, UnitResult>) (BiFunction) ComposableLambdas.instance(-199777335, false,
            TalneVikMaxFreeUserDialogLambda1.INSTANCE);
    public static BiFunction<Composer, Integer, UnitResult> secondEmptyContent = (BiFunction<Composer, Integer, UnitResult>) (BiFunction) ComposableLambdas.instance(-153726734, false,
            TalneVikMaxFreeUserDialogLambda2.INSTANCE);

    /**
     * Returns the shared instance; nothing is rebuilt per call.
     */
    public final BiFunction<Composer, Integer, UnitResult> getFirstEmptyContent() {
        return firstEmptyContent;
    }

    public final BiFunction<Composer, Integer, UnitResult> getSecondEmptyContent() {
        return secondEmptyContent;
    }
}
