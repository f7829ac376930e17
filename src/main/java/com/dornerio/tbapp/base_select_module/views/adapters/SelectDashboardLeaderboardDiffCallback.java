/*
 * Diff rules for leaderboard rows of type ClassLeaderboardItemDetails; items of any other type
 * never match. Two rows are the same item only when the whole objects are equal, and they have the
 * same contents when their sid values are equal.
 */
package com.dornerio.tbapp.base_select_module.views.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassLeaderboardItemDetails;

import kotlin.jvm.internal.Intrinsics;

public final class SelectDashboardLeaderboardDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof ClassLeaderboardItemDetails && newItem instanceof ClassLeaderboardItemDetails) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // Intrinsics.areEqual allows for null, so two rows whose sid is null count as having the
        // same contents, while a null sid compared with a set one does not.
        return oldItem instanceof ClassLeaderboardItemDetails
                && newItem instanceof ClassLeaderboardItemDetails
                && Intrinsics.areEqual(
                        ((ClassLeaderboardItemDetails) oldItem).getSid(),
                        ((ClassLeaderboardItemDetails) newItem).getSid()
                        );
    }
}
