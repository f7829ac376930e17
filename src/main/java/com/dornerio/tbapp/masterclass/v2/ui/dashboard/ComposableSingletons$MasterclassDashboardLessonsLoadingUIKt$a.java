/*
 * Supplies a composable slot body that takes only a composer and its changed flags. Its traced
 * body makes no drawing calls, so running it emits no UI.
 * ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt wraps INSTANCE as lambda1 under key
 * -384653902.
 */
package com.dornerio.tbapp.masterclass.v2.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$a extends Lambda implements Function2 {
    public static final ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$a INSTANCE = new ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$a();

    public ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$a() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips via skipToGroupEnd only when the masked changed bits equal 2 and the composer
        // allows skipping. Otherwise it runs the traced body.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Matches the key given to composableLambdaInstance for lambda1, and the
                // traceEventEnd below closes it.
                ComposerKt.traceEventStart(-384653902, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.dashboard.ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt.lambda-1.<anonymous> (MasterclassDashboardLessonsLoadingUI.kt:41)");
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
