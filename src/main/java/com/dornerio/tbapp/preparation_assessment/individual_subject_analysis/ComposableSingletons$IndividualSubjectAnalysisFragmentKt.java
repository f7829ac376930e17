/*
 * Keeps the chapter analysis heading lambda as one static composable instance. It is created at
 * class load and handed out by its getter, so callers reuse it rather than building a new lambda
 * on each composition.
 */
package com.dornerio.tbapp.preparation_assessment.individual_subject_analysis;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$IndividualSubjectAnalysisFragmentKt {
    public static final ComposableSingletons$IndividualSubjectAnalysisFragmentKt INSTANCE = new ComposableSingletons$IndividualSubjectAnalysisFragmentKt();
    /**
     * The key matches the one ChapterAnalysisLambda passes to traceEventStart.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> chapterAnalysisLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(754066549, false, ChapterAnalysisLambda.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getChapterAnalysisLambda() {
        return chapterAnalysisLambda;
    }
}
