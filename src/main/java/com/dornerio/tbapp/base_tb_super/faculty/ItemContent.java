/*
 * Draws one faculty card for a given index of a lazy list, passing that item and the click
 * callback to GoalFacultyCard. It first fills in the change flags for its scope and index. It then
 * either draws the card or skips the group when the flags match and the composer allows skipping.
 */
package com.dornerio.tbapp.base_tb_super.faculty;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.quataTec.data.faculty.GoalFacultyUIModel;

import androidx.compose.foundation.lazy.LazyItemScope;

import facultycard.GoalFacultyCardKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemContent extends Lambda<Unit> implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final int $$changed;
    public final List<GoalFacultyUIModel> $items;
    public final Function1<? super GoalFacultyUIModel, Unit> $onClick;

    public ItemContent(List<GoalFacultyUIModel> items, Function1<? super GoalFacultyUIModel, Unit> onClick, int changed) {
        super(4);
        this.$items = items;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function4
    public Unit invoke(LazyItemScope lazyItemScope, Integer num, Composer composer, Integer num2) {
        invoke(lazyItemScope, num.intValue(), composer, num2.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$items, int index, Composer composer, int $changed) {
        int i;
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // Fill in the changed flags for the scope and the index when the caller left them unknown.
        if (($changed & 14) == 0) {
            if (composer.changed($this$items)) {
                i = 4;
            } else {
                i = 2;
            }
            $changed |= i;
        }
        // For example, with $changed at 0, an unchanged scope and an unchanged index, 2 and then
        // 16 are ORed in, giving 18.
        if (($changed & 0x70) == 0) {
            $changed |= composer.changed(index) ? 32 : 16;
        }
        // 18 masked with 731 is 18, not 146, so the card is drawn; the skip path needs the masked
        // flags to equal 146 exactly and the composer to be skipping.
        if (($changed & 731) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, $changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // The outer section's flags are shifted right by 3 and masked with 0x70, and then 8 is
            // ORed in; for outer flags of 256 this gives 32 | 8 = 40.
            GoalFacultyCardKt.GoalFacultyCard(this.$items.get(index), this.$onClick, composer, ((this.$$changed >> 3) & 0x70) | 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
