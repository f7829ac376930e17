/*
 * Holds the single column-scoped composable body of the overview-component file as a static
 * Function3, wrapped by composableLambdaInstance.
 */
package com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/* compiled from: MentorshipSubjectTaskOverviewComponentUI.kt */
public final class ComposableSingletons$MentorshipSubjectTaskOverviewComponentUIKt {
    public static final ComposableSingletons$MentorshipSubjectTaskOverviewComponentUIKt INSTANCE = new ComposableSingletons$MentorshipSubjectTaskOverviewComponentUIKt();

    /**
     * Key 1444312369 equals the body's trace key; the field is public and not final, so callers
     * read it and may replace it directly.
     */
    public static Function3<ColumnScope, Composer, Integer, Unit> lambda1 = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1444312369, false, ComposableSingletons$MentorshipSubjectTaskOverviewComponentUIKt$a.INSTANCE);
}
