/*
 * Draws the tag at a given index of the captured list through LabelTag, unless the composer
 * reports that it can skip. It serves as the per-item content of the course card's LazyRow.
 */
package com.dornerio.tbapp.base_tb_super.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.common.LabelTagData;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;

import app.pyp.LabelTagKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LabelTagItemRenderer extends Lambda implements Function4 {
    public final List $labelTagDataList;

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        int dirty;
        // When the caller's bits for the scope are unset, the composer is asked whether the scope
        // changed, and 4 marks changed while 2 marks unchanged. The index bits are filled the same
        // way with 32 or 16.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when the masked dirty value equals 146. For example, with changed 0 and
        // neither argument new, dirty is 2 | 16 = 18, which fails the test, so the tag is drawn.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            LabelTagKt.LabelTag((LabelTagData) this.$labelTagDataList.get(index), composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public LabelTagItemRenderer(List labelTagDataList) {
        super(4);
        this.$labelTagDataList = labelTagDataList;
    }
}
