/*
 * Supplies a no-argument composable body whose only work, when it is not skipped, is starting and
 * ending a trace section with key -410607020. Its single INSTANCE becomes lambda3 in
 * ComposableSingletons$AllCoursesTagWisePagerKt, registered with that same key.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.composables;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: AllCoursesTagWisePager.kt */
public final class AllCoursesTagWisePagerLambda3 extends Lambda implements Function2 {
    public static final AllCoursesTagWisePagerLambda3 INSTANCE = new AllCoursesTagWisePagerLambda3();

    public AllCoursesTagWisePagerLambda3() {
        // Arity 2 for the composer and changed-flags parameters of Function2.
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips when the flags masked by 11 equal 2 and the composer allows skipping; for example,
        // $changed 10 gives 10 & 11 = 10, so the body runs even while skipping.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-410607020, $changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.composables.ComposableSingletons$AllCoursesTagWisePagerKt.lambda-3.<anonymous> (AllCoursesTagWisePager.kt:167)");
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
        // The bridge casts its arguments; a wrong type throws ClassCastException before the body
        // runs.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
