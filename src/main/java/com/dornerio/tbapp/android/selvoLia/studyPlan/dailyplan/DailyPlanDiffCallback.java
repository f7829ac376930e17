/*
 * Tells a RecyclerView list differ how to match items. Only DailyPlanDayModules entries are
 * compared: two entries are the same item when their dates match, and unchanged when their module
 * id lists also match. Any other pair counts as different.
 */
package com.dornerio.tbapp.android.selvoLia.studyPlan.dailyplan;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.testbookSelect.dailyPlan.DailyPlanDayModules;

import kotlin.jvm.internal.Intrinsics;

public final class DailyPlanDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        boolean same = false;
        if ((oldItem instanceof DailyPlanDayModules) && (newItem instanceof DailyPlanDayModules)) {
            DailyPlanDayModules dailyPlanDayModules = (DailyPlanDayModules) oldItem;
            // Intrinsics.areEqual treats two nulls as equal, so two modules with null dates and
            // null id lists compare as unchanged.
            same = Intrinsics.areEqual(dailyPlanDayModules.getDate(), ((DailyPlanDayModules) newItem).getDate())
                    && Intrinsics.areEqual(dailyPlanDayModules.getModuleIdList(), ((DailyPlanDayModules) newItem).getModuleIdList());
        }
        return same;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The date alone identifies an item, so a day whose module list changed is reported as
        // updated rather than removed and inserted.
        return (oldItem instanceof DailyPlanDayModules) && (newItem instanceof DailyPlanDayModules) && Intrinsics.areEqual(((DailyPlanDayModules) oldItem).getDate(), ((DailyPlanDayModules) newItem).getDate());
    }
}
