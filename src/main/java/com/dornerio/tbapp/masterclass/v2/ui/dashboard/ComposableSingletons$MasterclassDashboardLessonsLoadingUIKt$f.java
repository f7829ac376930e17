/*
 * Supplies a composable slot body over a composer and changed flags. The traced body is empty, so
 * a non-skipped run only records trace events. The singletons holder wraps INSTANCE as lambda6
 * under key 508733734.
 */
package com.dornerio.tbapp.masterclass.v2.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$f extends Lambda implements Function2 {
    public static final ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$f INSTANCE = new ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$f();

    public ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$f() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is bypassed only when the masked changed bits equal 2 and
        // composer.getSkipping() is true.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Matches the key passed for lambda6 in the singletons holder. The guarded
                // traceEventEnd below closes it.
                ComposerKt.traceEventStart(508733734, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.dashboard.ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt.lambda-6.<anonymous> (MasterclassDashboardLessonsLoadingUI.kt:88)");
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
