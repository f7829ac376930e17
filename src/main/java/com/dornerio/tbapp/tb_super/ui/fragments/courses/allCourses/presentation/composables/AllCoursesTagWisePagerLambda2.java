/*
 * Supplies a no-argument composable body that, when it runs, does nothing but bracket a Compose
 * trace section keyed -1560439307. A single shared INSTANCE is what
 * ComposableSingletons$AllCoursesTagWisePagerKt wraps as lambda2 under the same key.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.composables;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: AllCoursesTagWisePager.kt */
public final class AllCoursesTagWisePagerLambda2 extends Lambda implements Function2 {
    public static final AllCoursesTagWisePagerLambda2 INSTANCE = new AllCoursesTagWisePagerLambda2();

    public AllCoursesTagWisePagerLambda2() {
        // The 2 is the Function2 arity: composer plus changed flags.
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body runs unless both the masked flags equal 2 and the composer is skipping; for
        // example, $changed 6 gives 6 & 11 = 2 and may skip, while 0 gives 0 and always runs.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1560439307, $changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.composables.ComposableSingletons$AllCoursesTagWisePagerKt.lambda-2.<anonymous> (AllCoursesTagWisePager.kt:158)");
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
        // Unboxes the flags through Number, then returns Unit because Function2 must return an
        // object.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
