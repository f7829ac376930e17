/*
 * Composes one cell of the upcoming-classes row. Given an item scope and an index, it reads the
 * module entity at that index from the captured list. When the entity's type is a live class or a
 * doubt class, it draws UpcomingClass with the hosting view's context and the captured course id.
 * Change flags decide whether the cell can be skipped.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;

import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass;

import java.util.List;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import talvefen.UpcomingClassKt;

public final class TalveFenViewHolder$bind$1$1$1$1$1$2$invoke$$inlined$itemsIndexed$default$3 extends Lambda implements Function4 {
    final /* synthetic */ List $items;
    final /* synthetic */ String $courseId$inlined;
    final /* synthetic */ ComposeView $this_apply$inlined;

    public TalveFenViewHolder$bind$1$1$1$1$1$2$invoke$$inlined$itemsIndexed$default$3(List list, ComposeView composeView, String str) {
        super(4);
        this.$items = list;
        this.$this_apply$inlined = composeView;
        this.$courseId$inlined = str;
    }

    public final void invoke(@NotNull LazyItemScope $this$items, int i, Composer composer, int i2) {
        int i3;
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // When the caller left the scope's change bits unset, composer.changed decides them: 4 if
        // the scope differs from last time, 2 if not.
        if ((i2 & 14) == 0) {
            i3 = (composer.changed($this$items) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        // Same for the index: 32 if it changed, 16 if not. Worked case: i2 = 0 with an unchanged
        // scope and index gives i3 = 2 | 16 = 18, and 18 & 731 is 18, not 146, so the body runs.
        if ((i2 & 112) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        if ((i3 & 731) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, i3, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            DailyScheduleClass.ModuleEntity moduleEntity = (DailyScheduleClass.ModuleEntity) this.$items.get(i);
            // Null entities and any other type compose nothing, yet they still take their index
            // slot in the row.
            if (Intrinsics.areEqual(moduleEntity != null ? moduleEntity.getType() : null, "Live Class") || Intrinsics.areEqual(moduleEntity != null ? moduleEntity.getType() : null, "Doubt Class")) {
                Context context = this.$this_apply$inlined.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                UpcomingClassKt.UpcomingClass(context, moduleEntity, this.$courseId$inlined, true, false, composer, 3144, 16);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skipping keeps the cell's previous output in place.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
