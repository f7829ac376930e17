/*
 * Supplies a no-argument composable body that, when executed, records only an empty Compose trace
 * section keyed 739225267. The shared INSTANCE is wrapped as lambda4 by
 * ComposableSingletons$AllCoursesTagWisePagerKt using the same key.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.composables;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: AllCoursesTagWisePager.kt */
public final class AllCoursesTagWisePagerLambda4 extends Lambda implements Function2 {
    public static final AllCoursesTagWisePagerLambda4 INSTANCE = new AllCoursesTagWisePagerLambda4();

    public AllCoursesTagWisePagerLambda4() {
        // Passes arity 2, matching the composer and changed-flags arguments.
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // For example, $changed 2 gives 2 & 11 = 2, so with the composer skipping, control goes to
        // skipToGroupEnd; $changed 1 gives 1 and enters the body.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(739225267, $changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.composables.ComposableSingletons$AllCoursesTagWisePagerKt.lambda-4.<anonymous> (AllCoursesTagWisePager.kt:176)");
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
        // Turns the boxed Integer into an int via Number and returns Unit.INSTANCE to satisfy
        // Function2.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
