/*
 * Composable body that draws a TitleCountDescriptionFilter with fixed texts "PRT Courses", "7" and
 * "Courses", true as its fifth argument, and NoOpPrtAction as its action. It matches
 * CoursesChipContent except for that boolean and the action.
 */
package com.dornerio.tbapp.tagStatsFilter;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.tagstats.TitleCountDescriptionFilterKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class PrtCoursesChipContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final PrtCoursesChipContent INSTANCE = new PrtCoursesChipContent();

    public PrtCoursesChipContent() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The boxed overload unboxes the change flags and delegates to the int version.
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when changed & 11 equals 2 and the composer is skipping. For
        // example, changed 10 gives 10&11=10, then 10^2=8, so it draws.
        if (((changed & 11) ^ 2) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1198601108, changed, -1, "com.dornerio.tbapp.tagStatsFilter.ComposableSingletons$TitleCountDescriptionFilterKt.lambda-1.<anonymous> (TitleCountDescriptionFilter.kt:137)");
            }
            // The action does nothing, so tapping this chip has no effect.
            TitleCountDescriptionFilterKt.TitleCountDescriptionFilter(null, "PRT Courses", "7", "Courses", true, false, NoOpPrtAction.INSTANCE, composer, 1797552, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // On the skip path the group must still be closed, which this call does instead of
        // drawing.
        composer.skipToGroupEnd();
    }
}
