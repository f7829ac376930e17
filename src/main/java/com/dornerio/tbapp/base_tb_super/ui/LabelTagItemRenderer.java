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

/**
 * Draws the label tag at a lazy list index. The list is captured when the item content is built.
 */
public final class LabelTagItemRenderer extends Lambda implements Function4 {
    public final List $labelTagDataList;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        int i3;
        // The bits 0xe hold the scope's change state. When they are unknown, they are set to 4 if
        // the scope changed and 2 if it is the same.
        if ((i2 & 0xe) == 0) {
            i3 = (composer.changed(lazyItemScope) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        // The bits 0x70 do the same for the index: 32 if it changed, 16 if it is the same.
        if ((i2 & 0x70) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // The masked value 146 means both parameters are known unchanged. Drawing is skipped only
        // then, and only if the composer allows skipping.
        if ((i3 & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // The index comes from the lazy list, which was sized from this same list, so it stays
            // within bounds.
            LabelTagKt.LabelTag((LabelTagData) this.$labelTagDataList.get(i), composer, 8);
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
