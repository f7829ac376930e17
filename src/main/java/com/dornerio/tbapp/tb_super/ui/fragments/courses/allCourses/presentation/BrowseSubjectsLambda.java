/*
 * Draws the fixed title "Browse by Subjects" as one shared Function2, registered as
 * browseSubjectsTitle in ComposableSingletons$GoalAllCoursesScreenKt. It takes no inputs beyond
 * the composer and flags, so its output is the same on every call.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import composeui.KitValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.TextKt;

public final class BrowseSubjectsLambda extends Lambda implements Function2 {
    /**
     * The class holds no state, so one instance serves every use.
     */
    public static final BrowseSubjectsLambda INSTANCE = new BrowseSubjectsLambda();

    public BrowseSubjectsLambda() {
        // 2 is the arity passed to Lambda, matching the two parameters of invoke.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip this group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Uses the key that browseSubjectsTitle is registered under.
            ComposerKt.traceEventStart(-226618558, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.ComposableSingletons$GoalAllCoursesScreenKt.lambda-2.<anonymous> (GoalAllCoursesScreen.kt:219)");
        }
        // Passes an empty Modifier, KitValues.unspecified(), the default TextStyle and 0 flags, so
        // nothing here comes from the caller.
        MaterialValues.text("Browse by Subjects", Modifier.Companion, KitValues.unspecified(), TextStyle.Companion.getDefault(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
