/*
 * Draws one lazy-row item: it takes the lesson at the given index from the list it was built with
 * and renders it through LessonsCard with the shared click callback. The caller registers it as
 * the item content of a LazyRow whose item count is the list size, so each index it receives falls
 * inside the list.
 */
package com.dornerio.tbapp.base_tb_super.freelessonscompose;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.educator.bio.LessonsCardUiKt;

public final class LessonItemContent extends Lambda implements Function4 {

    /**
     * Change flags of the enclosing composable; only the bits under mask 7168 are forwarded to
     * LessonsCard, with 8 ORed in.
     */
    public final int changed;

    public final List lessons;

    public final Function1 onClick;

    public LessonItemContent(List list, Function1 function1, int changedFlags) {
        super(4);
        this.lessons = list;
        this.onClick = function1;
        this.changed = changedFlags;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object dirty) {
        invoke((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) dirty).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope items, int index, Composer composer, int dirty) {
        // Record whether the item scope and the index changed since the last composition
        if ((dirty & 14) == 0) {
            dirty |= composer.changed(items) ? 4 : 2;
        }
        if ((dirty & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // When neither argument changed and the composer allows skipping, the previous output is
        // kept and LessonsCard is not called.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
        }
        LessonsCardUiKt.LessonsCard((LessonModel) this.lessons.get(index), null, null, this.onClick, composer, (this.changed & 7168) | 8, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
