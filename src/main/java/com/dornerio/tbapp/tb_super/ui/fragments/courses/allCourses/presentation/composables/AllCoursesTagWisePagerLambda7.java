/*
 * Supplies a no-argument composable body that, when not skipped, only brackets a trace section
 * keyed 139403104. Its shared INSTANCE becomes lambda7 in
 * ComposableSingletons$AllCoursesTagWisePagerKt under the same key.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.composables;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: AllCoursesTagWisePager.kt */
public final class AllCoursesTagWisePagerLambda7 extends Lambda implements Function2 {
    public static final AllCoursesTagWisePagerLambda7 INSTANCE = new AllCoursesTagWisePagerLambda7();

    public AllCoursesTagWisePagerLambda7() {
        // Arity 2 for the composer and changed-flags arguments of Function2.
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the masked flags equal 2 and the composer is skipping; for
        // example, $changed 6 gives 2 and skips, while 8 gives 8 and runs.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(139403104, $changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.composables.ComposableSingletons$AllCoursesTagWisePagerKt.lambda-7.<anonymous> (AllCoursesTagWisePager.kt:332)");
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
        // Unboxes the flags via Number, calls the typed invoke, and returns Unit.INSTANCE.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
