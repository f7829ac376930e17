/*
 * Renders one entry of the instructor LazyRow. For a given item scope and index, it looks up the
 * InstructorData at that index in the captured list and draws it with InstructorCard, passing
 * along the LinkedIn callback. InstructorList builds one instance and wraps it as a composable
 * lambda, so every item sees the list, callback and flags fixed at construction.
 */
package com.dornerio.tbapp.base_select_module.instructor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;


import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorData;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstructorItemContent extends Lambda implements Function4 {
    public final List items;
    public final Function1 openLinkedin;
    /**
     * Change flags of the InstructorList call that built this object; only its openLinkedin bits
     * are forwarded to each card.
     */
    public final int changed;

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        invoke((LazyItemScope) arg1, ((Number) arg2).intValue(), (Composer) arg3, ((Number) arg4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        int dirty;
        // Asks the composer whether scope or index changed only when the caller left those flag
        // bits unset; otherwise the caller's verdict is kept.
        if ((changedFlags & 14) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Reuses the previous output only when the combined bits match the unchanged pattern and
        // the composer currently allows skipping.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // The row was given this list's size as its item count, so the index falls inside the
            // list.
            InstructorData instructorData = (InstructorData) this.items.get(index);
            // Masking with 896 keeps the flag bits of the third parameter, which is openLinkedin
            // in both InstructorList and InstructorCard, so its change state carries through.
            InstructorUiComponentKt.InstructorCard(Modifier.Companion, instructorData, this.openLinkedin, composer, (this.changed & 896) | 70);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public InstructorItemContent(List items, Function1 openLinkedin, int changed) {
        super(4);
        this.items = items;
        this.openLinkedin = openLinkedin;
        this.changed = changed;
    }
}
