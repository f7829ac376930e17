package com.dornerio.tbapp.android.selvoLia.studyPlan.dailyplan;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.testbookSelect.dailyPlan.DailyPlanDayModules;

import mz0.r_2;

/**
 * Any pair that is not two DailyPlanDayModules is never the same item and never has the same
 * contents, so such items are always redrawn as changes.
 */
public final class DailyPlanDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        boolean same = false;
        if ((oldItem instanceof DailyPlanDayModules) && (newItem instanceof DailyPlanDayModules)) {
            DailyPlanDayModules dailyPlanDayModules = (DailyPlanDayModules) oldItem;
            // Contents match only when both the date and the module id list are equal; a change to
            // any other field of the module will not trigger a rebind.
            same = r_2.e(dailyPlanDayModules.getDate(), ((DailyPlanDayModules) newItem).getDate())
                    && r_2.e(dailyPlanDayModules.getModuleIdList(), ((DailyPlanDayModules) newItem).getModuleIdList());
        }
        return same;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        r_2.j(oldItem, "oldItem");
        r_2.j(newItem, "newItem");
        // Identity is the date alone, so two entries for the same date are treated as one item
        // that moved or changed.
        return (oldItem instanceof DailyPlanDayModules) && (newItem instanceof DailyPlanDayModules) && r_2.e(((DailyPlanDayModules) oldItem).getDate(), ((DailyPlanDayModules) newItem).getDate());
    }
}
