/*
 * Holds two composable lambdas, created once when the class loads, wrapping PrtCoursesChipContent
 * and CoursesChipContent. Each key passed here is the same number that content class uses as its
 * trace key.
 */
package com.dornerio.tbapp.tagStatsFilter;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$TitleCountDescriptionFilterKt {
    public static final ComposableSingletons$TitleCountDescriptionFilterKt INSTANCE = new ComposableSingletons$TitleCountDescriptionFilterKt();
    public static Function2<Composer, Integer, Unit> prtCoursesChipContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1198601108, false, PrtCoursesChipContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> coursesChipContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1493930961, false, CoursesChipContent.INSTANCE);
}
