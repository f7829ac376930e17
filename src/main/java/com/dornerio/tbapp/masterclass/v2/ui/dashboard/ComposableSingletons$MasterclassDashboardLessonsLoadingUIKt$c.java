/*
 * Supplies a composable slot body that takes a composer and changed flags and emits no UI of its
 * own, since its traced body is empty. The singletons holder wraps INSTANCE as lambda3 under key
 * -782330966.
 */
package com.dornerio.tbapp.masterclass.v2.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$c extends Lambda implements Function2 {
    public static final ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$c INSTANCE = new ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$c();

    public ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$c() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Runs the body unless the masked changed bits equal 2 and the composer allows skipping,
        // in which case it jumps to the group end.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Pairs with lambda3's key in the singletons holder. traceEventEnd closes the
                // event right after, since nothing runs in between.
                ComposerKt.traceEventStart(-782330966, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.dashboard.ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt.lambda-3.<anonymous> (MasterclassDashboardLessonsLoadingUI.kt:55)");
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
