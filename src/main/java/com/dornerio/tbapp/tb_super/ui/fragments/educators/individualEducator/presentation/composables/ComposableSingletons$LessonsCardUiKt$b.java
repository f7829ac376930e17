package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables;

import androidx.compose.runtime.a_2;
import androidx.compose.runtime.b_2;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel;

import app.educator.bio.LessonsCardUiKt;

import lz0.p_2;

import mz0.s_2;

/**
 * Preview body that renders one LessonsCard with fixed sample values.
 */
public final class ComposableSingletons$LessonsCardUiKt$b extends s_2 implements p_2 {
    public static final ComposableSingletons$LessonsCardUiKt$b INSTANCE = new ComposableSingletons$LessonsCardUiKt$b();

    public ComposableSingletons$LessonsCardUiKt$b() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((a_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Mask 11 checks the composer bits of a two-argument body; the early return also skips the
     * trace pair.
     */
    public final void invoke(a_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.k()) {
            composer.K();
            return;
        }
        if (b_2.M()) {
            b_2.X(-2098184684, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.ComposableSingletons$LessonsCardUiKt.lambda-2.<anonymous> (LessonsCardUi.kt:331)");
        }
        // Preview of a lesson card with sample data
        LessonsCardUiKt.LessonsCard(new LessonModel("sdfvsd", "History", "", "Asha", "", "", null, null, 192, null), null, null, ComposableSingletons$LessonsCardUiKt$b$a.INSTANCE, composer, 3080, 6);
        if (b_2.M()) {
            b_2.W();
        }
    }
}
