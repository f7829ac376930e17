/*
 * A composable block that emits no UI. It only checks for a skip and opens and closes a trace
 * section under key 855993314, which is the key used for lambda4 in
 * ComposableSingletons$SubjectAnalysisListFragmentKt.
 */
package com.dornerio.tbapp.preparation_assessment.all_subjects_analysis;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class EmptySectionContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final EmptySectionContent INSTANCE = new EmptySectionContent();

    public EmptySectionContent() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Unlike the scoped blocks, this one takes no receiver, so its skip test masks the flags with
     * 11 and compares them with 2.
     */
    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(855993314, i, -1, "com.dornerio.tbapp.preparation_assessment.all_subjects_analysis.ComposableSingletons$SubjectAnalysisListFragmentKt.lambda-4.<anonymous> (SubjectAnalysisListFragment.kt:451)");
        }
        // Nothing is drawn between the trace start and end, so a composed call leaves an empty
        // group.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
