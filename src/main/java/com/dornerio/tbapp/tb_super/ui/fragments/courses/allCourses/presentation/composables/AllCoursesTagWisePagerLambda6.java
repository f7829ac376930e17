/*
 * Supplies a three-argument composable body that takes a list of tab positions, a composer and
 * changed flags. It only opens and closes a trace section keyed 1858310305. Its single INSTANCE is
 * registered as lambda6 in ComposableSingletons$AllCoursesTagWisePagerKt.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.composables;

import composeui.LayoutValues;
import androidx.compose.material.TabPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;


/* compiled from: AllCoursesTagWisePager.kt */
public final class AllCoursesTagWisePagerLambda6 extends Lambda implements Function3 {
    public static final AllCoursesTagWisePagerLambda6 INSTANCE = new AllCoursesTagWisePagerLambda6();

    public AllCoursesTagWisePagerLambda6() {
        // Arity 3 matches Function3: the tab positions, the composer and the flags.
        super(3);
    }

    public final void render(List<TabPosition> it, Composer $composer, int $changed) {
        // There is no skip check here, so every call with tracing active emits both trace events.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1858310305, $changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.composables.ComposableSingletons$AllCoursesTagWisePagerKt.lambda-6.<anonymous> (AllCoursesTagWisePager.kt:334)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the first argument to a raw List, so its elements are not checked as TabPosition
        // here.
        render((List) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
