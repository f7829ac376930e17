/*
 * Holds one shared Compose lambda wrapper around CourseCardBadgeUILambda.instance, created once
 * when the class loads.
 */
package com.dornerio.ui_kit.components.custom;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$CourseCardBadgeUIKt {
    public static final ComposableSingletons$CourseCardBadgeUIKt INSTANCE = new ComposableSingletons$CourseCardBadgeUIKt();

    /**
     * Key -1065412203 equals the trace key in CourseCardBadgeUILambda, and the false argument is
     * the library's tracked flag.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1065412203, false, CourseCardBadgeUILambda.instance);
}
