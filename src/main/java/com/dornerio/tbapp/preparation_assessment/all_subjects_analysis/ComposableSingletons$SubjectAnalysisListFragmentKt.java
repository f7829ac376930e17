/*
 * Builds four composable lambdas once, in the static initializer, and exposes them through
 * instance getters. Two wrap the add-exam button labels, one wraps the subjects-analysis list
 * title and one wraps an empty section. Each wrapper uses a key that matches the trace key inside
 * its block. The first access to the class, including through INSTANCE, runs the initializer
 * before any getter can return.
 */
package com.dornerio.tbapp.preparation_assessment.all_subjects_analysis;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$SubjectAnalysisListFragmentKt {
    public static final ComposableSingletons$SubjectAnalysisListFragmentKt INSTANCE;
    /**
     * These fields are public, static and not final, so any class can reassign them and the
     * getters would then return the new value.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda1;
    public static Function3<RowScope, Composer, Integer, Unit> lambda2;
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda3;
    public static Function2<Composer, Integer, Unit> lambda4;

    /**
     * Each getter reads a static field through the instance, so it returns the same object on
     * every call.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return this.lambda1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda2() {
        return this.lambda2;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda3() {
        return this.lambda3;
    }

    public final Function2<Composer, Integer, Unit> getLambda4() {
        return this.lambda4;
    }

    static {
        // INSTANCE is assigned before the lambdas are built; that order does not matter here,
        // because the wrapped blocks do not read it.
        ComposableSingletons$SubjectAnalysisListFragmentKt composableSingletons$SubjectAnalysisListFragmentKt = new ComposableSingletons$SubjectAnalysisListFragmentKt();
        INSTANCE = composableSingletons$SubjectAnalysisListFragmentKt;
        // The false argument creates the wrapper untracked, and the raw-type cast only restores
        // the generic signature of the returned object.
        lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(437380149, false, AddExamButtonContent.INSTANCE);
        lambda2 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1092716990, false, AddExamButtonContentAlt.INSTANCE);
        // lambda3 gets its item scope from a lazy list, while lambda4 takes no scope and only the
        // composer and flags.
        lambda3 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-832825558, false, SubjectsAnalysisTitleItem.INSTANCE);
        lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(855993314, false, EmptySectionContent.INSTANCE);
    }
}
