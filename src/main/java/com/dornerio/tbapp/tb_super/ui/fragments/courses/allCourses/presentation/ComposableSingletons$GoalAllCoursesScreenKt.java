/*
 * Creates three composable lambda wrappers once, in the static initializer, and keeps them in
 * static fields. Each field therefore holds the same object while the class stays loaded. Each
 * wrapper takes one stateless singleton lambda and the key that lambda also passes to
 * traceEventStart.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$GoalAllCoursesScreenKt {
    public static final ComposableSingletons$GoalAllCoursesScreenKt INSTANCE = new ComposableSingletons$GoalAllCoursesScreenKt();

    /**
     * All three fields are public and not final; only bottomSheetContent has a getter here.
     */
    public static Function3<RowScope, Composer, Integer, Unit> bottomSheetContent;

    public static Function2<Composer, Integer, Unit> browseSubjectsTitle;

    public static Function2<Composer, Integer, Unit> filterIcon;

    static {
        // The casts retype the raw wrapper to the generic function types the fields declare.
        bottomSheetContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(299718929, false, BottomSheetContentLambda.INSTANCE);
        browseSubjectsTitle = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-226618558, false, BrowseSubjectsLambda.INSTANCE);
        filterIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-49879739, false, FilterIconLambda.INSTANCE);
    }

    public final Function3<RowScope, Composer, Integer, Unit> getBottomSheetContent() {
        return bottomSheetContent;
    }
}
