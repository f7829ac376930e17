/*
 * Supplies a no-argument composable body that, when it is not skipped, only begins and ends a
 * trace section with key 1889057554. One shared INSTANCE serves as lambda5 in
 * ComposableSingletons$AllCoursesTagWisePagerKt, under the same key.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.composables;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: AllCoursesTagWisePager.kt */
public final class AllCoursesTagWisePagerLambda5 extends Lambda implements Function2 {
    public static final AllCoursesTagWisePagerLambda5 INSTANCE = new AllCoursesTagWisePagerLambda5();

    public AllCoursesTagWisePagerLambda5() {
        // Arity 2 covers the composer and the changed-flags int.
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // Runs unless the flags masked by 11 equal 2 and the composer is skipping; for example,
        // $changed 6 gives 6 & 11 = 2 and skips, and 7 gives 3 and runs.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1889057554, $changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.composables.ComposableSingletons$AllCoursesTagWisePagerKt.lambda-5.<anonymous> (AllCoursesTagWisePager.kt:185)");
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
        // The casts throw ClassCastException if the caller passes anything other than a Composer
        // and a Number.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
