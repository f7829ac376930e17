/*
 * Supplies a composable slot body taking a composer and changed flags. Its traced body contains no
 * drawing calls, so a run produces no UI. The singletons holder wraps INSTANCE as lambda2 under
 * key -840313239.
 */
package com.dornerio.tbapp.masterclass.v2.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$b extends Lambda implements Function2 {
    public static final ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$b INSTANCE = new ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$b();

    public ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$b() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Uses the same skip rule as the other loading slots: skip only when the masked bits equal
        // 2 and the composer can skip.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Matches the key of lambda2 in the singletons holder. The start and end calls are
                // both guarded by isTraceInProgress.
                ComposerKt.traceEventStart(-840313239, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.dashboard.ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt.lambda-2.<anonymous> (MasterclassDashboardLessonsLoadingUI.kt:48)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
