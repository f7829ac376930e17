/*
 * Composable body that draws a TitleCountDescriptionFilter with fixed texts "PRT Courses", "7" and
 * "Courses", false as its fifth argument, and NoOpCoursesAction as its action. It matches
 * PrtCoursesChipContent except for that boolean and the action.
 */
package com.dornerio.tbapp.tagStatsFilter;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.tagstats.TitleCountDescriptionFilterKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class CoursesChipContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final CoursesChipContent INSTANCE = new CoursesChipContent();

    public CoursesChipContent() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The boxed overload unboxes the change flags and delegates to the int version.
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Masking with 11 keeps bits 0, 1 and 3; the body is skipped only when that gives exactly
        // 2 and the composer allows skipping. For example, changed 2 gives 2^2=0 and may skip,
        // while changed 3 gives 3^2=1 and always draws.
        if (((changed & 11) ^ 2) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1493930961, changed, -1, "com.dornerio.tbapp.tagStatsFilter.ComposableSingletons$TitleCountDescriptionFilterKt.lambda-2.<anonymous> (TitleCountDescriptionFilter.kt:152)");
            }
            // The action does nothing, so tapping this chip has no effect.
            TitleCountDescriptionFilterKt.TitleCountDescriptionFilter(null, "PRT Courses", "7", "Courses", false, false, NoOpCoursesAction.INSTANCE, composer, 1797552, 1);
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
