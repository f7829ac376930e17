/*
 * Holds the single composable body of the top-bar file as a static Function3 that takes a column
 * scope, wrapped by composableLambdaInstance.
 */
package com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/* compiled from: MentorshipOverviewPagesTopAppBar.kt */
public final class ComposableSingletons$MentorshipOverviewPagesTopAppBarKt {
    public static final ComposableSingletons$MentorshipOverviewPagesTopAppBarKt INSTANCE = new ComposableSingletons$MentorshipOverviewPagesTopAppBarKt();

    /**
     * Key 592718254 matches the body's trace key; the field is public and not final, so it can be
     * reassigned.
     */
    public static Function3<ColumnScope, Composer, Integer, Unit> lambda1 = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(592718254, false, ComposableSingletons$MentorshipOverviewPagesTopAppBarKt$a.INSTANCE);
}
