/*
 * Matches DailyScheduleDate entries through DateUtil.isSameDay on their dates. A matched entry is
 * rebound only when its selected flag differs, so toggling the selection redraws that date.
 */
package com.dornerio.tbapp.select.testbookSelect.views.adapters;

import composeui.LayoutValues;
import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleDate;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TBSelectDailyScheduleDiffUtil extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if(oldItem instanceof DailyScheduleDate && newItem instanceof DailyScheduleDate){
            // Only isSelected is compared, so other fields of a matched date can change without a
            // rebind.
            return ((DailyScheduleDate) oldItem).isSelected() == ((DailyScheduleDate) newItem).isSelected();
        }
        return true;
    }

    @Override
    public boolean areItemsTheSame(@NotNull  Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if(oldItem instanceof DailyScheduleDate && newItem instanceof DailyScheduleDate){
            return DateUtil.Companion.isSameDay(((DailyScheduleDate) oldItem).getDate(),((DailyScheduleDate) newItem).getDate());
        }
        // Pairs where either side is not a DailyScheduleDate count as the same item, and their
        // contents also count as unchanged.
        return true;
    }
}
