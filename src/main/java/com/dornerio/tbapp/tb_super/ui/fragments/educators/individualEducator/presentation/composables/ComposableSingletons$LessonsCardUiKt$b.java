/*
 * Renders one LessonsCard with a fixed sample LessonModel and the do-nothing click handler from
 * ComposableSingletons$LessonsCardUiKt$b$a. This lambda takes only a composer and changed, and is
 * registered as lambda2 in ComposableSingletons$LessonsCardUiKt.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel;

import app.educator.bio.LessonsCardUiKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$LessonsCardUiKt$b extends Lambda implements Function2 {
    public static final ComposableSingletons$LessonsCardUiKt$b INSTANCE = new ComposableSingletons$LessonsCardUiKt$b();

    public ComposableSingletons$LessonsCardUiKt$b() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // With no receiver parameter, this lambda tests changed against 11 and 2 instead of the 81
        // and 16 used by the RowScope lambda. A match while skipping returns after skipToGroupEnd.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2098184684, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.ComposableSingletons$LessonsCardUiKt.lambda-2.<anonymous> (LessonsCardUi.kt:331)");
        }
        // Preview of a lesson card with sample data
        LessonsCardUiKt.LessonsCard(new LessonModel("sdfvsd", "History", "", "Asha", null, null), null, null, ComposableSingletons$LessonsCardUiKt$b$a.INSTANCE, composer, 3080, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
