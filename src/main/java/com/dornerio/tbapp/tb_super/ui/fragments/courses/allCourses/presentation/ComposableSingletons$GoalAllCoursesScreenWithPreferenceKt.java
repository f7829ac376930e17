/*
 * Creates the preferenceContent wrapper once in the static initializer from
 * PreferenceContentLambda.INSTANCE, under the key that lambda also passes to traceEventStart. The
 * getter returns that same object on every call.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$GoalAllCoursesScreenWithPreferenceKt {
    public static final ComposableSingletons$GoalAllCoursesScreenWithPreferenceKt INSTANCE = new ComposableSingletons$GoalAllCoursesScreenWithPreferenceKt();

    /**
     * Public and not final, so code elsewhere may replace it.
     */
    public static Function2<Composer, Integer, Unit> preferenceContent;

    static {
        preferenceContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1595407149, false, PreferenceContentLambda.INSTANCE);
    }

    public final Function2<Composer, Integer, Unit> getPreferenceContent() {
        return preferenceContent;
    }
}
