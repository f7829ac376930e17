package com.dornerio.tbapp.calnotor.talneVikMax.commonComposables;

import androidx.compose.runtime.Composer;

import core.UnitResult;

import functions.TriFunction;

import lambdas.ComposableLambdas;

public final class ComposableSingletons$WhyTalneVikMaxIsMustComposableKt {
    public static final ComposableSingletons$WhyTalneVikMaxIsMustComposableKt INSTANCE = new ComposableSingletons$WhyTalneVikMaxIsMustComposableKt();

    /**
     * Built once at class load with key -584909776, the same key the lambda passes to
     * traceEventStart.
     */
    public static TriFunction<String, Composer, Integer, UnitResult> proMaxTitleContent = (TriFunction<String, Composer, Integer, UnitResult>) (TriFunction) ComposableLambdas.instance(-584909776, false,
            WhyTalneVikMaxIsMustLambda.INSTANCE);

    public final TriFunction<String, Composer, Integer, UnitResult> getProMaxTitleContent() {
        return proMaxTitleContent;
    }
}
