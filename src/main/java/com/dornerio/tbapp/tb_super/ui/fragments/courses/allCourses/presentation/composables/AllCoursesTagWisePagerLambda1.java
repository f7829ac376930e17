/*
 * Supplies a no-argument composable body that, when it is not skipped, only opens and closes a
 * Compose trace section under key 1086446924. One stateless INSTANCE is shared, and
 * ComposableSingletons$AllCoursesTagWisePagerKt registers it under that same key.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.composables;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: AllCoursesTagWisePager.kt */
public final class AllCoursesTagWisePagerLambda1 extends Lambda implements Function2 {
    public static final AllCoursesTagWisePagerLambda1 INSTANCE = new AllCoursesTagWisePagerLambda1();

    public AllCoursesTagWisePagerLambda1() {
        // Arity 2 matches Function2: the composer and the changed-flags int.
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // Masking with 11 keeps bits 0, 1 and 3, and the group is skipped only when they equal 2
        // and the composer is skipping; for example, $changed 2 gives 2 & 11 = 2 and skips, while
        // 3 gives 3 and runs.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1086446924, $changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.composables.ComposableSingletons$AllCoursesTagWisePagerKt.lambda-1.<anonymous> (AllCoursesTagWisePager.kt:148)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A non-Composer or non-Number argument throws ClassCastException here.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
