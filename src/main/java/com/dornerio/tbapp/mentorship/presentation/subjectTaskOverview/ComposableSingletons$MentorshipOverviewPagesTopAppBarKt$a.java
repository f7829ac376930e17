/*
 * Renders MentorshipOverviewPagesTopBar twice inside a column scope, each at full width with a
 * do-nothing callback. The first call has a null second argument and a short title, the second has
 * "Polity" and a longer repeated title. The holder registers INSTANCE as lambda1 under key
 * 592718254.
 */
package com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import mentorship.subjecttask.ui.MentorshipOverviewPagesTopBarKt;

/* compiled from: MentorshipOverviewPagesTopAppBar.kt */
public final class ComposableSingletons$MentorshipOverviewPagesTopAppBarKt$a extends Lambda implements Function3 {
    public static final ComposableSingletons$MentorshipOverviewPagesTopAppBarKt$a INSTANCE = new ComposableSingletons$MentorshipOverviewPagesTopAppBarKt$a();

    public ComposableSingletons$MentorshipOverviewPagesTopAppBarKt$a() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object columnScope, Object composer, Object changed) {
        invoke((ColumnScope) columnScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope columnScope, Composer composer, int i) {
        // The column-scope receiver must be non-null; a null receiver throws with the name
        // "$this$PreviewBaseThemeWithColumn".
        Intrinsics.checkNotNullParameter(columnScope, "$this$PreviewBaseThemeWithColumn");
        // Function3 bodies test mask 81 against 16: changed 16 gives 16 & 81 = 16 and skips when
        // the composer allows it, while changed 17 gives 17 and renders both bars.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(592718254, i, -1, "com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview.ComposableSingletons$MentorshipOverviewPagesTopAppBarKt.lambda-1.<anonymous> (MentorshipOverviewPagesTopAppBar.kt:98)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Both calls use the same full-width modifier and flag values 3510 and 0; only the
            // second and third arguments and the callback singleton differ.
            MentorshipOverviewPagesTopBarKt.MentorshipOverviewPagesTopBar(SizeKt.fillMaxWidth(companion, 1.0f), null, "POLITY TESTING AND REVIEW LEVEL 1", ComposableSingletons$MentorshipOverviewPagesTopAppBarKt$a$a.INSTANCE, composer, 3510, 0);
            MentorshipOverviewPagesTopBarKt.MentorshipOverviewPagesTopBar(SizeKt.fillMaxWidth(companion, 1.0f), "Polity", "POLITY TESTING AND RITY TESTING AND R EVIEW LEVEL 1 ", ComposableSingletons$MentorshipOverviewPagesTopAppBarKt$a$b.INSTANCE, composer, 3510, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
