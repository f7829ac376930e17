/*
 * Diff rules for a list of WatchLogs entries; an item of any other type never matches. Two entries
 * are the same item when they are equal objects, and they have the same contents when their
 * durations as doubles are equal.
 */
package com.dornerio.tbapp.base_select_module.views.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.selvoLia.selectDashboard.WatchLogs;

import kotlin.jvm.internal.Intrinsics;

public final class SelectDashboardGraphItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof WatchLogs && newItem instanceof WatchLogs) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The durations are compared with ==, so 2.5 and 2.5 match, while a NaN duration matches
        // nothing, not even itself.
        return oldItem instanceof WatchLogs && newItem instanceof WatchLogs &&
                ((WatchLogs) oldItem).getDurationInDouble() == ((WatchLogs) newItem).getDurationInDouble();
    }
}
