/*
 * Supplies a composable slot body receiving a composer and changed flags. Nothing is emitted
 * between its trace start and end, so it renders no UI. The singletons holder wraps INSTANCE as
 * lambda5 under key 1333943612.
 */
package com.dornerio.tbapp.masterclass.v2.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$e extends Lambda implements Function2 {
    public static final ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$e INSTANCE = new ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$e();

    public ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt$e() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Takes the skip path through skipToGroupEnd only for masked changed bits equal to 2
        // combined with a skipping composer.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Matches lambda5's key in the singletons holder. Unlike the other keys in that
                // group, this one is positive, but it is used the same way.
                ComposerKt.traceEventStart(1333943612, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.dashboard.ComposableSingletons$MasterclassDashboardLessonsLoadingUIKt.lambda-5.<anonymous> (MasterclassDashboardLessonsLoadingUI.kt:77)");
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
