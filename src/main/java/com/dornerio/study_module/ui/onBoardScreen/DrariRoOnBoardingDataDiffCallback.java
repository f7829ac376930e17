package com.dornerio.study_module.ui.onBoardScreen;

import androidx.recyclerview.widget.DiffUtil;

import kotlinhelpers.Intrinsics;

/**
 * Every pair of items counts as the same item with unchanged contents, so list diffs never report
 * moves or changes between old and new entries.
 */
public final class DrariRoOnBoardingDataDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.j(oldItem, "oldItem");
        Intrinsics.j(newItem, "newItem");

        // Always true, whatever the two items hold.
        return true;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.j(oldItem, "oldItem");
        Intrinsics.j(newItem, "newItem");

        return true;
    }
}
