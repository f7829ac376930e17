package com.dornerio.tbapp.base_select_module.instructor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorData;

import g0.e_2;

import java.util.List;

import lz0.l_2;
import lz0.r_2;

import mz0.s_2;

/**
 * Lazy-row item body that draws the instructor card at the given index, passing the parent's
 * callback-related change bits through.
 */
public final class InstructorItemContent extends s_2 implements r_2 {
    public final List items;
    public final l_2 openLinkedin;
    public final int changed;

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        invoke((e_2) arg1, ((Number) arg2).intValue(), (Composer) arg3, ((Number) arg4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(e_2 itemScope, int index, Composer composer, int changedFlags) {
        mz0.r_2.j(itemScope, "$this$items");
        int dirty;
        // Marks the scope and index as changed or unchanged only when the caller left them
        // undetermined.
        if ((changedFlags & 14) == 0) {
            dirty = (composer.T(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Skips recomposition when neither argument changed and skipping is allowed.
        if ((dirty & 731) == 146 && composer.k()) {
            composer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            InstructorData instructorData = (InstructorData) this.items.get(index);
            // Keeps only the caller's flag bits for the third parameter and marks the first two as
            // static.
            InstructorUiComponentKt.InstructorCard(Modifier.b_4, instructorData, this.openLinkedin, composer, (this.changed & 896) | 70);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
    }

    public InstructorItemContent(List items, l_2 openLinkedin, int changed) {
        super(4);
        this.items = items;
        this.openLinkedin = openLinkedin;
        this.changed = changed;
    }
}
