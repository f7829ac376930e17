/*
 * Supplies a composable slot body over a composer and changed flags. Its traced body issues no
 * calls, so invoking it draws nothing. The singletons holder wraps INSTANCE as lambda4 under key
 * -724348693.
 */
package com.dornerio.tbapp.masterclass.v2.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$d extends Lambda implements Function2 {
    public static final ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$d INSTANCE = new ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$d();

    public ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$d() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skipping happens only when the masked changed bits read exactly 2 and the composer
        // reports it can skip.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Pairs with the key of lambda4 in the singletons holder. A start is always
                // followed by an end while tracing is on.
                ComposerKt.traceEventStart(-724348693, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.dashboard.ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt.lambda-4.<anonymous> (MasterclassDashboardLessonsLoadingUI.kt:62)");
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
