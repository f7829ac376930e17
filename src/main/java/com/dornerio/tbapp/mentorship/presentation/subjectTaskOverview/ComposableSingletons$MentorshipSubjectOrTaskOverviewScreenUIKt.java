/*
 * Holds the one composable body of the subject-or-task screen file as a static Function2 wrapped
 * by composableLambdaInstance.
 */
package com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: MentorshipSubjectOrTaskOverviewScreenUI.kt */
public final class ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt {
    public static final ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt INSTANCE = new ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt();

    /**
     * Key -1402488451 is the same key the body passes to traceEventStart; the public non-final
     * field can be reassigned by any caller.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1402488451, false, ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a.INSTANCE);
}
